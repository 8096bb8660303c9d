/*
 * Lets a user fill in and submit a pricing recovery for the account whose id arrives in the launch
 * intent, then opens a QR code screen with the link the server returns. On create it reads the
 * saved address and access token, fetches the account to fill the header labels and set userId,
 * then attaches a range hint to the points field. The item and way choices arrive in onEvent,
 * which stores their ids, names and the inclusive start and end of the points range; OnClick
 * checks these before submitRecovery sends them. A reply from either request with code 20002 or
 * 20003 clears the saved login state and moves to the login screen.
 */
package com.example.jingw.jingweirecyle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.data.api.NetWork;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.SearchRecoverBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.SubmitRecoveryBean;
import com.example.jingw.jingweirecyle.dialog.CityDialog;
import com.example.jingw.jingweirecyle.dialog.RecoveryTypeDialog;
import com.example.jingw.jingweirecyle.event.RecoveryThingTypeBean;
import com.example.jingw.jingweirecyle.event.RecoveryTypeBean;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.SpUtils;
import com.example.jingw.jingweirecyle.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PricingRecoveryActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_loc)
    TextView toolbarLoc;
    @BindView(R.id.recovery_village_tv)
    TextView recoveryVillageTv;
    @BindView(R.id.recovery_card_number_tv)
    TextView recoveryCardNumberTv;
    @BindView(R.id.recovery_user_name_tv)
    TextView recoveryUserNameTv;
    @BindView(R.id.recovery_user_point_tv)
    TextView recoveryUserPointTv;
    @BindView(R.id.recovery_location_tv)
    TextView recoveryLocationTv;
    @BindView(R.id.recovery_name_et)
    EditText recoveryNameEt;
    @BindView(R.id.recovery_name_ll)
    LinearLayout recoveryNameLl;
    @BindView(R.id.recovery_type_ll)
    LinearLayout recoveryTypeLl;
    @BindView(R.id.recovery_way_tv)
    TextView recoveryWayTv;
    @BindView(R.id.arrow_iv)
    ImageView arrowIv;
    @BindView(R.id.recovery_way_ll)
    LinearLayout recoveryWayLl;
    @BindView(R.id.recovery_point_et)
    EditText recoveryPointEt;
    @BindView(R.id.recovery_point_ll)
    LinearLayout recoveryPointLl;
    @BindView(R.id.no_use_position_tv)
    TextView noUsePositionTv;
    @BindView(R.id.high_note_tv)
    EditText highNoteTv;
    @BindView(R.id.recovery_note_ll)
    LinearLayout recoveryNoteLl;
    @BindView(R.id.recovery_accumulate_points_tv)
    TextView recoveryAccumulatePointsTv;
    @BindView(R.id.recovery_submit_tv)
    TextView recoverySubmitTv;
    @BindView(R.id.recovery_thing_type_tv)
    TextView recoveryThingTypeTv;
    /**
     * Created in create before any request, since both response callbacks use it to clear the
     * login state.
     */
    private SpUtils spUtils;
    /**
     * Read from LOCATION_ADRESS once and shown in the toolbar; it is not re-read after the login
     * keys are cleared.
     */
    private String adress;
    private String accessToken;
    /**
     * Null until an item choice reaches onEvent, and OnClick refuses to submit while it is null.
     */
    private String thingTypeId;
    private String thingTypeName;
    /**
     * Inclusive points range of the chosen item; both stay 0 until an item arrives, so the hint
     * reads 0 to 0 before that.
     */
    private int start;
    private int end;
    /**
     * Set only by a way choice in onEvent; at submit it is sent as text and also parsed with
     * Integer.parseInt as the numeric type.
     */
    private String typeId;
    private String typeName;
    /**
     * Set only by a successful getRecoverInfo reply, from the content id, and sent as the account
     * in the submission.
     */
    private String userId;
    private String recoverId;

    /**
     * create reads the id back under the same PRICE_RECOVER_ID key, so the two must change
     * together.
     */
    public static Intent getIntent(String recoverId) {
        Intent intent = IntentUtil.getIntent(PricingRecoveryActivity.class);
        intent.putExtra("PRICE_RECOVER_ID", recoverId);
        return intent;
    }

    @Override
    protected void create(@Nullable Bundle savedInstanceState) {
        // The token has to be read before getRecoverInfo runs, because the request sends it.
        recoverId = getIntent().getStringExtra("PRICE_RECOVER_ID");
        spUtils = new SpUtils(this);
        adress = spUtils.getString("LOCATION_ADRESS");
        toolbarLoc.setText(adress);
        accessToken = spUtils.getString("ACCESS_TOKEN");
        getRecoverInfo(accessToken, recoverId);
        initEditText();
    }

    /**
     * The watcher acts only after each change, and it shows the range hint without checking the
     * entered value.
     */
    private void initEditText() {
        recoveryPointEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // start and end here are the fields, not the start parameter of the callbacks
                // above; with a range of 10 to 50 the toast shows 10 and 50.
                ToastUtil.showShortToast("积分值在" + start + "至" + end + "区间内");
            }
        });
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_pricing_recovery;
    }

    @OnClick({R.id.recovery_type_ll, R.id.toolbar_back, R.id.recovery_way_ll, R.id.recovery_submit_tv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.recovery_type_ll:
                // Nothing is read back here; the chosen item's id, name and range are filled in
                // later by onEvent.
                CityDialog.newInstance().show(getFragmentManager(), "");
                break;
            case R.id.recovery_way_ll:
                RecoveryTypeDialog.newInstance().show(getFragmentManager(), "");
                break;
            case R.id.recovery_submit_tv:
                // Empty text is rejected first so that the later parse only sees non-empty input.
                if (TextUtils.isEmpty(recoveryPointEt.getText().toString())) {
                    ToastUtil.showShortToast("请输入回收积分值");
                    return;
                }
                // The item gives the range and the way's id is sent as a number, so both must be
                // picked first.
                if (thingTypeId == null) {
                    ToastUtil.showShortToast("请选择回收物品");
                    return;
                }
                if (typeId == null) {
                    ToastUtil.showShortToast("请选择回收方式");
                    return;
                }
                // More digits than an int holds is beyond the range too.
                try {
                    // Parsed only as a test and the result is dropped; the same text is parsed
                    // again below.
                    Integer.parseInt(recoveryPointEt.getText().toString());
                } catch (NumberFormatException e) {
                    ToastUtil.showShortToast("积分值在" + start + "至" + end + "区间内");
                    return;
                }

                // Both bounds are inclusive: with start 10 and end 50, entries 10 and 50 are
                // submitted while 9 or 51 get the range toast. A negative entry such as -5 parses
                // and is judged by the range alone.
                if (Integer.parseInt(recoveryPointEt.getText().toString()) <= end && Integer.parseInt(recoveryPointEt.getText().toString()) >= start) {
                    // Name and note go as typed and may be empty, since only the points field is
                    // required.
                    submitRecovery(accessToken, userId, thingTypeId, thingTypeName,
                            typeId, typeName, recoveryNameEt.getText().toString(), highNoteTv.getText().toString(),
                            Integer.parseInt(recoveryPointEt.getText().toString()), Integer.parseInt(typeId));
                } else {
                    ToastUtil.showShortToast("积分值在" + start + "至" + end + "区间内");
                }
                break;
            case R.id.toolbar_back:
                finish();
                break;
        }
    }

    //获取账户信息
    private void getRecoverInfo(String accessToken, String recoverId) {

        // The labels and userId change only when the callback runs, after create has already
        // returned.
        NetWork.newInstance().searchRecoverNew(accessToken, recoverId, new Callback<SearchRecoverBean>() {
            @Override
            public void onResponse(Call<SearchRecoverBean> call, Response<SearchRecoverBean> response) {
                // The body is checked for null before anything reads it, and both a null body and
                // a non-200 status return without any message.
                if (response.body() == null || response.code() != 200) {
                    return;
                }
                if (response.body().isResult()) {
                    userId = response.body().getContent().getId();
                    recoveryVillageTv.setText(response.body().getContent().getHouseName());
                    recoveryCardNumberTv.setText("卡号：" + response.body().getContent().getEntityNo());
                    recoveryUserNameTv.setText(response.body().getContent().getName());
                    recoveryUserPointTv.setText("总积分：" + response.body().getContent().getPoints());
                    recoveryLocationTv.setText("地址：" + response.body().getContent().getHouseAddress());

                } else {
                    // Only codes 20001, 20002 and 20003 are handled; any other code leaves the
                    // screen unchanged and shows nothing.
                    switch (response.body().getCode()) {
                        case "20001":
                            ToastUtil.showShortToast("未登录");
                            break;
                        case "20002":
                        case "20003":
                            ToastUtil.showShortToast("请重新登陆");
                            //跳转登录界面，
                            spUtils.putBoolean("IS_LOGIN", false);
                            spUtils.putString("ACCESS_TOKEN", null);
                            spUtils.putString("LOCATION_ID", null);
                            spUtils.putString("LOCATION_ADRESS", null);
                            // commit comes after all four puts, so the cleared flag, token and
                            // location are saved together before the login screen opens.
                            spUtils.commit();
                            IntentUtil.startActivityWithoutParam(PricingRecoveryActivity.this, LoginActivity.class);
                            // Closing this screen means leaving the login screen does not land
                            // back here with a cleared token.
                            finish();
                            break;
                    }


                }
            }

            @Override
            public void onFailure(Call<SearchRecoverBean> call, Throwable t) {
                // A transport failure only shows a toast; the labels keep what the layout gave
                // them and userId stays null.
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    //提交回收
    private void submitRecovery(String accessToken, String userId, String thingTypeId, String thingTypeName,
                                String typeId, String typeName, String name, String note, int recyclingPoints, int type) {
        // On success ScanCodeActivity opens with the returned QR code URL, and this screen stays
        // open beneath it.
        NetWork.newInstance().submitRecovery(accessToken, userId, thingTypeId, thingTypeName,
                typeId, typeName, name, note, recyclingPoints, type, new Callback<SubmitRecoveryBean>() {
                    @Override
                    public void onResponse(Call<SubmitRecoveryBean> call, Response<SubmitRecoveryBean> response) {
                        if (response.body() == null || response.code() != 200) {
                            return;
                        }
                        if (response.body().isResult()) {
                            IntentUtil.startActivity(PricingRecoveryActivity.this, ScanCodeActivity.getIntent(response.body().getContent().getQrCodeUrl()));
                        } else {
                            // Reply codes are handled the same way as in getRecoverInfo.
                            switch (response.body().getCode()) {
                                case "20001":
                                    ToastUtil.showShortToast("未登录");
                                    break;
                                case "20002":
                                case "20003":
                                    ToastUtil.showShortToast("请重新登陆");
                                    //跳转登录界面，
                                    spUtils.putBoolean("IS_LOGIN", false);
                                    spUtils.putString("ACCESS_TOKEN", null);
                                    spUtils.putString("LOCATION_ID", null);
                                    spUtils.putString("LOCATION_ADRESS", null);
                                    spUtils.commit();
                                    IntentUtil.startActivityWithoutParam(PricingRecoveryActivity.this, LoginActivity.class);
                                    finish();
                                    break;
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<SubmitRecoveryBean> call, Throwable t) {
                        ToastUtil.showShortToast("网络错误");
                    }
                });
    }

    @Override
    public void onEvent(Object o) {
        if (o instanceof RecoveryThingTypeBean) {
            RecoveryThingTypeBean recoveryThingTypeBean = (RecoveryThingTypeBean) o;
            thingTypeName = recoveryThingTypeBean.getName();
            thingTypeId = recoveryThingTypeBean.getId();
            // A new item replaces the earlier range, so points are checked at submit against the
            // last item chosen.
            this.start = recoveryThingTypeBean.getStart();
            this.end = recoveryThingTypeBean.getEnd();

            recoveryThingTypeTv.setText(recoveryThingTypeBean.getName());
        } else if (o instanceof RecoveryTypeBean) {
            RecoveryTypeBean recoveryTypeBean = (RecoveryTypeBean) o;
            typeId = recoveryTypeBean.getId();
            typeName = recoveryTypeBean.getName();
            recoveryWayTv.setText(recoveryTypeBean.getName());
            // Names are compared exactly; a way with any other name leaves the accumulate points
            // label as it was.
            if (TextUtils.equals("定价回收", recoveryTypeBean.getName())) {
                recoveryAccumulatePointsTv.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals("委托出售", recoveryTypeBean.getName())) {
                recoveryAccumulatePointsTv.setVisibility(View.GONE);
            }
        }

        // super receives every event after this handling, including the two handled above.
        super.onEvent(o);
    }
}
