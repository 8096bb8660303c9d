/*
 * Connects RecyleActivity's annotated fields to the views in its layout and routes clicks on the
 * search button and the back button to its OnClick method. The constructor looks up each view by
 * id, and a view that is missing or of the wrong type makes it throw. unbind reverses this: it
 * clears the activity's fields and removes both click listeners.
 */
package com.example.jingw.jingweirecyle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.view.BaseLoadingLayout;
import com.example.jingw.jingweirecyle.view.MyPtrClassicFrameLayout;

public class RecyleActivity_ViewBinding<T extends RecyleActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the search button view so unbind can take its click listener off again.
   */
  private View view2131690124;

  /**
   * Keeps the back button view for the same reason.
   */
  private View view2131689962;

  @UiThread
  public RecyleActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.recoverSearchEt = Utils.findRequiredViewAsType(source, R.id.recover_search_et, "field 'recoverSearchEt'", EditText.class);
    // The search button is both stored in a field and wired to OnClick, so a single lookup serves
    // both.
    view = Utils.findRequiredView(source, R.id.recover_search_btn, "field 'recoverSearchBtn' and method 'OnClick'");
    target.recoverSearchBtn = Utils.castView(view, R.id.recover_search_btn, "field 'recoverSearchBtn'", Button.class);
    view2131690124 = view;
    // DebouncingOnClickListener drops clicks that come before the next frame after an accepted
    // click, so a quick double tap calls OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.activity_new_detail_app_bar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.new_base_loading_layout, "field 'mLoadingLayout'", BaseLoadingLayout.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.activity_new_detail_ptr, "field 'mRefresh'", MyPtrClassicFrameLayout.class);
    target.toolbarLoc = Utils.findRequiredViewAsType(source, R.id.toolbar_loc, "field 'toolbarLoc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    view2131689962 = view;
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
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.recoverSearchEt = null;
    target.recoverSearchBtn = null;
    target.mAppBarLayout = null;
    target.mLoadingLayout = null;
    target.mRefresh = null;
    target.toolbarLoc = null;

    view2131690124.setOnClickListener(null);
    view2131690124 = null;
    view2131689962.setOnClickListener(null);
    view2131689962 = null;

    this.target = null;
  }
}
