package com.example.jingw.jingweirecyle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.view.BaseLoadingLayout;
import com.example.jingw.jingweirecyle.view.MyPtrClassicFrameLayout;

/**
 * Looks up DeliverRecordActivity's views into its fields and attaches the back handler. unbind
 * undoes both.
 */
public class DeliverRecordActivity_ViewBinding<T extends DeliverRecordActivity> implements Unbinder {
  protected T target;

  private View viewBack;

  @UiThread
  public DeliverRecordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.deliverHouseNameTv = Utils.findRequiredViewAsType(source, R.id.deliver_house_name_tv, "field 'deliverHouseNameTv'", TextView.class);
    target.deliverDeviceNumberTv = Utils.findRequiredViewAsType(source, R.id.deliver_device_number_tv, "field 'deliverDeviceNumberTv'", TextView.class);
    target.deliverLocationTv = Utils.findRequiredViewAsType(source, R.id.deliver_location_tv, "field 'deliverLocationTv'", TextView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.activity_new_detail_app_bar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.new_base_loading_layout, "field 'mLoadingLayout'", BaseLoadingLayout.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.activity_new_detail_ptr, "field 'mRefresh'", MyPtrClassicFrameLayout.class);
    target.toolbarLoc = Utils.findRequiredViewAsType(source, R.id.toolbar_loc, "field 'toolbarLoc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    viewBack = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.deliverHouseNameTv = null;
    target.deliverDeviceNumberTv = null;
    target.deliverLocationTv = null;
    target.mAppBarLayout = null;
    target.mLoadingLayout = null;
    target.mRefresh = null;
    target.toolbarLoc = null;

    viewBack.setOnClickListener(null);
    viewBack = null;

    this.target = null;
  }
}
