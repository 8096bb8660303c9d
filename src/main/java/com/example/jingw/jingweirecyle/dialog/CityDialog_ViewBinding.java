/*
 * Connects CityDialog's two list fields to the views with matching ids in the given layout, and
 * disconnects them again. The constructor fails if either view is missing or is not a ListView.
 * unbind nulls both fields and the target, so a second call throws IllegalStateException.
 */
package com.example.jingw.jingweirecyle.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.jingw.jingweirecyle.R;

public class CityDialog_ViewBinding<T extends CityDialog> implements Unbinder {
  protected T target;

  @UiThread
  public CityDialog_ViewBinding(T target, View source) {
    this.target = target;

    target.typeListView = Utils.findRequiredViewAsType(source, R.id.typr_list_view, "field 'typeListView'", ListView.class);
    target.itemListView = Utils.findRequiredViewAsType(source, R.id.item_list_view, "field 'itemListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.typeListView = null;
    target.itemListView = null;

    this.target = null;
  }
}
