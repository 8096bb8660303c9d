/*
 * Wires a DeliverViewHolder to its row layout. The constructor looks up each required view by id
 * and assigns it to the holder's field, then puts a debouncing click listener on deliver_ll that
 * calls the holder's OnClick. unbind reverses this, clearing the fields, the listener and finally
 * the target.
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
 * Binds a DeliverViewHolder's TextViews and sends deliver_ll clicks to its OnClick.
 */
public class DeliverViewHolder_ViewBinding<T extends DeliverViewHolder> implements Unbinder {
  /**
   * Set from construction until unbind. Null marks a binding that is already cleared.
   */
  protected T target;

  /**
   * deliver_ll has no field on the holder. This reference lets unbind detach its listener.
   */
  private View viewDeliver;

  @UiThread
  public DeliverViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception if the id is missing from source or the view is not a
    // TextView. The quoted text names the field in that message.
    target.deliverCardNumberTv = Utils.findRequiredViewAsType(source, R.id.deliver_card_number_tv, "field 'deliverCardNumberTv'", TextView.class);
    target.deliverUserNameTv = Utils.findRequiredViewAsType(source, R.id.deliver_user_name_tv, "field 'deliverUserNameTv'", TextView.class);
    target.deliverRubbishTypeTv = Utils.findRequiredViewAsType(source, R.id.deliver_rubbish_type_tv, "field 'deliverRubbishTypeTv'", TextView.class);
    target.deliverWeightTv = Utils.findRequiredViewAsType(source, R.id.deliver_weight_tv, "field 'deliverWeightTv'", TextView.class);
    target.deliverTimeTv = Utils.findRequiredViewAsType(source, R.id.deliver_time_tv, "field 'deliverTimeTv'", TextView.class);
    target.deliverStateTv = Utils.findRequiredViewAsType(source, R.id.deliver_state_tv, "field 'deliverStateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.deliver_ll, "method 'OnClick'");
    viewDeliver = view;
    // The debouncing listener ignores a click until clicks are re-enabled on the main looper, so a
    // quick double tap calls OnClick once.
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
    // target is nulled at the end, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.deliverCardNumberTv = null;
    target.deliverUserNameTv = null;
    target.deliverRubbishTypeTv = null;
    target.deliverWeightTv = null;
    target.deliverTimeTv = null;
    target.deliverStateTv = null;

    // The listener refers to target, so it is removed before the view reference is dropped.
    viewDeliver.setOnClickListener(null);
    viewDeliver = null;

    this.target = null;
  }
}
