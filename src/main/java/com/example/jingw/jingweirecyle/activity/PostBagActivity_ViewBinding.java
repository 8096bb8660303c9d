/*
 * Wires PostBagActivity to its layout. Four views are cast into the activity's fields. Four other
 * views each get their own listener forwarding to OnClick: the back arrow and the card-scan,
 * bag-scan and save buttons. Those four are kept in fields only for unbind, which nulls the
 * activity's fields, removes every listener and clears target, so it may run once.
 */
package com.example.jingw.jingweirecyle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jingw.jingweirecyle.R;

/**
 * Binds PostBagActivity's views and sends its four clickable views to OnClick.
 */
public class PostBagActivity_ViewBinding<T extends PostBagActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the view found under toolbar_back.
   */
  private View view2131689962;

  /**
   * Holds the view found under post_card_scan_btn.
   */
  private View view2131689801;

  /**
   * Holds the view found under post_bag_scan_btn.
   */
  private View view2131689803;

  /**
   * Holds the view found under post_bag_save_btn.
   */
  private View view2131689804;

  @UiThread
  public PostBagActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused holder for each clickable view before it is stored and given a listener.
    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarLoc = Utils.findRequiredViewAsType(source, R.id.toolbar_loc, "field 'toolbarLoc'", TextView.class);
    // These two EditTexts are what OnClick reads on save; a view of another type under these ids
    // makes the lookup throw.
    target.postCardEt = Utils.findRequiredViewAsType(source, R.id.post_card_et, "field 'postCardEt'", EditText.class);
    target.postBagEt = Utils.findRequiredViewAsType(source, R.id.post_bag_et, "field 'postBagEt'", EditText.class);
    // Clickable views are only found, not cast, since the activity keeps no field for them.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    view2131689962 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.post_card_scan_btn, "method 'OnClick'");
    view2131689801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.post_bag_scan_btn, "method 'OnClick'");
    view2131689803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.post_bag_save_btn, "method 'OnClick'");
    view2131689804 = view;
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
    // Rejects a second unbind before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.toolbarLoc = null;
    target.postCardEt = null;
    target.postBagEt = null;

    // Each listener is detached before its reference is dropped, so these views stop calling into
    // the unbound activity.
    view2131689962.setOnClickListener(null);
    view2131689962 = null;
    view2131689801.setOnClickListener(null);
    view2131689801 = null;
    view2131689803.setOnClickListener(null);
    view2131689803 = null;
    view2131689804.setOnClickListener(null);
    view2131689804 = null;

    this.target = null;
  }
}
