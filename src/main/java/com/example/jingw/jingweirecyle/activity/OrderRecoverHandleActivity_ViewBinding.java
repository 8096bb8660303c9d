/*
 * Wires OrderRecoverHandleActivity to its layout. The constructor assigns twenty-seven views to
 * the activity's fields, each looked up and cast by id, and attaches click listeners to four
 * views, every one forwarding to the activity's OnClick. Only blueBtn is both stored in a field
 * and clickable; the confirm, cancel and back views are kept here just for their listeners. unbind
 * nulls all the activity's view fields, removes the four listeners, drops the kept views and
 * clears target, so it can run once per binding.
 */
package com.example.jingw.jingweirecyle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.view.NinthGridLayout;

/**
 * Binds OrderRecoverHandleActivity's views and sends clicks on the two buttons, the back arrow and
 * the scale button to its OnClick.
 */
public class OrderRecoverHandleActivity_ViewBinding<T extends OrderRecoverHandleActivity> implements Unbinder {
  /**
   * The bound activity; unbind nulls it, and the check at the start of unbind relies on that.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the listener; the activity has no field for this view.
   */
  private View sureRecoveryBtnView;

  private View cancelRecoveryBtnView;

  private View toolbarBackView;

  /**
   * The same view is also written to the activity's blueBtn field; this copy is the one unbind
   * uses to remove its listener.
   */
  private View blueBtnView;

