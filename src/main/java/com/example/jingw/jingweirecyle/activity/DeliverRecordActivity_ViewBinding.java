/*
 * Adds the three header text views of DeliverRecordActivity to the bindings made by the list
 * screen's binding, and clears them again before that parent unbind runs.
 */
package com.example.jingw.jingweirecyle.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.example.jingw.jingweirecyle.R;

/**
 * Binds DeliverRecordActivity's device header on top of the list screen's views.
 */
public class DeliverRecordActivity_ViewBinding<T extends DeliverRecordActivity> extends BaseActivityWithPtr_ViewBinding<T> {
  @UiThread
  public DeliverRecordActivity_ViewBinding(T target, View source) {
    // The shared list views are bound by the parent before the header views.
    super(target, source);

    target.deliverHouseNameTv = Utils.findRequiredViewAsType(source, R.id.deliver_house_name_tv, "field 'deliverHouseNameTv'", TextView.class);
    target.deliverDeviceNumberTv = Utils.findRequiredViewAsType(source, R.id.deliver_device_number_tv, "field 'deliverDeviceNumberTv'", TextView.class);
    target.deliverLocationTv = Utils.findRequiredViewAsType(source, R.id.deliver_location_tv, "field 'deliverLocationTv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Checked before clearing, because it is super.unbind() that nulls target; a second call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.deliverHouseNameTv = null;
    target.deliverDeviceNumberTv = null;
    target.deliverLocationTv = null;

    super.unbind();
  }
}
