/*
 * Constructed with the holder and its item view: it fills the five TextView fields, keeps
 * complain_item_ll and gives it a debouncing click listener that calls target.OnClick. unbind()
 * undoes these steps, nulling the fields, detaching that listener and dropping the target, so it
 * may be called only once.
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
 * Binds the five complaint TextViews on a ComplainViewHolder and forwards taps on
 * complain_item_ll to its OnClick.
 */
public class ComplainViewHolder_ViewBinding<T extends ComplainViewHolder> implements Unbinder {
  protected T target;

  private View complainItemLlView;

  @UiThread
  public ComplainViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing from the row layout or is not a
    // TextView.
    target.complainItemNameTv = Utils.findRequiredViewAsType(source, R.id.complain_item_name_tv, "field 'complainItemNameTv'", TextView.class);
    target.complainItemStatuesTv = Utils.findRequiredViewAsType(source, R.id.complain_item_statues_tv, "field 'complainItemStatuesTv'", TextView.class);
    target.complainItemTelTv = Utils.findRequiredViewAsType(source, R.id.complain_item_tel_tv, "field 'complainItemTelTv'", TextView.class);
    target.complainItemContentTv = Utils.findRequiredViewAsType(source, R.id.complain_item_content_tv, "field 'complainItemContentTv'", TextView.class);
    target.complainItemTimeTv = Utils.findRequiredViewAsType(source, R.id.complain_item_time_tv, "field 'complainItemTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.complain_item_ll, "method 'OnClick'");
    // The clicked view is kept so unbind can remove its listener later.
    complainItemLlView = view;
    // ButterKnife's DebouncingOnClickListener drops a second tap that arrives before the first one
    // has been handled, so a quick double tap opens only one detail screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // target is the final constructor parameter, so the listener keeps the holder it was built
        // for.
        target.OnClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.complainItemNameTv = null;
    target.complainItemStatuesTv = null;
    target.complainItemTelTv = null;
    target.complainItemContentTv = null;
    target.complainItemTimeTv = null;

    // Removing the listener means the row view no longer holds this binding or its holder.
    complainItemLlView.setOnClickListener(null);
    complainItemLlView = null;

    this.target = null;
  }
}
