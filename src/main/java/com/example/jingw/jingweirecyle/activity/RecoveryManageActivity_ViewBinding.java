/*
 * Binds RecoveryManageActivity's title, tab bar, pager and location views into its fields and
 * sends taps on the toolbar back view to the activity's OnClick. The source view must hold all
 * five ids, because each lookup throws if one is missing or has the wrong type. unbind clears the
 * fields, removes the listener and nulls target, so it can run only once.
 */
package com.example.jingw.jingweirecyle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jingw.jingweirecyle.R;

public class RecoveryManageActivity_ViewBinding<T extends RecoveryManageActivity> implements Unbinder {
  /**
   * Null only after unbind; a second unbind uses this to throw instead of clearing again.
   */
  protected T target;

  /**
   * Back view, kept only so unbind can detach its listener; the activity has no field for it.
   */
  private View view2131689962;

  @UiThread
  public RecoveryManageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.profileTabs = Utils.findRequiredViewAsType(source, R.id.profile_tabs, "field 'profileTabs'", TabLayout.class);
    target.profileViewpager = Utils.findRequiredViewAsType(source, R.id.profile_viewpager, "field 'profileViewpager'", ViewPager.class);
    target.toolbarLoc = Utils.findRequiredViewAsType(source, R.id.toolbar_loc, "field 'toolbarLoc'", TextView.class);
    view2131689962 = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    // Debounced, so a quick double tap on back calls OnClick, and therefore finish, only once.
    view2131689962.setOnClickListener(new DebouncingOnClickListener() {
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
    target.profileTabs = null;
    target.profileViewpager = null;
    target.toolbarLoc = null;

    // Detaching the listener drops its reference to target before target itself is cleared.
    view2131689962.setOnClickListener(null);
    view2131689962 = null;

    this.target = null;
  }
}
