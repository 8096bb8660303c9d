/*
 * Connects SelectRecoverTypeActivity's toolbar texts, phone, card and location inputs, result
 * ListView, empty view and locLl to the activity's fields. It sends clicks on the scan, back and
 * search buttons to OnClick, which tells them apart by view id. Every lookup is required, so a
 * layout lacking any of these ids fails in the constructor. unbind nulls the fields and detaches
 * the three listeners, and a second call throws because target is already null.
 */
package com.example.jingw.jingweirecyle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jingw.jingweirecyle.R;

public class SelectRecoverTypeActivity_ViewBinding<T extends SelectRecoverTypeActivity> implements Unbinder {
  protected T target;

  /**
   * These buttons are bound only for clicks and have no field in the activity, so these references
   * are the only way unbind can reach them.
   */
  private View scanBtnView;

  private View toolbarBackView;

  private View searchBtnView;

  @UiThread
  public SelectRecoverTypeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.phoneNumberEt = Utils.findRequiredViewAsType(source, R.id.phone_number_et, "field 'phoneNumberEt'", EditText.class);
    target.cardNumberEt = Utils.findRequiredViewAsType(source, R.id.card_number_et, "field 'cardNumberEt'", EditText.class);
    target.loactionEt = Utils.findRequiredViewAsType(source, R.id.loaction_et, "field 'loactionEt'", EditText.class);
    target.searchListView = Utils.findRequiredViewAsType(source, R.id.search_list_view, "field 'searchListView'", ListView.class);
    // emptyView is declared as a plain View, so no typed lookup or cast is needed.
    target.emptyView = Utils.findRequiredView(source, R.id.emptyview, "field 'emptyView'");
    target.toolbarLoc = Utils.findRequiredViewAsType(source, R.id.toolbar_loc, "field 'toolbarLoc'", TextView.class);
    target.locLl = Utils.findRequiredViewAsType(source, R.id.loc_ll, "field 'locLl'", LinearLayout.class);
    // The description names only the method, because this view has no activity field.
    view = Utils.findRequiredView(source, R.id.scan_btn, "method 'OnClick'");
    scanBtnView = view;
    // Debounced like the others: a tap that arrives before the previous one is handled is dropped,
    // which prevents duplicate searches or scans.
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
    view = Utils.findRequiredView(source, R.id.search_btn, "method 'OnClick'");
    searchBtnView = view;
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
    target.phoneNumberEt = null;
    target.cardNumberEt = null;
    target.loactionEt = null;
    target.searchListView = null;
    target.emptyView = null;
    target.toolbarLoc = null;
    target.locLl = null;

    // Removing the listeners stops the buttons from reaching the activity through them after
    // unbind.
    scanBtnView.setOnClickListener(null);
    scanBtnView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;

    this.target = null;
  }
}
