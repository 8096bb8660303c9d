/*
 * Lets an inspector enter an inspection code or scan one, and checks that the server finds a user
 * for it before opening CheckEvaluateActivity with that code. A typed code comes from the confirm
 * button. A scanned code comes from a ZXing IntentIntegrator that opens CustomCaptureActivity, and
 * its result returns through onActivityResult. Both routes end in getUserInfo, which uses the
 * token read in create(). Server codes 20002 and 20003 clear the session and the saved location,
 * then open login.
 */
package com.example.jingw.jingweirecyle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.data.api.NetWork;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.CheckUserBean;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.SpUtils;
import com.example.jingw.jingweirecyle.util.ToastUtil;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckSelectActivity extends BaseActivity {


    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_loc)
    TextView toolbarLoc;
    @BindView(R.id.scan_number_et)
    EditText scanNumberEt;
    @BindView(R.id.check_sure_btn)
    Button checkSureBtn;
    @BindView(R.id.check_scan_btn)
    Button checkScanBtn;

    private SpUtils spUtils;
    private String accessToken;
    private String adress;

    @Override
    protected int getContentView() {
        return R.layout.activity_check_select;
    }

    @Override
    protected void create(@Nullable Bundle savedInstanceState) {
        spUtils = new SpUtils(this);
        // Read once here; a token renewed elsewhere while this screen stays open is not picked up.
        accessToken = spUtils.getString("ACCESS_TOKEN");
        adress = spUtils.getString("LOCATION_ADRESS");
        toolbarLoc.setText(adress);
        toolbarTitle.setText("巡检方式");
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @OnClick({R.id.toolbar_back, R.id.check_sure_btn, R.id.check_scan_btn})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.check_sure_btn:
                // TextUtils.isEmpty checks only for null or zero length, so a code of a single
                // space passes and is sent to the server.
                if (!TextUtils.isEmpty(scanNumberEt.getText().toString())) {
                    getUserInfo(accessToken, scanNumberEt.getText().toString());

                } else {
                    ToastUtil.showShortToast("请填写巡检码!");
                }
                break;
            case R.id.check_scan_btn:
                // The prompt text is set to empty and the beep is turned off, and the scan opens
                // the project's CustomCaptureActivity for its result, which onActivityResult
                // receives.
                IntentIntegrator integrator = new IntentIntegrator(CheckSelectActivity.this);
                integrator.setPrompt("");
                integrator.setCameraId(0);
                integrator.setBeepEnabled(false);
                integrator.setCaptureActivity(CustomCaptureActivity.class);
                integrator.initiateScan();
                break;
        }
    }

    private void getUserInfo(String accessToken, String qrcodeId) {
        NetWork.newInstance().getCheckUserInfo(accessToken, qrcodeId, new Callback<CheckUserBean>() {
            @Override
            public void onResponse(Call<CheckUserBean> call, Response<CheckUserBean> response) {
                if (response.body() != null && response.code() == 200) {
                    // Both a true result and non-null content are needed; a true result with no
                    // content falls into the code switch below.
                    if (response.body().isResult()&&response.body().getContent()!=null) {

                        // Passes on the code the user typed or scanned, not anything from the
                        // response body.
                        IntentUtil.startActivity(CheckSelectActivity.this,CheckEvaluateActivity.getIntent(qrcodeId));
                    } else {
                        switch (response.body().getCode()) {
                            case "20001":
                                ToastUtil.showShortToast("未登录");
                                break;
                            case "20002":
                            case "20003":
                                ToastUtil.showShortToast("请重新登陆");
                                spUtils.putBoolean("IS_LOGIN", false);
                                spUtils.putString("ACCESS_TOKEN", null);
                                // Unlike the result screen, this screen also clears the saved
                                // location id and address, so the toolbar address is empty after
                                // login until it is set again.
                                spUtils.putString("LOCATION_ID", null);
                                spUtils.putString("LOCATION_ADRESS", null);
                                spUtils.commit();
                                IntentUtil.startActivityWithoutParam(CheckSelectActivity.this, LoginActivity.class);
                                finish();
                                break;
                            default:
                                // Unlike the result screen's lookups, any other code shows the
                                // server's own message.
                                ToastUtil.showShortToast(response.body().getMsg());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CheckUserBean> call, Throwable t) {
                // Only transport failures land here; a non-200 status reaches onResponse and shows
                // nothing.
                ToastUtil.showShortToast("网络错误！");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for request codes that are not the integrator's, so any
        // other activity result is ignored here.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            // Null contents mean the scan was cancelled, for example with Back, and no request is
            // sent.
            if (result.getContents() == null) {
                Log.d("TAG", "Cancelled");
                Toast.makeText(this, "取消扫描", Toast.LENGTH_LONG).show();
            } else {
                // The scanned text is sent without the empty check used for typed codes.
                getUserInfo(accessToken, result.getContents());
                Log.d("TAG", "Scanned: " + result.getContents());
            }
        }
    }
}