  @UiThread
  public OrderRecoverHandleActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused holder for each view that needs a listener, since those views are found and cast in
    // two separate steps.
    View view;
    // findRequiredViewAsType finds the view by id and casts it in one call. It throws if the id is
    // absent from source or the view is not of the given class.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarLoc = Utils.findRequiredViewAsType(source, R.id.toolbar_loc, "field 'toolbarLoc'", TextView.class);
    target.orderTypeTv = Utils.findRequiredViewAsType(source, R.id.order_type_tv, "field 'orderTypeTv'", TextView.class);
    target.orderNameTv = Utils.findRequiredViewAsType(source, R.id.order_name_tv, "field 'orderNameTv'", TextView.class);
    target.orderPhoneTv = Utils.findRequiredViewAsType(source, R.id.order_phone_tv, "field 'orderPhoneTv'", TextView.class);
    target.orderTimeTv = Utils.findRequiredViewAsType(source, R.id.order_time_tv, "field 'orderTimeTv'", TextView.class);
    target.orderRecoveryTv = Utils.findRequiredViewAsType(source, R.id.order_recovery_tv, "field 'orderRecoveryTv'", TextView.class);
    target.orderLocTv = Utils.findRequiredViewAsType(source, R.id.order_loc_tv, "field 'orderLocTv'", TextView.class);
    target.orderDescTv = Utils.findRequiredViewAsType(source, R.id.order_desc_tv, "field 'orderDescTv'", TextView.class);
    // NinthGridLayout is the app's own view class; the lookup fails unless the layout's view under
    // this id is that type or a subclass of it.
    target.nineGridlayout = Utils.findRequiredViewAsType(source, R.id.nine_grid_layout, "field 'nineGridlayout'", NinthGridLayout.class);
    target.orderPicLl = Utils.findRequiredViewAsType(source, R.id.order_pic_ll, "field 'orderPicLl'", LinearLayout.class);
    target.orderThingTv = Utils.findRequiredViewAsType(source, R.id.order_thing_tv, "field 'orderThingTv'", TextView.class);
    target.btnLl = Utils.findRequiredViewAsType(source, R.id.btn_ll, "field 'btnLl'", LinearLayout.class);
    target.highPointEt = Utils.findRequiredViewAsType(source, R.id.high_point_et, "field 'highPointEt'", EditText.class);
    // The id name ends in tv, yet the view is cast to EditText, so the layout must hold an
    // EditText under that id or binding throws.
    target.highNoteEt = Utils.findRequiredViewAsType(source, R.id.high_note_tv, "field 'highNoteEt'", EditText.class);
    target.recoveryThingNameTv = Utils.findRequiredViewAsType(source, R.id.recovery_thing_name_tv, "field 'recoveryThingNameTv'", TextView.class);
    target.thingWeightEt = Utils.findRequiredViewAsType(source, R.id.thing_weight_et, "field 'thingWeightEt'", EditText.class);
    target.highValueLl = Utils.findRequiredViewAsType(source, R.id.high_value_ll, "field 'highValueLl'", LinearLayout.class);
    target.highNoteRl = Utils.findRequiredViewAsType(source, R.id.high_note_rl, "field 'highNoteRl'", RelativeLayout.class);
    target.lowValueLl = Utils.findRequiredViewAsType(source, R.id.low_value_ll, "field 'lowValueLl'", LinearLayout.class);
    // Found and cast separately so the same view can both fill blueBtn and receive a listener.
    view = Utils.findRequiredView(source, R.id.blue_btn, "field 'blueBtn' and method 'OnClick'");
    target.blueBtn = Utils.castView(view, R.id.blue_btn, "field 'blueBtn'", Button.class);
    blueBtnView = view;
    // Each clickable view gets its own listener instance here, but all of them call the same
    // OnClick, which must branch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.orderStatuesTv = Utils.findRequiredViewAsType(source, R.id.order_statues_tv, "field 'orderStatuesTv'", TextView.class);
    target.noUsePositionTv = Utils.findRequiredViewAsType(source, R.id.no_use_position_tv, "field 'noUsePositionTv'", TextView.class);
    target.orderPointTv = Utils.findRequiredViewAsType(source, R.id.order_point_tv, "field 'orderPointTv'", TextView.class);
    target.orderNoteTv = Utils.findRequiredViewAsType(source, R.id.order_note_tv, "field 'orderNoteTv'", TextView.class);
    target.alreadyHandleLl = Utils.findRequiredViewAsType(source, R.id.already_handle_ll, "field 'alreadyHandleLl'", LinearLayout.class);
    target.recoveryPointTv = Utils.findRequiredViewAsType(source, R.id.recovery_point_tv, "field 'recoveryPointTv'", TextView.class);
    // From here on, the views carry only a listener; none of them is written to an activity field.
    view = Utils.findRequiredView(source, R.id.sure_recovery_btn, "method 'OnClick'");
    sureRecoveryBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_recovery_btn, "method 'OnClick'");
    cancelRecoveryBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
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
    // Rejects a repeat unbind before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.toolbarLoc = null;
    target.orderTypeTv = null;
    target.orderNameTv = null;
    target.orderPhoneTv = null;
    target.orderTimeTv = null;
    target.orderRecoveryTv = null;
    target.orderLocTv = null;
    target.orderDescTv = null;
    target.nineGridlayout = null;
    target.orderPicLl = null;
    target.orderThingTv = null;
    target.btnLl = null;
    target.highPointEt = null;
    target.highNoteEt = null;
    target.recoveryThingNameTv = null;
    target.thingWeightEt = null;
    target.highValueLl = null;
    target.highNoteRl = null;
    target.lowValueLl = null;
    target.blueBtn = null;
    target.orderStatuesTv = null;
    target.noUsePositionTv = null;
    target.orderPointTv = null;
    target.orderNoteTv = null;
    target.alreadyHandleLl = null;
    target.recoveryPointTv = null;

    // Listeners are removed before the references are dropped, so a later click on these views no
    // longer reaches the unbound activity.
    sureRecoveryBtnView.setOnClickListener(null);
    sureRecoveryBtnView = null;
    cancelRecoveryBtnView.setOnClickListener(null);
    cancelRecoveryBtnView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    blueBtnView.setOnClickListener(null);
    blueBtnView = null;

    // Cleared last, so the check above rejects any later unbind.
    this.target = null;
  }
}
