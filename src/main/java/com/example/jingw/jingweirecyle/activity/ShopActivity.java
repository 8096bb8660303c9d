/*
 * Runs the manual points exchange for one resident. create reads the token and house id from
 * SpUtils, then starts three independent requests: the resident (card number and points), the
 * goods types (one tab each) and, through the tab listener, the goods of the selected type. Goods
 * rows post GoodCartEventBean events that onEvent folds into the cart, and showTotal redraws the
 * total after every change. Exchanging sends the cart as JSON, and the goods are then reloaded,
 * which empties the cart. The cart, cardNo, userPoints and goodsType are shared by these
 * callbacks, and the callbacks can arrive in any order.
 */
package com.example.jingw.jingweirecyle.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.adapter.recylerview.GoodListAdapter;
import com.example.jingw.jingweirecyle.data.api.NetWork;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.BuyGoodBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.GoodBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.GoodsFirstBean;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.SearchRecoverBean;
import com.example.jingw.jingweirecyle.event.GoodCartEventBean;
import com.example.jingw.jingweirecyle.util.IntegerUtil;
import com.example.jingw.jingweirecyle.util.IntentUtil;
import com.example.jingw.jingweirecyle.util.SpUtils;
import com.example.jingw.jingweirecyle.util.ToastUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Manual exchange of goods for a resident's points: the resident, the goods types as tabs, the
 * goods of the chosen type, and the cart kept from the events the goods rows post.
 */
public class ShopActivity extends BaseActivity {
    /** Goods of one type are asked for in a single page of this size. */
    private static final int GOODS_PAGE_SIZE = 50;

