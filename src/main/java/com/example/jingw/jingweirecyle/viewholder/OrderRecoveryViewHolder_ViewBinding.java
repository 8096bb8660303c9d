/*
 * Connects an OrderRecoveryViewHolder to its row. The constructor finds five labelled TextViews by
 * id and stores them in the holder. It attaches a click listener to the row container that
 * forwards to the holder's OnClick. unbind reverses both steps in order: it nulls the holder's
 * fields, then detaches the listener. A second call throws.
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

public class OrderRecoveryViewHolder_ViewBinding<T extends OrderRecoveryViewHolder> implements Unbinder {
  protected T target;

  /**
   * Holds the row container only so that unbind can detach its listener. The holder keeps no
   * reference to it.
   */
  private View orderRecoveryLlView;

  @UiThread
  public OrderRecoveryViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout has no view with that id or the view is not a TextView, so
    // layout mismatches surface when the row is created.
    target.orderRecoveryNameTv = Utils.findRequiredViewAsType(source, R.id.order_recovery_name_tv, "field 'orderRecoveryNameTv'", TextView.class);
    target.orderRecoveryStatuesTv = Utils.findRequiredViewAsType(source, R.id.order_recovery_statues_tv, "field 'orderRecoveryStatuesTv'", TextView.class);
    target.orderRecoveryNumTv = Utils.findRequiredViewAsType(source, R.id.order_recovery_num_tv, "field 'orderRecoveryNumTv'", TextView.class);
    target.orderRecoveryTimeTv = Utils.findRequiredViewAsType(source, R.id.order_recovery_time_tv, "field 'orderRecoveryTimeTv'", TextView.class);
    target.orderRecoveryLocTv = Utils.findRequiredViewAsType(source, R.id.order_recovery_loc_tv, "field 'orderRecoveryLocTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_recovery_ll, "method 'OnClick'");
    orderRecoveryLlView = view;
    // The debouncing listener drops rapid repeated taps, which keeps a double tap from starting
    // the handling screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so calling it twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.orderRecoveryNameTv = null;
    target.orderRecoveryStatuesTv = null;
    target.orderRecoveryNumTv = null;
    target.orderRecoveryTimeTv = null;
    target.orderRecoveryLocTv = null;

    orderRecoveryLlView.setOnClickListener(null);
    orderRecoveryLlView = null;

    this.target = null;
  }
}
