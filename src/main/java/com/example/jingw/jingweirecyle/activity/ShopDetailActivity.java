/*
 * Shows the details of one points-exchange order. create reads the goods id from the "GOODS_ID"
 * extra written by getIntent(String) and the access token from SpUtils, then getGoodDetail
 * requests the order through NetWork.getGoodSellDetail. A successful reply fills the bound
 * TextViews, including one line per order item. Server codes 20002 and 20003 clear the stored
 * login state, open LoginActivity and close this screen. The @BindView fields and the back-button
 * handler are wired by ShopDetailActivity_ViewBinding.
 */
package com.example.jingw.jingweirecyle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.data.api.NetWork;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.ExchangeGoodDetailBean;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.SpUtils;
import com.example.jingw.jingweirecyle.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShopDetailActivity extends BaseActivity {
    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.goods_house_adress_tv)
    TextView goodsHouseAdressTv;
    @BindView(R.id.goods_house_name_tv)
    TextView goodsHouseNameTv;
    @BindView(R.id.buy_user_name_tv)
    TextView buyUserNameTv;
    @BindView(R.id.buy_order_number_tv)
    TextView buyOrderNumberTv;
    @BindView(R.id.buy_user_number_tv)
    TextView buyUserNumberTv;
    @BindView(R.id.buy_type_tv)
    TextView buyTypeTv;
    @BindView(R.id.buy_point_tv)
    TextView buyPointTv;
    @BindView(R.id.buy_order_time_tv)
    TextView buyOrderTimeTv;
    @BindView(R.id.buy_order_status_tv)
    TextView buyOrderStatusTv;
    @BindView(R.id.buy_goods_name_tv)
    TextView buyGoodsNameTv;
    /**
     * Id of the order being shown, taken from the intent extra; it is passed to the request
     * unchanged.
     */
    private String goodId;
    /**
     * Created in create and reused by the callback's logout branches to clear the stored keys.
     */
    private SpUtils spUtils;
    /**
     * Whatever is stored under "ACCESS_TOKEN"; the logout branches below write null there.
     */
    private String accessToken;

    @Override
    protected boolean isTranslateBar() {
        return false;
    }

    @Override
    protected boolean isNeedEventBus() {
        return false;
    }

    @Override
    protected void create(@Nullable Bundle savedInstanceState) {

        // Fixed screen title; it does not depend on the server reply.
        toolbarTitle.setText("兑换详情");
        spUtils = new SpUtils(ShopDetailActivity.this);

        // The key must match the one written by getIntent(String). If the activity is started
        // without it, null is sent as goodsId.
        goodId = getIntent().getStringExtra("GOODS_ID");

        accessToken = spUtils.getString("ACCESS_TOKEN");


        // Only one request is made per create; nothing on this screen retries after a failure.
        getGoodDetail(accessToken,goodId);


    }

    /**
     * Asynchronous: the call returns at once and the views are filled later in the callback. On
     * Android, Retrofit delivers callbacks on the main thread, so the callback can set views
     * directly.
     */
    private void getGoodDetail(String accessToken, String goodsId) {
        NetWork.newInstance().getGoodSellDetail(accessToken, goodsId, new Callback<ExchangeGoodDetailBean>() {
            @Override
            public void onResponse(Call<ExchangeGoodDetailBean> call, Response<ExchangeGoodDetailBean> response) {
                // Three gates must all pass before anything is shown: a non-null body, HTTP 200
                // and the result flag. If the first two fail, the screen is left as laid out.
                if (response.body() != null) {
                    if (response.code() == 200) {
                        if (response.body().isResult()) {
                            goodsHouseAdressTv.setText(response.body().getContent().getHouseName());
                            goodsHouseNameTv.setText("区域名称："+response.body().getContent().getHouseName());
                            buyUserNameTv.setText("兑换人："+response.body().getContent().getBuyUserName());
                            buyOrderNumberTv.setText("订单号："+response.body().getContent().getOrderNo());
                            buyUserNumberTv.setText("居民卡号："+response.body().getContent().getCardNo());
                            buyTypeTv.setText("兑换方式："+response.body().getContent().getPayTypeStr());
                            buyPointTv.setText("本次兑换共用积分："+response.body().getContent().getActualPoint());
                            buyOrderTimeTv.setText("兑换时间："+response.body().getContent().getCreateTimeStr());
                            buyOrderStatusTv.setText("兑换状态："+response.body().getContent().getOrderStateStr());

                            // Builds one text line per order item. For example, an item named A
                            // with count 2 and 10 points gives "A 数量：2 积分：10积分\n".
                            List<String> stringList = new ArrayList<String>();
                            for(int i=0;i<response.body().getContent().getOrderDetailList().size();i++){
                                   stringList.add(response.body().getContent().getOrderDetailList().get(i).getGoodsName()+
                                           " 数量："+response.body().getContent().getOrderDetailList().get(i).getGoodsCount()+
                                           " 积分："+response.body().getContent().getOrderDetailList().get(i).getActualPoint()+"积分"+"\n");

                            }
                            // Joins the item lines in list order. An empty item list gives "",
                            // which leaves the view blank.
                            String allGoodsName = "";
                            for(int j= 0;j<stringList.size();j++){
                                allGoodsName += stringList.get(j);
                            }
                            buyGoodsNameTv.setText(allGoodsName);


                        } else {
                            // Chooses an action by the server's code string. Any code not listed
                            // here leaves the screen unchanged. 20001 only shows a toast. 20002
                            // and 20003 both run the same logout steps.
                            switch (response.body().getCode()) {
                                case "20001":
                                    ToastUtil.showShortToast("未登录");
                                    break;
                                case "20002":
                                    ToastUtil.showShortToast("请重新登陆");
                                    spUtils.putString("LOCATION_ID", null);
                                    spUtils.putString("LOCATION_ADRESS", null);
                                    spUtils.putBoolean("IS_LOGIN", false);
                                    spUtils.putString("ACCESS_TOKEN", null);
                                    // Runs after all four puts, so the cleared location, login
                                    // flag and token are saved together before the login screen
                                    // starts.
                                    spUtils.commit();
                                    IntentUtil.startActivityWithoutParam(ShopDetailActivity.this, LoginActivity.class);
                                    // Closing this screen means going back from LoginActivity
                                    // cannot return to a page that no longer has a token.
                                    finish();
                                    break;
                                case "20003":
                                    ToastUtil.showShortToast("请重新登陆");
                                    spUtils.putString("LOCATION_ID", null);
                                    spUtils.putString("LOCATION_ADRESS", null);
                                    spUtils.putBoolean("IS_LOGIN", false);
                                    spUtils.putString("ACCESS_TOKEN", null);
                                    spUtils.commit();
                                    IntentUtil.startActivityWithoutParam(ShopDetailActivity.this, LoginActivity.class);
                                    finish();
                                    break;
                            }
                        }
                    }

                }

            }

            @Override
            public void onFailure(Call<ExchangeGoodDetailBean> call, Throwable t) {
                // Every transport-level failure shows the same generic network-error toast. The
                // fields keep their layout text.
                ToastUtil.showShortToast("网络错误");

            }
        });
    }


    /**
     * Bound only to toolbar_back by the view binding. The id check keeps other views from closing
     * the screen if more ids are added to the annotation.
     */
    @OnClick(R.id.toolbar_back)
    public void OnClick(View view) {
        if (view.getId() == R.id.toolbar_back) {
            finish();
        }


    }

    @Override
    protected int getContentView() {
        return R.layout.activity_shop_details;
    }

    /**
     * Callers should start this screen with the returned intent. It carries the goods id under the
     * same key that create reads.
     */
    public static Intent getIntent(String goodsId) {
        Intent intent = IntentUtil.getIntent(ShopDetailActivity.class);
        intent.putExtra("GOODS_ID", goodsId);
        return intent;
    }




}
