/*
 * Fills BaseActivityWithPtr's bound fields from the inflated layout, sends clicks on the back and
 * search buttons to its OnClick, and undoes both in unbind. The search field and both buttons are
 * looked up without being required: when one is missing, its field stays null or its listener is
 * skipped. unbind can run only once, because it clears target and a second call throws.
 */
package com.example.jingw.jingweirecyle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.view.BaseLoadingLayout;
import com.example.jingw.jingweirecyle.view.MyPtrClassicFrameLayout;

/**
 * Binds the views of every BaseActivityWithPtr screen. The search box is optional: a layout
 * without it gets no search field and no search click.
 */
public class BaseActivityWithPtr_ViewBinding<T extends BaseActivityWithPtr> implements Unbinder {
  protected T target;

  /**
   * Holds the search button when the layout has one, so unbind can detach its listener.
   */
  private View view2131690124;

  /**
   * Holds the back button for the same reason.
   */
  private View view2131689962;

  @UiThread
  public BaseActivityWithPtr_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required view that is missing, or is of another type, fails here with the quoted field
    // name in the message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarLoc = Utils.findRequiredViewAsType(source, R.id.toolbar_loc, "field 'toolbarLoc'", TextView.class);
    target.recoverSearchEt = Utils.findOptionalViewAsType(source, R.id.recover_search_et, "field 'recoverSearchEt'", EditText.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.activity_new_detail_app_bar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.new_base_loading_layout, "field 'mLoadingLayout'", BaseLoadingLayout.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.activity_new_detail_ptr, "field 'mRefresh'", MyPtrClassicFrameLayout.class);
    view = source.findViewById(R.id.recover_search_btn);
    if (view != null) {
      view2131690124 = view;
      // The debouncing listener hands the click to OnClick, which switches on the view's id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.toolbar_back);
    if (view != null) {
      view2131689962 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.OnClick(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to the views once the screen is
    // destroyed.
    target.toolbarTitle = null;
    target.toolbarLoc = null;
    target.recoverSearchEt = null;
    target.mAppBarLayout = null;
    target.mLoadingLayout = null;
    target.mRefresh = null;

    if (view2131690124 != null) {
      view2131690124.setOnClickListener(null);
      view2131690124 = null;
    }
    if (view2131689962 != null) {
      view2131689962.setOnClickListener(null);
      view2131689962 = null;
    }

    // Cleared last, so any later call to unbind hits the check above.
    this.target = null;
  }
}
