/*
 * Binds the device registration screen's views to fields of a DeviceRegisterActivity and sends
 * clicks on five of them to its single OnClick(View) method. The constructor looks up each view by
 * id in source and stores it, typed, on the target. For each clickable view it also keeps its own
 * reference and attaches a debouncing listener. unbind reverses this: it nulls the target's
 * fields, detaches the listeners and forgets the target, and it may run only once per binding.
 */
package com.example.jingw.jingweirecyle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jingw.jingweirecyle.R;

public class DeviceRegisterActivity_ViewBinding<T extends DeviceRegisterActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared as the last step of unbind; a null here is how unbind tells
   * that it has already run.
   */
  protected T target;

  /**
   * This field and the four view fields below hold the clickable views, so unbind can still detach
   * their listeners after it has nulled the target's fields.
   */
  private View view2131689962;

  private View view2131689704;

  private View view2131689706;

  private View view2131689718;

  private View view2131689705;

  @UiThread
  public DeviceRegisterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'OnClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    view2131689962 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a double tap calls OnClick once. Every clickable view here goes to that same OnClick,
    // which has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarLoc = Utils.findRequiredViewAsType(source, R.id.toolbar_loc, "field 'toolbarLoc'", TextView.class);
    target.deviceNumEt = Utils.findRequiredViewAsType(source, R.id.device_num_et, "field 'deviceNumEt'", EditText.class);
    target.deviceNameEt = Utils.findRequiredViewAsType(source, R.id.device_name_et, "field 'deviceNameEt'", EditText.class);
    // deviceTypeEt, houseNameEt and deviceModelEt are bound as TextView, not EditText, and they
    // take clicks, unlike the plain inputs bound around them.
    view = Utils.findRequiredView(source, R.id.device_type_et, "field 'deviceTypeEt' and method 'OnClick'");
    target.deviceTypeEt = Utils.castView(view, R.id.device_type_et, "field 'deviceTypeEt'", TextView.class);
    view2131689704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.house_name_et, "field 'houseNameEt' and method 'OnClick'");
    target.houseNameEt = Utils.castView(view, R.id.house_name_et, "field 'houseNameEt'", TextView.class);
    view2131689706 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.deviceLocEt = Utils.findRequiredViewAsType(source, R.id.device_loc_et, "field 'deviceLocEt'", EditText.class);
    target.deviceLongEt = Utils.findRequiredViewAsType(source, R.id.device_long_et, "field 'deviceLongEt'", EditText.class);
    target.deviceLatEt = Utils.findRequiredViewAsType(source, R.id.device_lat_et, "field 'deviceLatEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.device_register_tv, "field 'deviceRegisterTv' and method 'OnClick'");
    target.deviceRegisterTv = Utils.castView(view, R.id.device_register_tv, "field 'deviceRegisterTv'", TextView.class);
    view2131689718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.device_model_et, "field 'deviceModelEt' and method 'OnClick'");
    target.deviceModelEt = Utils.castView(view, R.id.device_model_et, "field 'deviceModelEt'", TextView.class);
    view2131689705 = view;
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
    // A second call throws here, because the last step of the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarLoc = null;
    target.deviceNumEt = null;
    target.deviceNameEt = null;
    target.deviceTypeEt = null;
    target.houseNameEt = null;
    target.deviceLocEt = null;
    target.deviceLongEt = null;
    target.deviceLatEt = null;
    target.deviceRegisterTv = null;
    target.deviceModelEt = null;

    // Each listener closes over target, so detaching it stops these views from keeping the
    // activity reachable after unbind.
    view2131689962.setOnClickListener(null);
    view2131689962 = null;
    view2131689704.setOnClickListener(null);
    view2131689704 = null;
    view2131689706.setOnClickListener(null);
    view2131689706 = null;
    view2131689718.setOnClickListener(null);
    view2131689718 = null;
    view2131689705.setOnClickListener(null);
    view2131689705 = null;

    this.target = null;
  }
}
