/*
 * Shows one point-change record. getIntent puts the record id under POINT_RECORD_ID; create reads
 * it back with the stored ACCESS_TOKEN and calls getDetail. getDetail's Retrofit callback writes
 * eight labelled TextViews: name, card, door number, source, detail, changed points, points left
 * and time. A result that is false or has no content goes to BaseActivity's onFail, a transport
 * failure shows a network-error toast, and the back arrow finishes the activity.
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
import com.example.jingw.jingweirecyle.data.api.Recyler.model.PointRecordBean;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.SpUtils;
import com.example.jingw.jingweirecyle.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One point change of a resident, loaded by the record id passed at launch.
 */
public class PointRecordDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.point_user_name_tv)
    TextView pointUserNameTv;
    @BindView(R.id.point_card_no_tv)
    TextView pointCardNoTv;
    @BindView(R.id.point_door_no_tv)
    TextView pointDoorNoTv;
    @BindView(R.id.point_change_from_tv)
    TextView pointChangeFromTv;
    @BindView(R.id.point_change_detail_tv)
    TextView pointChangeDetailTv;
    @BindView(R.id.point_change_points_tv)
    TextView pointChangePointsTv;
    @BindView(R.id.point_left_points_tv)
    TextView pointLeftPointsTv;
    @BindView(R.id.point_change_time_tv)
    TextView pointChangeTimeTv;
    /**
     * Set once in create and passed straight into getDetail; nothing rereads them later.
     */
    private SpUtils spUtils;
    private String accessToken;
    private String id;

    /**
     * Builds the launch Intent; the POINT_RECORD_ID key has to match the key create reads. The
     * parameter keeps it apart from the instance getIntent that create uses.
     */
    public static Intent getIntent(String id) {
        Intent intent = IntentUtil.getIntent(PointRecordDetailActivity.class);
        intent.putExtra("POINT_RECORD_ID", id);
        return intent;
    }

    @Override
    protected void create(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("积分记录详情");
        spUtils = new SpUtils(this);
        // Null when the launching Intent lacks this extra; the value is forwarded to the request
        // unchanged.
        id = getIntent().getStringExtra("POINT_RECORD_ID");
        accessToken = spUtils.getString("ACCESS_TOKEN");
        // Called on every create, so recreating the activity repeats the request.
        getDetail(accessToken, id);
    }

    private void getDetail(String accessToken, String id) {
        NetWork.newInstance().getPointRecordDetail(accessToken, id, new Callback<PointRecordBean>() {
            @Override
            public void onResponse(Call<PointRecordBean> call, Response<PointRecordBean> response) {
                // A missing body or non-200 status returns without any message, and the fields
                // keep their layout text.
                if (response.body() == null || response.code() != 200) {
                    return;
                }
                // A true result with null content takes the onFail branch too, the same as a false
                // result.
                if (response.body().isResult() && response.body().getContent() != null) {
                    PointRecordBean.ContentBean item = response.body().getContent();
                    // The labels are joined by concatenation, so a null value reads as, for
                    // example, 门牌号：null, and numbers appear in their default string form.
                    pointUserNameTv.setText("姓名：" + item.getUserName());
                    pointCardNoTv.setText("卡号：" + item.getCardNo());
                    pointDoorNoTv.setText("门牌号：" + item.getDoorNo());
                    pointChangeFromTv.setText("变动来源：" + item.getChangeFrom());
                    pointChangeDetailTv.setText("变动说明：" + item.getChangeDetail());
                    pointChangePointsTv.setText("变动积分：" + item.getChangePoints());
                    pointLeftPointsTv.setText("剩余积分：" + item.getLeftPoints());
                    pointChangeTimeTv.setText("变动时间：" + item.getChangeTimeStr());
                } else {
                    onFail(response.body().getCode(), response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<PointRecordBean> call, Throwable t) {
                // Retrofit reports transport errors and failed conversions here; a toast is shown
                // and nothing is retried.
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * Hook queried by BaseActivity; this screen answers false here and in isNeedEventBus.
     */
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
        return R.layout.activity_point_record_detail;
    }

    @OnClick({R.id.toolbar_back})
    public void OnClick(View view) {
        // The switch has a single case because only toolbar_back is bound to this method.
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
        }
    }
}
