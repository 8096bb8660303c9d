/*
 * Shows a selection screen with two choice rows under a toolbar that shows the location saved in
 * SpUtils. create fills the toolbar, and OnClick receives clicks on both rows and on the back
 * button.
 */
package com.example.jingw.jingweirecyle.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.util.SpUtils;

public class SelectDeviceTypeActivity extends BaseActivity {
    /**
     * Bound as a field and also listed in OnClick's ids, so its clicks reach OnClick.
     */
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_loc)
    TextView toolbarLoc;
    @BindView(R.id.cash_changer_thing_ll)
    LinearLayout cashChangerThingLl;
    @BindView(R.id.consigner_thing_ll)
    LinearLayout consignerThingLl;
    private SpUtils spUtils;
    private String adress;

    @Override
    protected int getContentView() {
        return R.layout.activity_device_type;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected void create(@Nullable Bundle savedInstanceState) {
        spUtils = new SpUtils(this);
        adress = spUtils.getString("LOCATION_ADRESS");
        toolbarLoc.setText(adress);
        // The location is read from the same "LOCATION_ADRESS" key that the other screens use.
        toolbarTitle.setText("请选择");
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @OnClick({R.id.cash_changer_thing_ll, R.id.consigner_thing_ll, R.id.toolbar_back})
    public void OnClick(View v) {
        // Only the back button has an effect: it finishes the screen, while the two row cases run
        // no code.
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.cash_changer_thing_ll:
                break;
            case R.id.consigner_thing_ll:
                break;
        }
    }
}
