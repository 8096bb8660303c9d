/*
 * Wires MainActivity to its layout. The constructor finds six clickable views in the source tree
 * and stores the first two as TextViews in the activity's fields. All six get one shared listener
 * that forwards every click to the activity's OnClick. unbind undoes each step: it clears the
 * activity's fields, detaches the listeners and drops the kept views, then nulls target so that a
 * second call throws.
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
 * Binds the two page tabs and the entries of the home screen.
 */
public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is what marks the binding as
   * already cleared.
   */
  protected T target;

  /**
   * Each of these kept views exists only so unbind can detach its listener later.
   */
  private View mainClearTvView;

  private View mainDeviceTvView;

  private View mainSettingTvView;

  private View mainPricingTvView;

  private View mainDeviceRegisterTvView;

  private View mainReservationTvView;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A single listener instance serves all six views, so OnClick has to tell them apart by view
    // id.
    DebouncingOnClickListener onClick = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    };
    // findRequiredView throws when the id is absent from source; the quoted text names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.main_clear_tv, "field 'mainClearTv' and method 'OnClick'");
    target.mainClearTv = Utils.castView(view, R.id.main_clear_tv, "field 'mainClearTv'", TextView.class);
    mainClearTvView = view;
    view.setOnClickListener(onClick);
    view = Utils.findRequiredView(source, R.id.main_device_tv, "field 'mainDeviceTv' and method 'OnClick'");
    target.mainDeviceTv = Utils.castView(view, R.id.main_device_tv, "field 'mainDeviceTv'", TextView.class);
    mainDeviceTvView = view;
    view.setOnClickListener(onClick);
    // The remaining four views have no activity field and are only given the shared listener.
    view = Utils.findRequiredView(source, R.id.main_setting_tv, "method 'OnClick'");
    mainSettingTvView = view;
    view.setOnClickListener(onClick);
    view = Utils.findRequiredView(source, R.id.main_pricing_tv, "method 'OnClick'");
    mainPricingTvView = view;
    view.setOnClickListener(onClick);
    view = Utils.findRequiredView(source, R.id.main_device_register_tv, "method 'OnClick'");
    mainDeviceRegisterTvView = view;
    view.setOnClickListener(onClick);
    view = Utils.findRequiredView(source, R.id.main_reservation_tv, "method 'OnClick'");
    mainReservationTvView = view;
    view.setOnClickListener(onClick);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind, or one after target was cleared, fails here rather than touching views that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mainClearTv = null;
    target.mainDeviceTv = null;

    mainClearTvView.setOnClickListener(null);
    mainClearTvView = null;
    mainDeviceTvView.setOnClickListener(null);
    mainDeviceTvView = null;
    mainSettingTvView.setOnClickListener(null);
    mainSettingTvView = null;
    mainPricingTvView.setOnClickListener(null);
    mainPricingTvView = null;
    mainDeviceRegisterTvView.setOnClickListener(null);
    mainDeviceRegisterTvView = null;
    mainReservationTvView.setOnClickListener(null);
    mainReservationTvView = null;

    this.target = null;
  }
}
