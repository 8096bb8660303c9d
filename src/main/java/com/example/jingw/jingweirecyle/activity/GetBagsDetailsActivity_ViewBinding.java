/*
 * Connects GetBagsDetailsActivity to its layout. The constructor fills each TextView field by id
 * and routes toolbar back taps to OnClick. unbind clears those fields and the listener and then
 * nulls target, which makes a second call throw.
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
 * Binds the TextViews of GetBagsDetailsActivity and sends back-button clicks to OnClick.
 */
public class GetBagsDetailsActivity_ViewBinding<T extends GetBagsDetailsActivity> implements Unbinder {
  /**
   * Becomes null in unbind, which is what the guard at the start of unbind tests.
   */
  protected T target;

  private View view2131689962;

  @UiThread
  public GetBagsDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not a TextView, so a
    // layout change must keep these ids.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.bagCardNoTv = Utils.findRequiredViewAsType(source, R.id.bag_card_no_tv, "field 'bagCardNoTv'", TextView.class);
    target.bagHouseNameTv = Utils.findRequiredViewAsType(source, R.id.bag_house_name_tv, "field 'bagHouseNameTv'", TextView.class);
    target.bagQrcodeTv = Utils.findRequiredViewAsType(source, R.id.bag_qrcode_tv, "field 'bagQrcodeTv'", TextView.class);
    target.bagGoodsTypeTv = Utils.findRequiredViewAsType(source, R.id.bag_goods_type_tv, "field 'bagGoodsTypeTv'", TextView.class);
    target.bagReceiveTypeTv = Utils.findRequiredViewAsType(source, R.id.bag_receive_type_tv, "field 'bagReceiveTypeTv'", TextView.class);
    target.bagCreateTimeTv = Utils.findRequiredViewAsType(source, R.id.bag_create_time_tv, "field 'bagCreateTimeTv'", TextView.class);
    view2131689962 = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    // Debounced, so taps that arrive in quick succession before the listener re-arms are dropped.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.bagCardNoTv = null;
    target.bagHouseNameTv = null;
    target.bagQrcodeTv = null;
    target.bagGoodsTypeTv = null;
    target.bagReceiveTypeTv = null;
    target.bagCreateTimeTv = null;

    // Detaching the listener frees the reference to target held by the anonymous class.
    view2131689962.setOnClickListener(null);
    view2131689962 = null;

    this.target = null;
  }
}