    /**
     * These views are filled in by ShopActivity_ViewBinding from the activity_shop layout.
     */
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_loc)
    TextView toolbarLoc;
    @BindView(R.id.shop_user_name_tv)
    TextView shopUserNameTv;
    @BindView(R.id.shop_card_number_tv)
    TextView shopCardNumberTv;
    @BindView(R.id.shop_user_point_tv)
    TextView shopUserPointTv;
    @BindView(R.id.shop_type_tab)
    TabLayout shopTypeTab;
    @BindView(R.id.shop_goods_rv)
    RecyclerView shopGoodsRv;
    @BindView(R.id.shop_total_point_tv)
    TextView shopTotalPointTv;

    /**
     * Only create reads it, to get the token, house id and address saved under their keys.
     */
    private SpUtils spUtils;
    /**
     * This token is sent with every request made here.
     */
    private String accessToken;
    private String houseId;
    private String userId;
    /**
     * Set only by getUserInfo, and sent by buyGood; it stays null if the exchange is made before
     * the resident has loaded.
     */
    private String cardNo;
    /**
     * This is 0 until getUserInfo or buyGood sets it from the server.
     */
    private int userPoints;
    /**
     * Holds the tag of the selected tab, a dicKey string, which getGoods parses into the type
     * number.
     */
    private String goodsType;
    /** goods id -> its count and points, in the order the goods were added. */
    private Map<String, GoodCartEventBean> cart = new LinkedHashMap<>();

    /**
     * The user id goes under "USER_ID", the same key that create reads back.
     */
    public static Intent getIntent(String userId) {
        Intent intent = IntentUtil.getIntent(ShopActivity.class);
        intent.putExtra("USER_ID", userId);
        return intent;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_shop;
    }

    @Override
    protected void create(@Nullable Bundle savedInstanceState) {
        // A missing extra leaves userId null, and that null is then sent as the user in
        // getUserInfo and buyGood.
        userId = getIntent().getStringExtra("USER_ID");
        toolbarTitle.setText("人工兑换");
        spUtils = new SpUtils(this);
        accessToken = spUtils.getString("ACCESS_TOKEN");
        houseId = spUtils.getString("LOCATION_ID");
        toolbarLoc.setText(spUtils.getString("LOCATION_ADRESS"));
        shopGoodsRv.setLayoutManager(new LinearLayoutManager(this));
        // The first tab added is selected at once, which loads its goods.
        shopTypeTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tag was set in getGoodsType from the type's dicKey.
                goodsType = (String) tab.getTag();
                getGoods();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Draws "合计：0积分 / 可用：0积分" at once, before any response has come in.
        showTotal();
        // The two requests run side by side. Goods can appear before or after the resident's
        // points.
        getUserInfo();
        getGoodsType();
    }

    @OnClick({R.id.toolbar_back, R.id.shop_buy_btn})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.shop_buy_btn:
                // An empty cart never reaches the server; the user only gets a toast.
                if (cart.isEmpty()) {
                    ToastUtil.showShortToast("请先加入兑换商品");
                } else {
                    buyGood();
                }
                break;
        }
    }

    /**
     * Goods rows deliver their events here, because isNeedEventBus returns true. Each event
     * carries one good's full current count, so it replaces that good's entry rather than adding
     * to it. A put on an existing id keeps the good's first place in the map. A count of 0 or less
     * removes the good.
     */
    @Override
    public void onEvent(Object o) {
        super.onEvent(o);
        if (o instanceof GoodCartEventBean) {
            GoodCartEventBean good = (GoodCartEventBean) o;
            if (good.getCount() > 0) {
                cart.put(good.getId(), good);
            } else {
                cart.remove(good.getId());
            }
            showTotal();
        }
    }

    /**
     * Sums count × point over the cart. For example, 2 of a 30-point good and 1 of a 50-point good
     * give 110. The total is only shown next to the available points and is not checked against
     * them.
     */
    private void showTotal() {
        int total = 0;
        for (GoodCartEventBean good : cart.values()) {
            total += good.getCount() * good.getPoint();
        }
        shopTotalPointTv.setText("合计：" + total + "积分 / 可用：" + userPoints + "积分");
    }

    private void getUserInfo() {
        NetWork.newInstance().searchRecoverNew(accessToken, userId, new Callback<SearchRecoverBean>() {
            @Override
            public void onResponse(Call<SearchRecoverBean> call, Response<SearchRecoverBean> response) {
                // A response that is not 200, or that has no body, is dropped without any message.
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult()) {
                        SearchRecoverBean.ContentBean user = response.body().getContent();
                        cardNo = user.getEntityNo();
                        userPoints = user.getPoints();
                        shopUserNameTv.setText(user.getName());
                        shopCardNumberTv.setText("卡号：" + cardNo);
                        shopUserPointTv.setText("总积分：" + userPoints);
                        showTotal();
                    } else {
                        // The server's code and message go to onFail, and the header keeps its old
                        // values.
                        onFail(response.body().getCode(), response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<SearchRecoverBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    private void getGoodsType() {
        NetWork.newInstance().getGoodsType(accessToken, new Callback<GoodsFirstBean>() {
            @Override
            public void onResponse(Call<GoodsFirstBean> call, Response<GoodsFirstBean> response) {
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult()) {
                        for (GoodsFirstBean.ContentBean type : response.body().getContent()) {
                            // The tab text is the type's dicValue, and its tag is the dicKey that
                            // getGoods needs.
                            shopTypeTab.addTab(shopTypeTab.newTab().setText(type.getDicValue()).setTag(type.getDicKey()));
                        }
                    } else {
                        onFail(response.body().getCode(), response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<GoodsFirstBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * Shows the goods of the chosen type in new rows and empties the cart, so that the counts
     * shown are always those in the cart.
     */
    private void getGoods() {
        // Only the first page of 50 is requested, so goods of a type past the fiftieth are never
        // shown.
        NetWork.newInstance().getGoodsDetail(accessToken, houseId, IntegerUtil.parseInt(goodsType), GOODS_PAGE_SIZE, 1, new Callback<GoodBean>() {
            @Override
            public void onResponse(Call<GoodBean> call, Response<GoodBean> response) {
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult()) {
                        // The cart is emptied only on success. A new adapter rebuilds every row,
                        // so no row still shows a count that the cart no longer holds.
                        cart.clear();
                        showTotal();
                        shopGoodsRv.setAdapter(new GoodListAdapter(response.body().getContent()));
                    } else {
                        onFail(response.body().getCode(), response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<GoodBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    private void buyGood() {
        // Builds one JSON object with GoodsId and GoodsCount per cart entry, in the order the
        // goods were added. Key order inside each object follows HashMap and is not fixed.
        List<Map<String, Object>> lines = new ArrayList<>();
        for (GoodCartEventBean good : cart.values()) {
            Map<String, Object> line = new HashMap<>();
            line.put("GoodsId", good.getId());
            line.put("GoodsCount", good.getCount());
            lines.add(line);
        }
        NetWork.newInstance().buyGood(accessToken, userId, cardNo, houseId, new Gson().toJson(lines), new Callback<BuyGoodBean>() {
            @Override
            public void onResponse(Call<BuyGoodBean> call, Response<BuyGoodBean> response) {
                if (response.body() != null && response.code() == 200) {
                    if (response.body().isResult()) {
                        ToastUtil.showShortToast("兑换成功");
                        // The points come from the exchange response itself and are not recomputed
                        // here. getGoods then reloads the current type, which clears the cart and
                        // resets the total.
                        userPoints = response.body().getContent().getPoints();
                        shopUserPointTv.setText("总积分：" + userPoints);
                        getGoods();
                    } else {
                        onFail(response.body().getCode(), response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<BuyGoodBean> call, Throwable t) {
                ToastUtil.showShortToast("网络错误");
            }
        });
    }

    /**
     * Returning true makes onEvent receive the cart events.
     */
    @Override
    protected boolean isNeedEventBus() {
        return true;
    }

    @Override
    protected boolean isTranslateBar() {
        return false;
    }
}
