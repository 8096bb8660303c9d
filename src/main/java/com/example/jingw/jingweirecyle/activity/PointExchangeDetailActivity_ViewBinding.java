/*
 * Wires PointExchangeDetailActivity to its layout. The constructor looks up nine TextViews by id
 * and casts them into the activity's fields, then attaches a listener to the back view that
 * forwards clicks to OnClick. unbind clears those fields, detaches the listener, drops the kept
 * view and nulls target, after which another unbind call throws.
 */
package com.example.jingw.jingweirecyle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jingw.jingweirecyle.R;

/**
 * Binds the TextViews of PointExchangeDetailActivity and sends back-button clicks to OnClick.
 */
public class PointExchangeDetailActivity_ViewBinding<T extends PointExchangeDetailActivity> implements Unbinder {
  /**
   * The bound activity; its null value after unbind is what the guard in unbind checks.
   */
  protected T target;

  /**
   * The back view found under toolbar_back, kept only so unbind can detach its listener.
   */
  private View view2131689962;

  @UiThread
  public PointExchangeDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a TextView, so the layout must
    // contain all nine.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.exchangeUserNameTv = Utils.findRequiredViewAsType(source, R.id.exchange_user_name_tv, "field 'exchangeUserNameTv'", TextView.class);
    target.exchangeCardNoTv = Utils.findRequiredViewAsType(source, R.id.exchange_card_no_tv, "field 'exchangeCardNoTv'", TextView.class);
    target.exchangeGoodsNameTv = Utils.findRequiredViewAsType(source, R.id.exchange_goods_name_tv, "field 'exchangeGoodsNameTv'", TextView.class);
    target.exchangeGoodsCountTv = Utils.findRequiredViewAsType(source, R.id.exchange_goods_count_tv, "field 'exchangeGoodsCountTv'", TextView.class);
    target.exchangePointsTv = Utils.findRequiredViewAsType(source, R.id.exchange_points_tv, "field 'exchangePointsTv'", TextView.class);
    target.exchangeTypeTv = Utils.findRequiredViewAsType(source, R.id.exchange_type_tv, "field 'exchangeTypeTv'", TextView.class);
    target.exchangeHandleUserTv = Utils.findRequiredViewAsType(source, R.id.exchange_handle_user_tv, "field 'exchangeHandleUserTv'", TextView.class);
    target.exchangeTimeTv = Utils.findRequiredViewAsType(source, R.id.exchange_time_tv, "field 'exchangeTimeTv'", TextView.class);
    view2131689962 = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    // Clicks pass through the debouncing base class before doClick hands the clicked view to
    // OnClick.
    view2131689962.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Rejects a second unbind before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.exchangeUserNameTv = null;
    target.exchangeCardNoTv = null;
    target.exchangeGoodsNameTv = null;
    target.exchangeGoodsCountTv = null;
    target.exchangePointsTv = null;
    target.exchangeTypeTv = null;
    target.exchangeHandleUserTv = null;
    target.exchangeTimeTv = null;

    // The listener is removed before the reference is dropped, so the view no longer calls into
    // the activity.
    view2131689962.setOnClickListener(null);
    view2131689962 = null;

    this.target = null;
  }
}
