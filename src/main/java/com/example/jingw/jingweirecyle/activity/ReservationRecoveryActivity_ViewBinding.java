/*
 * Connects ReservationRecoveryActivity's four annotated fields to views in its layout by id. The
 * constructor throws when a view is missing or of the wrong type, and unbind sets the fields back
 * to null so the activity no longer holds the views.
 */
package com.example.jingw.jingweirecyle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.jingw.jingweirecyle.R;

public class ReservationRecoveryActivity_ViewBinding<T extends ReservationRecoveryActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ReservationRecoveryActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.profileTabs = Utils.findRequiredViewAsType(source, R.id.profile_tabs, "field 'profileTabs'", TabLayout.class);
    target.profileViewpager = Utils.findRequiredViewAsType(source, R.id.profile_viewpager, "field 'profileViewpager'", ViewPager.class);
    target.toolbarLoc = Utils.findRequiredViewAsType(source, R.id.toolbar_loc, "field 'toolbarLoc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.profileTabs = null;
    target.profileViewpager = null;
    target.toolbarLoc = null;

    // Dropping target makes any later unbind fail through the check above.
    this.target = null;
  }
}
