/*
 * Connects ScanCodeActivity's title, location and image fields to views in its layout, and routes
 * clicks on the back and print buttons to its OnClick. The constructor throws when a required view
 * is missing or of the wrong type. unbind clears the three fields and removes both click
 * listeners, so the views no longer reference the activity.
 */
package com.example.jingw.jingweirecyle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jingw.jingweirecyle.R;

public class ScanCodeActivity_ViewBinding<T extends ScanCodeActivity> implements Unbinder {
  protected T target;

  /**
   * Back button view, kept only so unbind can take its listener off; it is not stored in any
   * activity field.
   */
  private View view2131689962;

  /**
   * Print button view, kept for the same reason.
   */
  private View view2131689899;

  @UiThread
  public ScanCodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarLoc = Utils.findRequiredViewAsType(source, R.id.toolbar_loc, "field 'toolbarLoc'", TextView.class);
    target.scanCodeIv = Utils.findRequiredViewAsType(source, R.id.scan_code_iv, "field 'scanCodeIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    view2131689962 = view;
    // A debounced listener: clicks that come before the next frame after an accepted click are
    // ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.print_btn, "method 'OnClick'");
    view2131689899 = view;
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
    // unbind works only once; a second call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.toolbarLoc = null;
    target.scanCodeIv = null;

    // Removing the listeners stops the anonymous listener classes, which capture target, from
    // keeping the activity reachable through the views.
    view2131689962.setOnClickListener(null);
    view2131689962 = null;
    view2131689899.setOnClickListener(null);
    view2131689899 = null;

    this.target = null;
  }
}
