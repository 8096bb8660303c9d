/*
 * Shows a QR-code image loaded from a URL passed in the launching Intent, under a toolbar that
 * shows the saved location. The static getIntent builds that Intent, create reads the URL back and
 * loads it into the image view, and OnClick handles the back and print buttons.
 */
package com.example.jingw.jingweirecyle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.util.ImageUtils;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.SpUtils;

public class ScanCodeActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_loc)
    TextView toolbarLoc;
    @BindView(R.id.scan_code_iv)
    ImageView scanCodeIv;
    private String adress;
    private SpUtils spUtils;
    private String url;

    /**
     * The "IMAGE_URL" key must match the one create reads.
     */
    public static Intent getIntent(String imageUrl) {
        Intent intent = IntentUtil.getIntent(ScanCodeActivity.class);
        intent.putExtra("IMAGE_URL", imageUrl);
        return intent;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_scan_code;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected void create(@Nullable Bundle savedInstanceState) {
        // The URL comes straight from the Intent extra, so it is null when the screen is started
        // without getIntent.
        url = getIntent().getStringExtra("IMAGE_URL");
        spUtils = new SpUtils(this);
        adress = spUtils.getString("LOCATION_ADRESS");
        toolbarLoc.setText(adress);
        toolbarTitle.setText("二维码打印");
        ImageUtils.loadImage(url,scanCodeIv);
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }
    @OnClick({R.id.toolbar_back, R.id.print_btn})
    public void OnClick(View v) {
        // Both buttons run the same code: each one only calls finish().
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.print_btn:
                finish();
                break;
        }
    }
}
