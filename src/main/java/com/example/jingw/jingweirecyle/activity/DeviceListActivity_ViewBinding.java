/*
 * Sets DeviceListActivity's title, list and empty view fields from the layout and routes the back
 * arrow to OnClick; unbind() clears these and the listener, and it may be called only once.
 */
package com.example.jingw.jingweirecyle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jingw.jingweirecyle.R;

/**
 * Binds DeviceListActivity's title, device list and empty view, and sends back clicks to OnClick.
 */
public class DeviceListActivity_ViewBinding<T extends DeviceListActivity> implements Unbinder {
  protected T target;

  private View toolbarBackView;

  @UiThread
  public DeviceListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.deviceListView = Utils.findRequiredViewAsType(source, R.id.device_list_view, "field 'deviceListView'", ListView.class);
    // The empty view is taken as a plain View, so any widget type can serve for that id.
    target.emptyView = Utils.findRequiredView(source, R.id.emptyview, "field 'emptyView'");
    toolbarBackView = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    // The debouncing listener drops a repeat tap that comes before the previous one is handled.
    toolbarBackView.setOnClickListener(new DebouncingOnClickListener() {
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
    // target is nulled at the end of the first unbind(), so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.deviceListView = null;
    target.emptyView = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;

    this.target = null;
  }
}
