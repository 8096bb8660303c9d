/*
 * Connects six views in a DeviceFragment's layout to the fragment's fields and attaches click
 * listeners to the two entry layouts. Both listeners call the same OnClick method, which tells
 * them apart by view id. Each lookup throws if the id is missing or the view has the wrong type.
 * unbind nulls the fields, removes both listeners and clears the target, and a second call throws.
 */
package com.example.jingw.jingweirecyle.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.view.MyBanner;

public class DeviceFragment_ViewBinding<T extends DeviceFragment> implements Unbinder {
  protected T target;

  /**
   * Kept separately from the fragment's field so unbind can remove the listener after that field
   * is nulled.
   */
  private View dryWetCheckLlView;

  private View recoverCheckLlView;

  @UiThread
  public DeviceFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarLoc = Utils.findRequiredViewAsType(source, R.id.toolbar_loc, "field 'toolbarLoc'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MyBanner.class);
    // One lookup serves both the field and the listener. The message names both uses for the error
    // case.
    view = Utils.findRequiredView(source, R.id.dry_wet_check_ll, "field 'dryWetCheckLl' and method 'OnClick'");
    target.dryWetCheckLl = Utils.castView(view, R.id.dry_wet_check_ll, "field 'dryWetCheckLl'", LinearLayout.class);
    dryWetCheckLlView = view;
    // The debouncing listener ignores a tap that arrives before the previous one is dispatched, so
    // rapid taps open one activity, not several.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The shared view variable is reused here. The first entry's view is already saved in its own
    // field.
    view = Utils.findRequiredView(source, R.id.recover_check_ll, "field 'recoverCheckLl' and method 'OnClick'");
    target.recoverCheckLl = Utils.castView(view, R.id.recover_check_ll, "field 'recoverCheckLl'", LinearLayout.class);
    recoverCheckLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.toolbarLoc = null;
    target.banner = null;
    target.dryWetCheckLl = null;
    target.recoverCheckLl = null;
    target.toolbarBack = null;

    // Removing each listener drops its reference to the fragment before the saved views are
    // cleared.
    dryWetCheckLlView.setOnClickListener(null);
    dryWetCheckLlView = null;
    recoverCheckLlView.setOnClickListener(null);
    recoverCheckLlView = null;

    this.target = null;
  }
}
