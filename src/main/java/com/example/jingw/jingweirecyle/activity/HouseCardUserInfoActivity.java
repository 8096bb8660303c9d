/*
 * Shows one resident and launches that resident's record screens. create reads the token and the
 * working-house name that MainActivity's house picker saved, takes the resident id from the
 * USER_ID extra, and calls getHouseUserInfo. That call's callback fills the header and the
 * labelled detail rows, or passes the server's code and message to onFail. Every button in OnClick
 * except back forwards the same userId to another screen, so those screens all work on this
 * resident.
 */
package com.example.jingw.jingweirecyle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.data.api.NetWork;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.CardUserBean;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.SpUtils;
import com.example.jingw.jingweirecyle.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One resident's details (getHouseUserInfo) and six buttons to that resident's records and to
 * manual recycling.
 */
public class HouseCardUserInfoActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    /**
     * Shows the working house saved under LOCATION_ADRESS, not a value from the resident's record.
     */
    @BindView(R.id.toolbar_loc)
    TextView toolbarLoc;
    @BindView(R.id.house_card_name_tv)
    TextView houseCardNameTv;
    @BindView(R.id.card_info_name_tv)
    TextView cardInfoNameTv;
    @BindView(R.id.card_info_sex_tv)
    TextView cardInfoSexTv;
    @BindView(R.id.card_info_phone_tv)
    TextView cardInfoPhoneTv;
    @BindView(R.id.card_info_enity_no_tv)
    TextView cardInfoEnityNoTv;
    @BindView(R.id.card_info_location_tv)
    TextView cardInfoLocationTv;
    @BindView(R.id.card_info_reigster_time_tv)
    TextView cardInfoReigsterTimeTv;
    @BindView(R.id.card_info_point_tv)
    TextView cardInfoPointTv;
    @BindView(R.id.card_info_status_tv)
    TextView cardInfoStatusTv;
    /**
     * nameUserTv and phoneUserTv form an unlabelled header; the same name and phone appear again,
     * with labels, in the card rows.
     */
    @BindView(R.id.name_user_tv)
    TextView nameUserTv;
    @BindView(R.id.phone_user_tv)
    TextView phoneUserTv;
    @BindView(R.id.identity_num_tv)
    TextView identityNumTv;

    private SpUtils spUtils;
    private String accessToken;
    private String userId;

    /**
     * USER_ID must match the key read in create; if it does not, userId is null and every button
     * forwards null.
     */
    public static Intent getIntent(String userId) {
        Intent intent = IntentUtil.getIntent(HouseCardUserInfoActivity.class);
        intent.putExtra("USER_ID", userId);
        return intent;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_house_card_user_info;
    }

    @Override
    protected void create(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("住户信息");
        spUtils = new SpUtils(this);
        accessToken = spUtils.getString("ACCESS_TOKEN");
        // The key is spelled LOCATION_ADRESS, exactly as MainActivity writes it; correcting the
        // spelling on only one side would leave the toolbar without the house name.
        toolbarLoc.setText(spUtils.getString("LOCATION_ADRESS"));
        userId = getIntent().getStringExtra("USER_ID");
        getHouseUserInfo(accessToken, userId);
    }

    private void getHouseUserInfo(String accessToken, String userId) {
        NetWork.newInstance().getHouseUserInfo(accessToken, userId, new Callback<CardUserBean>() {
            @Override
            public void onResponse(Call<CardUserBean> call, Response<CardUserBean> response) {
                // Responses with no body or a status other than 200 are dropped without any
                // message to the user.
                if (response.body() == null || response.code() != 200) {
                    return;
                }
                // When result is false, or result is true but content is missing, the screen stays
                // unfilled and onFail receives the code and message.
                if (response.body().isResult() && response.body().getContent() != null) {
                    CardUserBean.ContentBean user = response.body().getContent();
                    // The two header fields are set directly, while the rows are concatenated. A
                    // null name therefore leaves the header empty, because TextView treats null as
                    // empty text, but the row shows 姓名：null.
                    nameUserTv.setText(user.getName());
                    phoneUserTv.setText(user.getPhone());
                    identityNumTv.setText("身份证号：" + user.getIdentityCard());
                    houseCardNameTv.setText(user.getHouseName());
                    cardInfoNameTv.setText("姓名：" + user.getName());
                    cardInfoSexTv.setText("性别：" + user.getSexStr());
                    cardInfoPhoneTv.setText("手机号：" + user.getPhone());
                    cardInfoEnityNoTv.setText("居民卡号：" + user.getEntityNo());
                    cardInfoLocationTv.setText("住址：" + user.getDoorAddress());
                    cardInfoReigsterTimeTv.setText("登记时间：" + user.getCreateTimeStr());
                    cardInfoPointTv.setText("积分：" + user.getPoints());
                    cardInfoStatusTv.setText("状态：" + user.getRecodeStateStr());
                } else {
                    onFail(response.body().getCode(), response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<CardUserBean> call, Throwable t) {
                // Only network-level failures reach here; the views are never filled.
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    @OnClick({R.id.toolbar_back, R.id.point_record_btn, R.id.bag_record_btn, R.id.point_exchange_btn,
            R.id.check_evaluate_btn, R.id.recyle_check_btn, R.id.people_recyle_btn})
    public void OnClick(View view) {
        // Three buttons share UserRecordActivity and differ only in the type constant. The other
        // three open their own screens, and all six pass userId unchanged.
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.point_record_btn://       积分记录
                IntentUtil.startActivity(this, UserRecordActivity.getIntent(UserRecordActivity.TYPE_POINT, userId));
                break;
            case R.id.bag_record_btn://         领袋记录
                IntentUtil.startActivity(this, UserRecordActivity.getIntent(UserRecordActivity.TYPE_BAG, userId));
                break;
            case R.id.point_exchange_btn://     积分兑换
                IntentUtil.startActivity(this, UserRecordActivity.getIntent(UserRecordActivity.TYPE_EXCHANGE, userId));
                break;
            case R.id.check_evaluate_btn://     巡检评价
                IntentUtil.startActivity(this, DryWetActivity.getIntent(userId));
                break;
            case R.id.recyle_check_btn://       回收巡检
                IntentUtil.startActivity(this, RecyleActivity.getIntent(userId));
                break;
            case R.id.people_recyle_btn://      人工回收
                IntentUtil.startActivity(this, BlueToothWeightActivity.getIntent(userId));
                break;
        }
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }
}
