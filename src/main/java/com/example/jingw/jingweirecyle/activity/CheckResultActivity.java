/*
 * Shows the record of one rubbish drop so an inspector can submit a pass or fail verdict for it.
 * The screen opens with a drop-detail id taken from its intent. create() reads the token and
 * toolbar address from SpUtils and requests the drop record. That response supplies the user id
 * for a second request, which fills in the owner's block. Tapping pass or not-pass sends the
 * verdict; on success the screen closes and a reload notice is posted. On any of the three calls,
 * server codes 20002 and 20003 wipe the stored session and send the user to login.
 */
package com.example.jingw.jingweirecyle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.data.api.NetWork;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.CheckResultSubmitBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.RubbishDropInfoBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.SearchRecoverBean;
import com.example.jingw.jingweirecyle.util.EventBusUtil;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.SpUtils;
import com.example.jingw.jingweirecyle.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckResultActivity extends BaseActivity {
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_loc)
    TextView toolbarLoc;
    @BindView(R.id.check_result_village_tv)
    TextView checkResultVillageTv;
    @BindView(R.id.result_card_number_tv)
    TextView resultCardNumberTv;
    @BindView(R.id.result_user_name_tv)
    TextView resultUserNameTv;
    @BindView(R.id.result_user_point_tv)
    TextView resultUserPointTv;
    @BindView(R.id.result_location_tv)
    TextView resultLocationTv;
    @BindView(R.id.no_user_info_rl)
    RelativeLayout noUserInfoRl;

    /**
     * Read once in create() from SpUtils and passed to all three requests; it is not re-read if
     * another screen changes it.
     */
    private String accessToken;
    /**
     * Drop-detail id from the launching intent; identifies both the record fetched and the record
     * the verdict is submitted for.
     */
    private String id;
    /**
     * Holds the verdict of the latest tap and is assigned just before each submit.
     */
    private boolean isPass;
    private SpUtils spUtils;
    private String adress;
    @BindView(R.id.check_result_card_number_tv)
    TextView checkResultCardNumberTv;
    @BindView(R.id.result_rubbish_type_tv)
    TextView resultRubbishTypeTv;
    @BindView(R.id.result_rubbish_weight_tv)
    TextView resultRubbishWeightTv;
    @BindView(R.id.result_point_tv)
    TextView resultPointTv;
    @BindView(R.id.result_rubbish_time_tv)
    TextView resultRubbishTimeTv;

    /**
     * The extra key here must match the one create() reads back; getIntent() in create() is the
     * Activity's own intent, not this static builder.
     */
    public static Intent getIntent(String rubbishDropDetailId) {
        Intent intent = IntentUtil.getIntent(CheckResultActivity.class);
        intent.putExtra("RUBBISH_DROP_DETAIL_ID", rubbishDropDetailId);
        return intent;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_check_result;
    }

    @Override
    protected void create(@Nullable Bundle savedInstanceState) {
        spUtils = new SpUtils(this);
        adress = spUtils.getString("LOCATION_ADRESS");
        id = getIntent().getStringExtra("RUBBISH_DROP_DETAIL_ID");
        accessToken = spUtils.getString("ACCESS_TOKEN");
        toolbarLoc.setText(adress);
        toolbarTitle.setText("巡检结果");
        // Only the drop record is requested here; the user block waits until this response
        // supplies a user id.
        getRubbishDropInfo(accessToken, id);
    }

    private void getRubbishDropInfo(String accessToken, String id) {
        NetWork.newInstance().getRubbishDropInfo(accessToken, id, new Callback<RubbishDropInfoBean>() {
            @Override
            public void onResponse(Call<RubbishDropInfoBean> call, Response<RubbishDropInfoBean> response) {
                // A non-200 status or an empty body leaves every field blank and shows no message
                // for this lookup.
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult()) {
                        // Starts the owner lookup before filling this block, so the two requests
                        // run in parallel and fill separate views in whichever order they return.
                        getRecoverInfo(accessToken, response.body().getContent().getUserId());
                        checkResultCardNumberTv.setText("卡号：" + response.body().getContent().getCardNo());
                        resultRubbishTypeTv.setText("垃圾类型：" + response.body().getContent().getBaseName());
                        resultRubbishWeightTv.setText("投递重量：" + response.body().getContent().getWeight());
                        resultPointTv.setText("本次积分：" + response.body().getContent().getGetPoints());
                        resultRubbishTimeTv.setText("投递时间：" + response.body().getContent().getLaunchTimeStr());
                    } else {
                        // Code 20001 only shows a toast and keeps the stored token; any other
                        // unlisted code falls to the empty default and shows nothing.
                        switch (response.body().getCode()) {
                            case "20001":
                                ToastUtil.showShortToast("未登录");
                                break;
                            case "20002":
                            case "20003":
                                ToastUtil.showShortToast("请重新登陆");
                                // The login flag and token are both cleared, then committed before
                                // login opens, so the next screen finds no session.
                                spUtils.putBoolean("IS_LOGIN", false);
                                spUtils.putString("ACCESS_TOKEN", null);
                                spUtils.commit();
                                IntentUtil.startActivityWithoutParam(CheckResultActivity.this, LoginActivity.class);
                                // Closing this screen means Back from login does not return to a
                                // view that depends on the old token.
                                finish();
                                break;
                            default:
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<RubbishDropInfoBean> call, Throwable t) {
                // Reached only when no HTTP response arrives; HTTP error statuses go to onResponse
                // instead.
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * Unlike the two lookups, this call reports a non-200 status as a network error and shows the
     * server's message for any unlisted code.
     */
    private void evaluateCheckResult(String accessToken, String id, boolean isPass) {
        NetWork.newInstance().submitRecoverCheckResult(accessToken, id, isPass, new Callback<CheckResultSubmitBean>() {
            @Override
            public void onResponse(Call<CheckResultSubmitBean> call, Response<CheckResultSubmitBean> response) {
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult()) {

                        ToastUtil.showShortToast("提交成功");
                        finish();
                        // finish() only marks the activity to close, so this line still runs after
                        // it, and the reload notice is posted whenever a submission succeeds.
                        EventBusUtil.postReload();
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
                                spUtils.commit();
                                IntentUtil.startActivityWithoutParam(CheckResultActivity.this, LoginActivity.class);
                                finish();
                                break;
                            default:
                                ToastUtil.showShortToast(response.body().getMsg());
                        }
                    }
                } else {
                    ToastUtil.showShortToast("网络错误");
                }
            }

            @Override
            public void onFailure(Call<CheckResultSubmitBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * Fills the owner block: total points, house name, entity number, name and address. It is
     * called only from the drop-record response, with that record's user id.
     */
    private void getRecoverInfo(String accessToken, String userId) {

        NetWork.newInstance().searchRecoverNew(accessToken, userId, new Callback<SearchRecoverBean>() {
            @Override
            public void onResponse(Call<SearchRecoverBean> call, Response<SearchRecoverBean> response) {
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult()) {
                        resultUserPointTv.setText("总积分：" + response.body().getContent().getPoints());
                        checkResultVillageTv.setText(response.body().getContent().getHouseName());
                        resultCardNumberTv.setText("卡号：" + response.body().getContent().getEntityNo());
                        resultUserNameTv.setText(response.body().getContent().getName());
                        resultLocationTv.setText("地址：" + response.body().getContent().getHouseAddress());
                    } else {
                        // Same session handling as the drop lookup; any unlisted code is silent
                        // here as well.
                        switch (response.body().getCode()) {
                            case "20001":
                                ToastUtil.showShortToast("未登录");
                                break;
                            case "20002":
                            case "20003":
                                ToastUtil.showShortToast("请重新登陆");
                                spUtils.putBoolean("IS_LOGIN", false);
                                spUtils.putString("ACCESS_TOKEN", null);
                                spUtils.commit();
                                IntentUtil.startActivityWithoutParam(CheckResultActivity.this, LoginActivity.class);
                                finish();
                                break;
                            default:
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SearchRecoverBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    /**
     * Each pass or not-pass tap sends a new submission, because nothing stops a second tap while
     * the first request is still in flight.
     */
    @OnClick({R.id.toolbar_back, R.id.not_pass_tv, R.id.pass_tv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.pass_tv:
                isPass = true;
                evaluateCheckResult(accessToken, id, isPass);
                break;
            case R.id.not_pass_tv:
                isPass = false;
                evaluateCheckResult(accessToken, id, isPass);
                break;
        }
    }
}
