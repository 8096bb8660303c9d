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
 * Binds ExchangeRecordActivity's views. Both the search button and the back button call OnClick,
 * which tells them apart by id.
 */
public class ExchangeRecordActivity_ViewBinding<T extends ExchangeRecordActivity> implements Unbinder {
  protected T target;

  private View view2131690124;

  private View view2131689962;

  @UiThread
  public ExchangeRecordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.recoverSearchEt = Utils.findRequiredViewAsType(source, R.id.recover_search_et, "field 'recoverSearchEt'", EditText.class);
    // The search button is looked up once and serves both as the field and as the click source.
    view2131690124 = Utils.findRequiredView(source, R.id.recover_search_btn, "field 'recoverSearchBtn' and method 'OnClick'");
    // castView fails if the view found is not a Button.
    target.recoverSearchBtn = Utils.castView(view2131690124, R.id.recover_search_btn, "field 'recoverSearchBtn'", Button.class);
    view2131690124.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.activity_new_detail_app_bar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.new_base_loading_layout, "field 'mLoadingLayout'", BaseLoadingLayout.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.activity_new_detail_ptr, "field 'mRefresh'", MyPtrClassicFrameLayout.class);
    target.toolbarLoc = Utils.findRequiredViewAsType(source, R.id.toolbar_loc, "field 'toolbarLoc'", TextView.class);
    view2131689962 = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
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
    // unbind() may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.recoverSearchEt = null;
    target.recoverSearchBtn = null;
    target.mAppBarLayout = null;
    target.mLoadingLayout = null;
    target.mRefresh = null;
    target.toolbarLoc = null;

    // Listeners are cleared before the view references are dropped, so neither button keeps the
    // activity reachable.
    view2131690124.setOnClickListener(null);
    view2131690124 = null;
    view2131689962.setOnClickListener(null);
    view2131689962 = null;

    this.target = null;
  }
}
