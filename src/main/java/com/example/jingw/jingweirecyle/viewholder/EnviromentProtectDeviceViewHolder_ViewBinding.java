/*
 * Binds an EnviromentProtectDeviceViewHolder to its row. The constructor fills four text fields
 * and the recover RelativeLayout, then adds a debounced listener on that layout which calls the
 * holder's OnClick. unbind nulls every field, removes the listener and clears target, and a second
 * call throws IllegalStateException.
 */
package com.example.jingw.jingweirecyle.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jingw.jingweirecyle.R;

public class EnviromentProtectDeviceViewHolder_ViewBinding<T extends EnviromentProtectDeviceViewHolder> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can clear the listener from the same recover view.
   */
  private View view2131689983;

  @UiThread
  public EnviromentProtectDeviceViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.deviceHouseNameTv = Utils.findRequiredViewAsType(source, R.id.device_house_name_tv, "field 'deviceHouseNameTv'", TextView.class);
    target.deviceNumberTv = Utils.findRequiredViewAsType(source, R.id.device_number_tv, "field 'deviceNumberTv'", TextView.class);
    target.deviceTypeTv = Utils.findRequiredViewAsType(source, R.id.device_type_tv, "field 'deviceTypeTv'", TextView.class);
    target.deviceLocationTv = Utils.findRequiredViewAsType(source, R.id.device_location_tv, "field 'deviceLocationTv'", TextView.class);
    // A single lookup serves both the field and the click binding, so the description names both
    // in case device_recover_ll is missing.
    view = Utils.findRequiredView(source, R.id.device_recover_ll, "field 'deviceRecoverLl' and method 'OnClick'");
    // castView throws if the found view is not a RelativeLayout, and the error names the field.
    target.deviceRecoverLl = Utils.castView(view, R.id.device_recover_ll, "field 'deviceRecoverLl'", RelativeLayout.class);
    view2131689983 = view;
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
    // Keeps unbind to one call per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.deviceHouseNameTv = null;
    target.deviceNumberTv = null;
    target.deviceTypeTv = null;
    target.deviceLocationTv = null;
    // The recover layout is nulled together with the text views. The listener is removed through
    // the stored view reference, not through this field.
    target.deviceRecoverLl = null;

    view2131689983.setOnClickListener(null);
    view2131689983 = null;

    this.target = null;
  }
}
