/*
 * Connects ShopActivity to its layout: the constructor looks up each required view, stores it in
 * the activity's fields and routes back and exchange clicks to OnClick. unbind reverses all of
 * this and can run only once.
 */
package com.example.jingw.jingweirecyle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jingw.jingweirecyle.R;

/**
 * Binds ShopActivity's views and sends back and exchange clicks to OnClick.
 */
public class ShopActivity_ViewBinding<T extends ShopActivity> implements Unbinder {
  protected T target;

  /**
   * Both click views are kept so that unbind can remove their listeners.
   */
  private View toolbarBackView;

  private View shopBuyBtnView;

  @UiThread
  public ShopActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails, quoting the given description, when the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    // DebouncingOnClickListener drops a click that comes before the previous click's re-enable has
    // run, so a quick double tap calls OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarLoc = Utils.findRequiredViewAsType(source, R.id.toolbar_loc, "field 'toolbarLoc'", TextView.class);
    target.shopUserNameTv = Utils.findRequiredViewAsType(source, R.id.shop_user_name_tv, "field 'shopUserNameTv'", TextView.class);
    target.shopCardNumberTv = Utils.findRequiredViewAsType(source, R.id.shop_card_number_tv, "field 'shopCardNumberTv'", TextView.class);
    target.shopUserPointTv = Utils.findRequiredViewAsType(source, R.id.shop_user_point_tv, "field 'shopUserPointTv'", TextView.class);
    target.shopTypeTab = Utils.findRequiredViewAsType(source, R.id.shop_type_tab, "field 'shopTypeTab'", TabLayout.class);
    target.shopGoodsRv = Utils.findRequiredViewAsType(source, R.id.shop_goods_rv, "field 'shopGoodsRv'", RecyclerView.class);
    target.shopTotalPointTv = Utils.findRequiredViewAsType(source, R.id.shop_total_point_tv, "field 'shopTotalPointTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shop_buy_btn, "method 'OnClick'");
    shopBuyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  /**
   * A second call throws, because target is cleared on the first call.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The view fields are nulled so that the activity no longer holds these views after unbinding.
    target.toolbarTitle = null;
    target.toolbarLoc = null;
    target.shopUserNameTv = null;
    target.shopCardNumberTv = null;
    target.shopUserPointTv = null;
    target.shopTypeTab = null;
    target.shopGoodsRv = null;
    target.shopTotalPointTv = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    shopBuyBtnView.setOnClickListener(null);
    shopBuyBtnView = null;
  }
}
