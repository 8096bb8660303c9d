/*
 * The constructor looks up baseListView in the inflated view and assigns it to the dialog. unbind
 * nulls that field and drops the dialog reference, so each binding can be unbound only once.
 */
package com.example.jingw.jingweirecyle.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.jingw.jingweirecyle.R;

/**
 * Fills DeviceSelectDialog's ListView field from the inflated view and clears it on unbind.
 */
public class DeviceSelectDialog_ViewBinding<T extends DeviceSelectDialog> implements Unbinder {
  protected T target;

  @UiThread
  public DeviceSelectDialog_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the layout has no base_list_view or if that view is not a ListView.
    target.baseListView = Utils.findRequiredViewAsType(source, R.id.base_list_view, "field 'baseListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.baseListView = null;

    this.target = null;
  }
}
