/*
 * Binds an ExchangeRecordViewHolder to its row. The constructor resolves six text views and the
 * recover RelativeLayout into the holder, then sets a debounced listener on that layout which
 * forwards to OnClick. unbind clears all seven fields, detaches the listener and nulls target. A
 * second unbind throws.
 */
package com.example.jingw.jingweirecyle.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jingw.jingweirecyle.R;

public class ExchangeRecordViewHolder_ViewBinding<T extends ExchangeRecordViewHolder> implements Unbinder {
  protected T target;

  /**
   * Holds the view that has the listener, so unbind can set it back to null later.
   */
  private View view2131690022;

  @UiThread
  public ExchangeRecordViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.exchangeHouseNameTv = Utils.findRequiredViewAsType(source, R.id.exchange_house_name_tv, "field 'exchangeHouseNameTv'", TextView.class);
    target.exchangeNameTv = Utils.findRequiredViewAsType(source, R.id.exchange_name_tv, "field 'exchangeNameTv'", TextView.class);
    target.exchangeTelTv = Utils.findRequiredViewAsType(source, R.id.exchange_tel_tv, "field 'exchangeTelTv'", TextView.class);
    target.exchangeCardNumberTv = Utils.findRequiredViewAsType(source, R.id.exchange_card_number_tv, "field 'exchangeCardNumberTv'", TextView.class);
    target.exchangeTimeTv = Utils.findRequiredViewAsType(source, R.id.exchange_time_tv, "field 'exchangeTimeTv'", TextView.class);
    target.exchangeTypeTv = Utils.findRequiredViewAsType(source, R.id.exchange_type_tv, "field 'exchangeTypeTv'", TextView.class);
    // One lookup is shared by the field and the click handler. If exchange_recover_ll is absent,
    // this throws, and the description names both uses.
    view = Utils.findRequiredView(source, R.id.exchange_recover_ll, "field 'exchangeRecoverLl' and method 'OnClick'");
    // Throws if the view is not a RelativeLayout, which stops a holder from being built against a
    // layout whose view types don't match.
    target.exchangeRecoverLl = Utils.castView(view, R.id.exchange_recover_ll, "field 'exchangeRecoverLl'", RelativeLayout.class);
    view2131690022 = view;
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
    // Guards against a repeat unbind, because target is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.exchangeHouseNameTv = null;
    target.exchangeNameTv = null;
    target.exchangeTelTv = null;
    target.exchangeCardNumberTv = null;
    target.exchangeTimeTv = null;
    target.exchangeTypeTv = null;
    // All seven view fields are nulled so the holder no longer references views after unbind.
    target.exchangeRecoverLl = null;

    // The listener is removed through the stored reference so that it no longer calls OnClick on
    // this holder.
    view2131690022.setOnClickListener(null);
    view2131690022 = null;

    this.target = null;
  }
}
