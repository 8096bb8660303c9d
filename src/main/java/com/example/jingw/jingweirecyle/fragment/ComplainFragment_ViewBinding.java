/*
 * Connects the views in a ComplainFragment's layout to the fragment's fields and sends clicks on
 * the search button to its OnClick method. The constructor finds each view by id in the source
 * view. Each lookup throws if the id is absent or the view has the wrong type. unbind is meant to
 * run once after construction: it clears every field, the listener and the target, so a second
 * call throws.
 */
package com.example.jingw.jingweirecyle.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.view.BaseLoadingLayout;
import com.example.jingw.jingweirecyle.view.MyPtrClassicFrameLayout;

public class ComplainFragment_ViewBinding<T extends ComplainFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps the button as a plain View so unbind can still remove its listener after the target's
   * field has been nulled.
   */
  private View recoverSearchBtnView;

  @UiThread
  public ComplainFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the exception thrown when the id is missing or the
    // view is not an EditText.
    target.recoverSearchEt = Utils.findRequiredViewAsType(source, R.id.device_search_et, "field 'recoverSearchEt'", EditText.class);
    // The view is found once and then serves both as the button field and as the owner of the
    // click listener.
    view = Utils.findRequiredView(source, R.id.device_search_btn, "field 'recoverSearchBtn' and method 'OnClick'");
    target.recoverSearchBtn = Utils.castView(view, R.id.device_search_btn, "field 'recoverSearchBtn'", Button.class);
    recoverSearchBtnView = view;
    // The debouncing listener ignores a tap that arrives before the previous one has been
    // dispatched, so rapid taps reach OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.activity_new_detail_app_bar, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.new_base_loading_layout, "field 'mLoadingLayout'", BaseLoadingLayout.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.activity_new_detail_ptr, "field 'mRefresh'", MyPtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recoverSearchEt = null;
    target.recoverSearchBtn = null;
    target.mAppBarLayout = null;
    target.mLoadingLayout = null;
    target.mRefresh = null;

    // Detaching the listener stops the button from holding an object that captures the fragment.
    recoverSearchBtnView.setOnClickListener(null);
    recoverSearchBtnView = null;

    this.target = null;
  }
}
