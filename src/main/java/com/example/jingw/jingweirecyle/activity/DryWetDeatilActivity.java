/*
 * Shows one dry/wet inspection record. A caller builds the launch Intent with getIntent, which
 * stores the record id under CHECK_ID. create reads that id back, along with the access token
 * saved under ACCESS_TOKEN, and calls getDetail. getDetail asks NetWork for the record
 * asynchronously; its callback fills the labelled TextViews, passes the server's code and message
 * to onFail, or shows a network-error toast. Apart from that, the screen only reacts to the
 * toolbar back button, which closes it.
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
import com.example.jingw.jingweirecyle.data.api.Recyler.model.DryWetDetailBean;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.SpUtils;
import com.example.jingw.jingweirecyle.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One dry/wet bag inspection, loaded by the record id passed at launch.
 */
public class DryWetDeatilActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.dry_wet_user_name_tv)
    TextView dryWetUserNameTv;
    @BindView(R.id.dry_wet_card_no_tv)
    TextView dryWetCardNoTv;
    @BindView(R.id.dry_wet_bag_id_tv)
    TextView dryWetBagIdTv;
    @BindView(R.id.dry_wet_type_tv)
    TextView dryWetTypeTv;
    @BindView(R.id.dry_wet_score_tv)
    TextView dryWetScoreTv;
    @BindView(R.id.dry_wet_pass_tv)
    TextView dryWetPassTv;
    @BindView(R.id.dry_wet_points_tv)
    TextView dryWetPointsTv;
    @BindView(R.id.dry_wet_check_user_tv)
    TextView dryWetCheckUserTv;
    @BindView(R.id.dry_wet_check_time_tv)
    TextView dryWetCheckTimeTv;
    private SpUtils spUtils;
    private String accessToken;
    private String id;

    /**
     * The CHECK_ID key written here must stay identical to the one read in create, or
     * getStringExtra returns null and the request is sent without an id.
     */
    public static Intent getIntent(String id) {
        Intent intent = IntentUtil.getIntent(DryWetDeatilActivity.class);
        intent.putExtra("CHECK_ID", id);
        return intent;
    }

    @Override
    protected void create(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("巡检评价详情");
        spUtils = new SpUtils(this);
        id = getIntent().getStringExtra("CHECK_ID");
        accessToken = spUtils.getString("ACCESS_TOKEN");
        getDetail(accessToken, id);
    }

    private void getDetail(String accessToken, String id) {
        NetWork.newInstance().getDryWetCheckDetail(accessToken, id, new Callback<DryWetDetailBean>() {
            @Override
            public void onResponse(Call<DryWetDetailBean> call, Response<DryWetDetailBean> response) {
                // A null body or any status other than 200 ends the callback silently, with no
                // toast and no onFail. Checking the body first also keeps the later body() calls
                // from throwing a NullPointerException.
                if (response.body() == null || response.code() != 200) {
                    return;
                }
                // A false result flag and a missing content object both fall to the else branch,
                // so onFail receives the server's code and message in either case.
                if (response.body().isResult() && response.body().getContent() != null) {
                    DryWetDetailBean.ContentBean item = response.body().getContent();
                    // Each value is joined to its label by string concatenation, so a getter that
                    // returns null shows as the text null, for example 姓名：null.
                    dryWetUserNameTv.setText("姓名：" + item.getUserName());
                    dryWetCardNoTv.setText("卡号：" + item.getCardNo());
                    dryWetBagIdTv.setText("袋子编码：" + item.getGarbageBagId());
                    dryWetTypeTv.setText("垃圾类型：" + item.getGarbageTypeName());
                    dryWetScoreTv.setText("评分：" + item.getScore());
                    // isIsPass true gives 通过 (passed) and false gives 不通过 (not passed); there is
                    // no third state.
                    dryWetPassTv.setText("巡检结果：" + (item.isIsPass() ? "通过" : "不通过"));
                    dryWetPointsTv.setText("获得积分：" + item.getGetPoints());
                    dryWetCheckUserTv.setText("巡检人姓名：" + item.getCheckUserName());
                    dryWetCheckTimeTv.setText("巡检时间：" + item.getCheckTimeStr());
                } else {
                    onFail(response.body().getCode(), response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<DryWetDetailBean> call, Throwable t) {
                // Reached on transport failures such as no connection; the detail views are never
                // set, so they keep their layout text.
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

    @Override
    protected int getContentView() {
        return R.layout.activity_dry_wet_deatil;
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
