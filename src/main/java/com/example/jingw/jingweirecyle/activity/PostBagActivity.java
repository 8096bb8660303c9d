/*
 * Collects two codes and submits them. The two scan buttons call scan, which records in scanCard
 * which field the result belongs to and starts the zxing capture screen. onActivityResult then
 * either sends a resident code to getCardNoInfo, whose reply fills the card field, or writes the
 * bag code straight into its field. The save button trims both fields and asks for whichever is
 * empty, card first; otherwise it calls saveHairBag, which closes the screen on success. scan must
 * run before the result arrives, since onActivityResult reads scanCard.
 */
package com.example.jingw.jingweirecyle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.data.api.NetWork;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.EditGoodBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.GetCardNoBean;
import com.example.jingw.jingweirecyle.util.SpUtils;
import com.example.jingw.jingweirecyle.util.ToastUtil;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands a bag to a resident: the resident's card number (typed, or from a scanned resident code
 * through getCardNoInfo) and the bag's code (typed or scanned) are saved with saveHairBag.
 */
public class PostBagActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_loc)
    TextView toolbarLoc;
    @BindView(R.id.post_card_et)
    EditText postCardEt;
    @BindView(R.id.post_bag_et)
    EditText postBagEt;

    /**
     * accessToken is read once in create and sent with both requests.
     */
    private SpUtils spUtils;
    private String accessToken;
    /**
     * Which field the running scan fills: the card (true) or the bag (false).
     */
    private boolean scanCard;

    @Override
    protected int getContentView() {
        return R.layout.activity_post_bag;
    }

    @Override
    protected void create(@Nullable Bundle savedInstanceState) {
        spUtils = new SpUtils(this);
        accessToken = spUtils.getString("ACCESS_TOKEN");
        // Shows the stored LOCATION_ADRESS value in the toolbar.
        toolbarLoc.setText(spUtils.getString("LOCATION_ADRESS"));
        toolbarTitle.setText("发放垃圾袋");
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @OnClick({R.id.toolbar_back, R.id.post_card_scan_btn, R.id.post_bag_scan_btn, R.id.post_bag_save_btn})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.post_card_scan_btn:
                scan(true);
                break;
            case R.id.post_bag_scan_btn:
                scan(false);
                break;
            case R.id.post_bag_save_btn:
                // Both fields are trimmed, so input made only of spaces counts as empty.
                String cardNo = postCardEt.getText().toString().trim();
                String bagCode = postBagEt.getText().toString().trim();
                // The card is checked first, so with both fields empty only the card prompt
                // appears.
                if (TextUtils.isEmpty(cardNo)) {
                    ToastUtil.showShortToast("请填写居民卡号!");
                } else if (TextUtils.isEmpty(bagCode)) {
                    ToastUtil.showShortToast("请填写垃圾袋编码!");
                } else {
                    saveHairBag(cardNo, bagCode);
                }
                break;
        }
    }

    /**
     * The flag is written before the scan starts because the result comes back later through
     * onActivityResult, which has no other way to know which button began the scan.
     */
    private void scan(boolean card) {
        scanCard = card;
        IntentIntegrator integrator = new IntentIntegrator(this);
        integrator.setPrompt("");
        integrator.setCameraId(0);
        integrator.setBeepEnabled(false);
        // The custom capture activity replaces the library's default scan screen.
        integrator.setCaptureActivity(CustomCaptureActivity.class);
        integrator.initiateScan();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for request codes that are not the scanner's, so those
        // results skip every branch.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            // Null contents mean the scan was cancelled.
            if (result.getContents() == null) {
                ToastUtil.showShortToast("取消扫描");
            } else if (scanCard) {
                // A card scan is not written as is: the scanned code goes to the server, and the
                // card field is filled only from its reply.
                getCardNoInfo(result.getContents());
            } else {
                postBagEt.setText(result.getContents());
            }
        }
    }

    private void getCardNoInfo(String qrcode) {
        NetWork.newInstance().getCardNoInfo(accessToken, qrcode, new Callback<GetCardNoBean>() {
            @Override
            public void onResponse(Call<GetCardNoBean> call, Response<GetCardNoBean> response) {
                // With a missing body or a non-200 status nothing happens, and the card field
                // keeps its old text.
                if (response.body() == null || response.code() != 200) {
                    return;
                }
                // A true result with null content falls to onFail, the same as a false result.
                if (response.body().isResult() && response.body().getContent() != null) {
                    postCardEt.setText(response.body().getContent());
                } else {
                    onFail(response.body().getCode(), response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<GetCardNoBean> call, Throwable t) {
                // A transport or conversion failure only shows a toast; the card field is left
                // unchanged.
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    private void saveHairBag(String cardNo, String bagCode) {
        NetWork.newInstance().saveHairBag(accessToken, cardNo, bagCode, new Callback<EditGoodBean>() {
            @Override
            public void onResponse(Call<EditGoodBean> call, Response<EditGoodBean> response) {
                if (response.body() == null || response.code() != 200) {
                    return;
                }
                // Only the result flag is checked here; on success the toast is shown and the
                // activity finishes, so the user leaves the screen.
                if (response.body().isResult()) {
                    ToastUtil.showShortToast("发放成功！");
                    finish();
                } else {
                    onFail(response.body().getCode(), response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<EditGoodBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }
}
