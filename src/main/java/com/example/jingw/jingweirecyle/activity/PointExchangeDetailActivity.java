/*
 * Shows one point-exchange record. The caller builds the launch Intent with getIntent, which puts
 * the record id under EXCHANGE_ID. create reads that id and the stored ACCESS_TOKEN and calls
 * getDetail, whose Retrofit callback fills eight labelled TextViews. A failed result goes to
 * BaseActivity's onFail with the server's code and message, a transport failure shows a
 * network-error toast, and the back arrow finishes the activity.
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
import com.example.jingw.jingweirecyle.data.api.Recyler.model.GetPointExchangeBean;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.SpUtils;
import com.example.jingw.jingweirecyle.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One point exchange of a resident, loaded by the record id passed at launch.
 */
public class PointExchangeDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.exchange_user_name_tv)
    TextView exchangeUserNameTv;
    @BindView(R.id.exchange_card_no_tv)
    TextView exchangeCardNoTv;
    @BindView(R.id.exchange_goods_name_tv)
    TextView exchangeGoodsNameTv;
    @BindView(R.id.exchange_goods_count_tv)
    TextView exchangeGoodsCountTv;
    @BindView(R.id.exchange_points_tv)
    TextView exchangePointsTv;
    @BindView(R.id.exchange_type_tv)
    TextView exchangeTypeTv;
    @BindView(R.id.exchange_handle_user_tv)
    TextView exchangeHandleUserTv;
    @BindView(R.id.exchange_time_tv)
    TextView exchangeTimeTv;
    /**
     * These three are filled in create and handed straight to getDetail; nothing reads them again
     * afterwards.
     */
    private SpUtils spUtils;
    private String accessToken;
    private String id;

    /**
     * Static factory for the launch Intent; the EXCHANGE_ID key must match the one create reads
     * back. It takes a parameter, so it does not clash with the no-argument instance getIntent
     * that create calls to reach the launching Intent.
     */
    public static Intent getIntent(String id) {
        Intent intent = IntentUtil.getIntent(PointExchangeDetailActivity.class);
        intent.putExtra("EXCHANGE_ID", id);
        return intent;
    }

    @Override
    protected void create(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("积分兑换详情");
        spUtils = new SpUtils(this);
        // getStringExtra gives null when the activity was started without this extra, and that
        // null is passed on to the request.
        id = getIntent().getStringExtra("EXCHANGE_ID");
        accessToken = spUtils.getString("ACCESS_TOKEN");
        // The request runs on every create, so a recreated activity fetches the record again.
        getDetail(accessToken, id);
    }

    private void getDetail(String accessToken, String id) {
        NetWork.newInstance().getPointExchangeDetail(accessToken, id, new Callback<GetPointExchangeBean>() {
            @Override
            public void onResponse(Call<GetPointExchangeBean> call, Response<GetPointExchangeBean> response) {
                // A missing body or a non-200 status ends the callback silently, leaving the
                // fields as the layout set them.
                if (response.body() == null || response.code() != 200) {
                    return;
                }
                // Both the result flag and a content object are required; a true result with null
                // content also goes to onFail.
                if (response.body().isResult() && response.body().getContent() != null) {
                    GetPointExchangeBean.ContentBean item = response.body().getContent();
                    // Each line is a fixed label joined to the value by string concatenation, so a
                    // null getter shows as, for example, 姓名：null.
                    exchangeUserNameTv.setText("姓名：" + item.getUserName());
                    exchangeCardNoTv.setText("卡号：" + item.getCardNo());
                    exchangeGoodsNameTv.setText("兑换物品：" + item.getGoodsName());
                    exchangeGoodsCountTv.setText("数量：" + item.getGoodsCount());
                    exchangePointsTv.setText("消耗积分：" + item.getPoints());
                    exchangeTypeTv.setText("兑换方式：" + item.getRecodeTypeStr());
                    exchangeHandleUserTv.setText("经办人：" + item.getHandleUserName());
                    exchangeTimeTv.setText("兑换时间：" + item.getCreateTimeStr());
                } else {
                    onFail(response.body().getCode(), response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<GetPointExchangeBean> call, Throwable t) {
                // Retrofit calls this for transport errors and failed conversions; only a toast is
                // shown, and no retry is made.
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
        return R.layout.activity_point_exchange_detail;
    }

    @OnClick({R.id.toolbar_back})
    public void OnClick(View view) {
        // Only the back arrow is bound to this method, so any other id falls through with no
        // effect.
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
        }
    }
}
