/*
 * Connects a DeviceViewHolder to its inflated row. The constructor finds four text views by id and
 * writes them into the holder's fields. It then attaches a debounced click listener to
 * device_home_ll, which passes taps to the holder's OnClick. unbind undoes each step and clears
 * target, so each binding can be released only once.
 */
package com.example.jingw.jingweirecyle.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jingw.jingweirecyle.R;

public class DeviceViewHolder_ViewBinding<T extends DeviceViewHolder> implements Unbinder {
  protected T target;

  /**
   * Keeps the clicked view so that unbind removes the listener from the same view it was set on.
   */
  private View view2131690018;

  @UiThread
  public DeviceViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view is not a TextView, so a
    // mismatched layout fails when the holder is built.
    target.deviceHouseNameTv = Utils.findRequiredViewAsType(source, R.id.device_house_name_tv, "field 'deviceHouseNameTv'", TextView.class);
    target.deviceNumTv = Utils.findRequiredViewAsType(source, R.id.device_num_tv, "field 'deviceNumTv'", TextView.class);
    target.deviceLocTv = Utils.findRequiredViewAsType(source, R.id.device_loc_tv, "field 'deviceLocTv'", TextView.class);
    target.deviceTypeNameTv = Utils.findRequiredViewAsType(source, R.id.device_type_name_tv, "field 'deviceTypeNameTv'", TextView.class);
    // The description string names the click method so that a missing device_home_ll gives a
    // readable error. Only this view is used for clicks, so it is looked up without a cast.
    view = Utils.findRequiredView(source, R.id.device_home_ll, "method 'OnClick'");
    view2131690018 = view;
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
    // A second unbind finds target already null and throws instead of quietly doing nothing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.deviceHouseNameTv = null;
    target.deviceNumTv = null;
    target.deviceLocTv = null;
    target.deviceTypeNameTv = null;

    view2131690018.setOnClickListener(null);
    view2131690018 = null;

    // Clearing target last keeps the guard above valid for every later call.
    this.target = null;
  }
}
