/*
 * Connects ShopDetailActivity's view fields and its back-button click to a layout. The constructor
 * looks up each id in source, checks its type and assigns it to the matching field of target. It
 * also attaches a listener to the toolbar back view that forwards clicks to target.OnClick. unbind
 * reverses all of this. It nulls every field and detaches the listener, and it may run only once.
 */
package com.example.jingw.jingweirecyle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jingw.jingweirecyle.R;

public class ShopDetailActivity_ViewBinding<T extends ShopDetailActivity> implements Unbinder {
    /**
     * Kept until unbind; a null value marks the bindings as cleared.
     */
    protected T target;

    /**
     * Holds the back view so unbind can remove the click listener it received.
     */
    private View view2131689962;

    @UiThread
    public ShopDetailActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from source. The description string names
        // the field and method for that error message. castView then checks that the view is an
        // ImageView.
        target.toolbarBack = Utils.castView(view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'OnClick'"), R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
        view2131689962 = view;
        // DebouncingOnClickListener ignores further clicks that arrive before it re-enables, so
        // quick double taps call OnClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        // Each lookup throws if the id is missing or the view is not a TextView, so a layout
        // change that drops one of these ids fails here instead of later.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.goodsHouseAdressTv = Utils.findRequiredViewAsType(source, R.id.goods_house_adress_tv, "field 'goodsHouseAdressTv'", TextView.class);
        target.goodsHouseNameTv = Utils.findRequiredViewAsType(source, R.id.goods_house_name_tv, "field 'goodsHouseNameTv'", TextView.class);
        target.buyUserNameTv = Utils.findRequiredViewAsType(source, R.id.buy_user_name_tv, "field 'buyUserNameTv'", TextView.class);
        target.buyOrderNumberTv = Utils.findRequiredViewAsType(source, R.id.buy_order_number_tv, "field 'buyOrderNumberTv'", TextView.class);
        target.buyUserNumberTv = Utils.findRequiredViewAsType(source, R.id.buy_user_number_tv, "field 'buyUserNumberTv'", TextView.class);
        target.buyTypeTv = Utils.findRequiredViewAsType(source, R.id.buy_type_tv, "field 'buyTypeTv'", TextView.class);
        target.buyPointTv = Utils.findRequiredViewAsType(source, R.id.buy_point_tv, "field 'buyPointTv'", TextView.class);
        target.buyOrderTimeTv = Utils.findRequiredViewAsType(source, R.id.buy_order_time_tv, "field 'buyOrderTimeTv'", TextView.class);
        target.buyOrderStatusTv = Utils.findRequiredViewAsType(source, R.id.buy_order_status_tv, "field 'buyOrderStatusTv'", TextView.class);
        target.buyGoodsNameTv = Utils.findRequiredViewAsType(source, R.id.buy_goods_name_tv, "field 'buyGoodsNameTv'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second call throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so a re-entrant call also hits the guard above.
        this.target = null;

        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.goodsHouseAdressTv = null;
        target.goodsHouseNameTv = null;
        target.buyUserNameTv = null;
        target.buyOrderNumberTv = null;
        target.buyUserNumberTv = null;
        target.buyTypeTv = null;
        target.buyPointTv = null;
        target.buyOrderTimeTv = null;
        target.buyOrderStatusTv = null;
        target.buyGoodsNameTv = null;

        // Detaching the listener drops its reference to target, so the activity is no longer
        // reachable through the view.
        view2131689962.setOnClickListener(null);
        view2131689962 = null;
    }
}
