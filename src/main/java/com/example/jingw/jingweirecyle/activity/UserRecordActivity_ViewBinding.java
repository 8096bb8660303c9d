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

/**
 * Binds the views of UserRecordActivity. toolbar_back gets only a click handler and no field.
 */
public class UserRecordActivity_ViewBinding<T extends UserRecordActivity> implements Unbinder {
  protected T target;

  private View view2131690124;

  private View view2131689962;

  @UiThread
  public UserRecordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.recoverSearchEt = Utils.findRequiredViewAsType(source, R.id.recover_search_et, "field 'recoverSearchEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.recover_search_btn, "field 'recoverSearchBtn' and method 'OnClick'");
    target.recoverSearchBtn = Utils.castView(view, R.id.recover_search_btn, "field 'recoverSearchBtn'", Button.class);
    view2131690124 = view;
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
    // Only the method is bound for this id, so the message names just OnClick.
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
    // A second unbind throws.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.recoverSearchEt = null;
    target.recoverSearchBtn = null;
    target.mAppBarLayout = null;
    target.mLoadingLayout = null;
    target.mRefresh = null;
    target.toolbarLoc = null;

    // Detaching both listeners drops their references to target.
    view2131690124.setOnClickListener(null);
    view2131690124 = null;
    view2131689962.setOnClickListener(null);
    view2131689962 = null;

    this.target = null;
  }
}
