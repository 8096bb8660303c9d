/*
 * Binds the views of CheckSelectActivity's layout to its fields and sends clicks on back, confirm
 * and scan to its OnClick. All three clickable views are also stored as activity fields and kept
 * here, so unbind() can detach their listeners. Lookups fail with an exception if a required id is
 * missing. Unbinding a second time throws.
 */
package com.example.jingw.jingweirecyle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jingw.jingweirecyle.R;

public class CheckSelectActivity_ViewBinding<T extends CheckSelectActivity> implements Unbinder {
  protected T target;

  private View view2131689962;

  private View view2131689673;

  private View view2131689674;

  @UiThread
  public CheckSelectActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the error if the lookup fails.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'OnClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    view2131689962 = view;
    // Repeat taps are ignored until the debouncer re-enables clicks on the main thread, so a
    // double tap on confirm sends one lookup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarLoc = Utils.findRequiredViewAsType(source, R.id.toolbar_loc, "field 'toolbarLoc'", TextView.class);
    target.scanNumberEt = Utils.findRequiredViewAsType(source, R.id.scan_number_et, "field 'scanNumberEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.check_sure_btn, "field 'checkSureBtn' and method 'OnClick'");
    target.checkSureBtn = Utils.castView(view, R.id.check_sure_btn, "field 'checkSureBtn'", Button.class);
    view2131689673 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_scan_btn, "field 'checkScanBtn' and method 'OnClick'");
    target.checkScanBtn = Utils.castView(view, R.id.check_scan_btn, "field 'checkScanBtn'", Button.class);
    view2131689674 = view;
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
    // A second unbind() throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarLoc = null;
    target.scanNumberEt = null;
    target.checkSureBtn = null;
    target.checkScanBtn = null;

    // Clearing the listeners removes their references to the activity held through the captured
    // target.
    view2131689962.setOnClickListener(null);
    view2131689962 = null;
    view2131689673.setOnClickListener(null);
    view2131689673 = null;
    view2131689674.setOnClickListener(null);
    view2131689674 = null;
  }
}
