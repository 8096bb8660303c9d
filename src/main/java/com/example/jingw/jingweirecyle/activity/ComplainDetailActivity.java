/*
 * Shows one complaint and lets the user set its handling state and submit a result. getIntent
 * packs the complaint id and state into extras. create reads them, shows or hides sections for
 * states 0 to 3, and requests the detail, whose callback fills the text views. A
 * HandleTypeEventBean arriving in onEvent replaces handleState and the state label. The submit
 * button sends handleState and the typed content, and the screen closes on success. Both callbacks
 * clear the stored session and open LoginActivity when the server returns code 20002 or 20003.
 */
package com.example.jingw.jingweirecyle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.data.api.NetWork;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.ComplainDetailBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.EditGoodBean;
import com.example.jingw.jingweirecyle.dialog.HandleTypeDialog;
import com.example.jingw.jingweirecyle.event.HandleTypeEventBean;
import com.example.jingw.jingweirecyle.util.IntegerUtil;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.SpUtils;
import com.example.jingw.jingweirecyle.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ComplainDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.complain_house_name_tv)
    TextView complainHouseNameTv;
    @BindView(R.id.complain_name_tv)
    TextView complainNameTv;
    @BindView(R.id.complain_tel_tv)
    TextView complainTelTv;
    @BindView(R.id.complain_content_tv)
    TextView complainContentTv;
    @BindView(R.id.complain_result_tv)
    TextView complainResultTv;
    @BindView(R.id.complain_time_tv)
    TextView complainTimeTv;
    @BindView(R.id.handle_name_tv)
    TextView handleNameTv;
    @BindView(R.id.handle_status_tv)
    TextView handleStatusTv;
    @BindView(R.id.handle_details_tv)
    TextView handleDetailsTv;
    @BindView(R.id.handle_time_tv)
    TextView handleTimeTv;
    @BindView(R.id.handle_people_ll)
    LinearLayout handlePeopleLl;
    @BindView(R.id.result_point_tv)
    TextView resultPointTv;
    @BindView(R.id.result_evaluate_tv)
    TextView resultEvaluateTv;
    @BindView(R.id.result_time_tv)
    TextView resultTimeTv;
    @BindView(R.id.result_people_ll)
    LinearLayout resultPeopleLl;
    @BindView(R.id.select_statues_tv)
    TextView selectStatuesTv;
    @BindView(R.id.select_type_ll)
    LinearLayout selectTypeLl;
    @BindView(R.id.handle_contents_et)
    EditText handleContentsEt;
    @BindView(R.id.handle_content_ll)
    LinearLayout handleContentLl;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.toolbar_loc)
    TextView toolbarLoc;
    private String adress;
    private SpUtils spUtils;
    /**
     * The state the screen was opened with; only create reads it to choose which sections to show.
     */
    private int type;
    private String complainId;
    private String accessToken;
    /**
     * The state that gets submitted. It starts equal to type and is replaced on each
     * HandleTypeEventBean.
     */
    private int handleState;

    /**
     * This static two-argument method builds the launch intent. Its extra keys must match the ones
     * create reads. create's own getIntent() call is the no-argument Activity method, not this
     * one.
     */
    public static Intent getIntent(String complaintId, int handleState) {
        Intent intent = IntentUtil.getIntent(ComplainDetailActivity.class);
        intent.putExtra("COMPLAIN_ID", complaintId);
        intent.putExtra("HANDLE_TYPE", handleState);
        return intent;
    }


    @Override
    protected void create(@Nullable Bundle savedInstanceState) {
        // A missing HANDLE_TYPE defaults to 0, so the screen behaves as pending. A missing
        // COMPLAIN_ID gives null, which is passed on to the request unchanged.
        type = getIntent().getIntExtra("HANDLE_TYPE", 0);
        handleState = type;
        complainId = getIntent().getStringExtra("COMPLAIN_ID");
        spUtils = new SpUtils(this);
        adress = spUtils.getString("LOCATION_ADRESS");
        accessToken = spUtils.getString("ACCESS_TOKEN");
        toolbarTitle.setText("投诉处理详情");
        toolbarLoc.setText(adress);

        // States 0 to 2 hide both result sections and show the state selector with the matching
        // title. State 3 leaves the sections as the layout has them and hides only the submit
        // button. Any other value changes nothing here. handleContentLl is never set here; only
        // onEvent changes it.
        switch (type){
            case 0:
                //待处理
                resultPeopleLl.setVisibility(View.GONE);
                handlePeopleLl.setVisibility(View.GONE);
                selectTypeLl.setVisibility(View.VISIBLE);
                selectStatuesTv.setText("待处理");
                break;
            case 1:
                //处理中
                resultPeopleLl.setVisibility(View.GONE);
                handlePeopleLl.setVisibility(View.GONE);
                selectTypeLl.setVisibility(View.VISIBLE);
                selectStatuesTv.setText("处理中");
                break;
            case 2:
                //不处理
                resultPeopleLl.setVisibility(View.GONE);
                handlePeopleLl.setVisibility(View.GONE);
                selectTypeLl.setVisibility(View.VISIBLE);
                selectStatuesTv.setText("不做处理");
                break;
            case 3:
                // 已处理
                submitBtn.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        // The views are filled later, inside the callback, not when this call returns.
        getComplainDetail(accessToken, complainId);

    }


    @OnClick({R.id.toolbar_back, R.id.select_statues_tv, R.id.submit_btn})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.select_statues_tv:
                // The chosen state is applied in onEvent, not here. The fragment tag is empty.
                HandleTypeDialog.newInstance().show(getFragmentManager(), "");
                break;
            case R.id.submit_btn:
                // handleState starts as the state the screen opened with, so submitting without
                // choosing keeps it. The typed content is sent even when its input is hidden.
                submitHandleResult(accessToken, complainId, handleState, handleContentsEt.getText().toString());
                break;
            default:
                break;

        }
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_complain_details;
    }


    /**
     * Fills the complaint text views from the server's detail. It does nothing visible for a 200
     * response whose code matches no case.
     */
    private void getComplainDetail(final String accessToken, final String complaintId) {

        NetWork.newInstance().getComplainDetail(accessToken, complaintId, new Callback<ComplainDetailBean>() {
            @Override
            public void onResponse(Call<ComplainDetailBean> call, Response<ComplainDetailBean> response) {
                // Retrofit gives a null body for non-2xx responses, so those responses end here
                // with the network message.
                if (response.body() == null) {
                    ToastUtil.showShortToast("网络错误");
                } else {
                    // With a body present, only status 200 goes on. Any other status that still
                    // has a body is ignored without a message.
                    if (response.code() == 200) {
                        // The else branch also takes a response with result true but null content.
                        // That case then falls to the code switch.
                        if (response.body().isResult() == true && response.body().getContent() != null) {
                            complainHouseNameTv.setText(response.body().getContent().getComplaintUserHouseName());
                            complainNameTv.setText("投诉人：" + response.body().getContent().getComplaintUserName());
                            complainTelTv.setText("手机号：" + response.body().getContent().getContactPhone());
                            complainContentTv.setText("投诉内容：" + response.body().getContent().getComplaintContent());
                            complainResultTv.setText("期望结果：" + response.body().getContent().getExpectResult());
                            complainTimeTv.setText("投诉时间：" + response.body().getContent().getCreateTimeStr());

                            // Only state 3 fills the handler and evaluation views. For other
                            // states those views keep their layout text. Their sections were
                            // hidden in create if the screen opened with state 0 to 2.
                            switch (response.body().getContent().getHandleState()) {
                                case 3:
                                    //已处理
                                    handleNameTv.setText("处理人："+response.body().getContent().getHandleUserName());
                                    handleStatusTv.setText("处理状态："+response.body().getContent().getHandleStateStr());
                                    handleDetailsTv.setText("处理详情："+response.body().getContent().getHandleContent());
                                    handleTimeTv.setText("处理时间："+response.body().getContent().getHandleTimeStr());
                                    resultPointTv.setText("投诉人评分："+response.body().getContent().getScoreStr());
                                    resultEvaluateTv.setText("投诉人评价："+response.body().getContent().getHandleEvaluate());
                                    resultTimeTv.setText("评价时间："+response.body().getContent().getEvaluateTimeStr());
                                    break;
                            }
                        } else {
                            // Codes other than the three listed end silently, with no toast and no
                            // navigation.
                            switch (response.body().getCode()) {
                                case "20001":
                                    ToastUtil.showShortToast("未登录");
                                    break;
                                case "20002":
                                case "20003":
                                    ToastUtil.showShortToast("请重新登陆");
                                    // The location, address and token are cleared and IS_LOGIN set
                                    // to false before commit is called. LoginActivity is started
                                    // only after that, and this screen is finished.
                                    spUtils.putString("LOCATION_ID", null);
                                    spUtils.putString("LOCATION_ADRESS", null);
                                    spUtils.putBoolean("IS_LOGIN", false);
                                    spUtils.putString("ACCESS_TOKEN", null);
                                    spUtils.commit();
                                    IntentUtil.startActivityWithoutParam(ComplainDetailActivity.this, LoginActivity.class);
                                    finish();
                                    break;

                            }
                        }

                    }

                }
            }


            @Override
            public void onFailure(Call<ComplainDetailBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");

            }
        });
    }

    /**
     * Sends the chosen state and content. The response handling matches getComplainDetail, except
     * that success closes the screen. Any failure leaves the screen open, so the user can submit
     * again.
     */
    private void submitHandleResult(String accessToken, String complainId, int handleState, String content) {
        NetWork.newInstance().saveComplainHandle(accessToken, complainId, handleState, content, new Callback<EditGoodBean>() {
            @Override
            public void onResponse(Call<EditGoodBean> call, Response<EditGoodBean> response) {
                if (response.body() == null) {
                    ToastUtil.showShortToast("网络错误");
                } else {
                    if (response.code() == 200) {
                        // Success is judged by isResult alone; nothing else in the body is read.
                        if (response.body().isResult()) {
                            ToastUtil.showShortToast("提交成功！");
                            finish();
                        } else {
                            switch (response.body().getCode()) {
                                case "20001":
                                    ToastUtil.showShortToast("未登录");
                                    break;
                                case "20002":
                                case "20003":
                                    ToastUtil.showShortToast("请重新登陆");
                                    spUtils.putString("LOCATION_ID", null);
                                    spUtils.putString("LOCATION_ADRESS", null);
                                    spUtils.putBoolean("IS_LOGIN", false);
                                    spUtils.putString("ACCESS_TOKEN", null);
                                    spUtils.commit();
                                    IntentUtil.startActivityWithoutParam(ComplainDetailActivity.this, LoginActivity.class);
                                    finish();
                                    break;

                            }
                        }

                    }

                }
            }


            @Override
            public void onFailure(Call<EditGoodBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }


    /**
     * super runs first so BaseActivity's own event handling still happens. The key is parsed with
     * IntegerUtil.parseInt into handleState, and the value becomes the label. A key of "3" shows
     * the content input, and any other key hides it, so switching from "3" to another state hides
     * text already typed.
     */
    @Override
    public void onEvent(Object object) {
        super.onEvent(object);
        if (object instanceof HandleTypeEventBean) {
            HandleTypeEventBean handleTypeBean = (HandleTypeEventBean) object;
            handleState = IntegerUtil.parseInt(handleTypeBean.getKey());
            selectStatuesTv.setText(handleTypeBean.getValue());
            if (IntegerUtil.parseInt(handleTypeBean.getKey())==3){
                handleContentLl.setVisibility(View.VISIBLE);
            }else {
                handleContentLl.setVisibility(View.GONE);
            }
        }
    }
}
