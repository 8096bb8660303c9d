/*
 * Wires a RecyleViewHoder to its row. The constructor looks up the three required TextViews and
 * sends debounced recyle_ll clicks to the holder's OnClick. unbind undoes each step and then
 * clears target, so a second unbind throws.
 */
package com.example.jingw.jingweirecyle.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jingw.jingweirecyle.R;

/**
 * Binds a RecyleViewHoder's three TextViews and sends recyle_ll clicks to its OnClick.
 */
public class RecyleViewHoder_ViewBinding<T extends RecyleViewHoder> implements Unbinder {
  protected T target;

  private View view2131690008;

  @UiThread
  public RecyleViewHoder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when the inflated row lacks that id, so a
    // layout that is missing a view fails at bind time instead of later with a null field.
    target.recyleAccountTv = Utils.findRequiredViewAsType(source, R.id.recyle_account_tv, "field 'recyleAccountTv'", TextView.class);
    target.recyleTimeTv = Utils.findRequiredViewAsType(source, R.id.recyle_time_tv, "field 'recyleTimeTv'", TextView.class);
    target.recyleNameTv = Utils.findRequiredViewAsType(source, R.id.recyle_name_tv, "field 'recyleNameTv'", TextView.class);
    // recyle_ll has no field on the holder. It is kept in view2131690008 only so unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.recyle_ll, "method 'OnClick'");
    view2131690008 = view;
    // ButterKnife's debouncing ignores further clicks until a posted task re-enables them, so a
    // quick double tap opens one screen, not two.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyleAccountTv = null;
    target.recyleTimeTv = null;
    target.recyleNameTv = null;

    // Removing the listener drops the anonymous class's reference to target, which the null fields
    // alone would not do.
    view2131690008.setOnClickListener(null);
    view2131690008 = null;

    this.target = null;
  }
}
