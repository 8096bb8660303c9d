/*
 * Shows the details of one inspection record whose id arrives in the launch intent. create reads
 * the saved access token and calls getRecyleDetail, whose callback fills each label with a
 * prefixed value and turns the pass flag into a pass or fail line. Reply codes 20002 and 20003
 * clear the saved login state and switch to the login screen, while the toolbar back button only
 * closes this screen.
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
import com.example.jingw.jingweirecyle.data.api.Recyler.model.RecyleDetailsBean;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.SpUtils;
import com.example.jingw.jingweirecyle.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecoverCheckActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.rubbish_num_card_tv)
    TextView rubbishNumCardTv;
    @BindView(R.id.rubbish_type_tv)
    TextView rubbishTypeTv;
    @BindView(R.id.rubbish_weight_tv)
    TextView rubbishWeightTv;
    @BindView(R.id.rubbish_check_time_tv)
    TextView rubbishCheckTimeTv;
    @BindView(R.id.rubbish_get_point_tv)
    TextView rubbishGetPointTv;
    @BindView(R.id.check_rubbish_name_tv)
    TextView checkRubbishNameTv;
    @BindView(R.id.rubbish_check_loc_tv)
    TextView rubbishCheckLocTv;
    @BindView(R.id.is_pass_tv)
    TextView isPassTv;
    private SpUtils spUtils;
    private String accessToken;
    private String id;

    /**
     * create reads the id back under the same CHECK_ID key, so both must change together.
     */
    public static Intent getIntent(String id) {
        Intent intent = IntentUtil.getIntent(RecoverCheckActivity.class);
        intent.putExtra("CHECK_ID", id);
        return intent;

    }

    @Override
    protected void create(@Nullable Bundle savedInstanceState) {
        // The title is set in code rather than taken from the layout.
        toolbarTitle.setText("回收巡检详情");
        spUtils = new SpUtils(this);
        id = getIntent().getStringExtra("CHECK_ID");
        // The token must be read before the request is made, because the request sends it.
        accessToken = spUtils.getString("ACCESS_TOKEN");
        getRecyleDetail(accessToken, id);
    }

    private void getRecyleDetail(String accessToken, String id) {
        NetWork.newInstance().getRecyleDetail(accessToken, id, new Callback<RecyleDetailsBean>() {
            @Override
            public void onResponse(Call<RecyleDetailsBean> call, Response<RecyleDetailsBean> response) {
                // The body is checked for null before any of its fields are read; a non-200 status
                // also returns without a message.
                if (response.body() == null || response.code() != 200) {
                    return;
                }
                // Unlike the pricing screen, this also needs non-null content; a true result with
                // no content falls through to the code switch.
                if (response.body().isResult() && response.body().getContent() != null) {
                    rubbishNumCardTv.setText("卡号：" + response.body().getContent().getCardNo());
                    rubbishTypeTv.setText("垃圾袋类型：" + response.body().getContent().getGarbageTypeName());
                    rubbishWeightTv.setText("重量：" + response.body().getContent().getGarbageWeight());
                    rubbishCheckTimeTv.setText("巡检时间：" + response.body().getContent().getCheckTimeStr());
                    rubbishGetPointTv.setText("获取积分数：" + response.body().getContent().getGetPoints());
                    checkRubbishNameTv.setText("巡检人姓名：" + response.body().getContent().getCheckUserName());
                    rubbishCheckLocTv.setText("所在区域：" + response.body().getContent().getCheckUserHouse());
                    // There are only two outcomes: true shows the pass line and false the fail
                    // line.
                    if (response.body().getContent().isIsPass()) {
                        isPassTv.setText("巡检结果：通过");
                    } else {
                        isPassTv.setText("巡检结果：不通过");
                    }

                } else {
                    // Codes other than these three are ignored and show nothing.
                    switch (response.body().getCode()) {
                        case "20001":
                            ToastUtil.showShortToast("未登录");
                            break;
                        case "20002":
                        case "20003":
                            ToastUtil.showShortToast("请重新登陆");
                            // The same four keys are cleared as on the pricing screen, only in a
                            // different order; a single commit saves them all before the login
                            // screen opens.
                            spUtils.putString("LOCATION_ID", null);
                            spUtils.putString("LOCATION_ADRESS", null);
                            spUtils.putBoolean("IS_LOGIN", false);
                            spUtils.putString("ACCESS_TOKEN", null);
                            spUtils.commit();
                            IntentUtil.startActivityWithoutParam(RecoverCheckActivity.this, LoginActivity.class);
                            finish();
                            break;
                    }
                }
            }

            @Override
            public void onFailure(Call<RecyleDetailsBean> call, Throwable t) {
                // A transport failure only shows a toast, and the labels keep their layout values.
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
        // Returns false because this screen has no onEvent handling.
        return false;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_recover_check;
    }

    @OnClick({R.id.toolbar_back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
        }

    }
}
