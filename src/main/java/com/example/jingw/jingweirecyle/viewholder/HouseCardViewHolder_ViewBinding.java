/*
 * Connects a HouseCardViewHolder to the views of its row. The constructor finds four TextViews by
 * id for the holder and attaches a click listener to the row container. That listener forwards to
 * the holder's OnClick. unbind clears the holder's fields, detaches the listener and may run only
 * once.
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

public class HouseCardViewHolder_ViewBinding<T extends HouseCardViewHolder> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove the listener. The holder has no field for the container.
   */
  private View houseCardLlView;

  @UiThread
  public HouseCardViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.deviceHouseNameTv = Utils.findRequiredViewAsType(source, R.id.device_house_name_tv, "field 'deviceHouseNameTv'", TextView.class);
    target.cardNameTv = Utils.findRequiredViewAsType(source, R.id.card_name_tv, "field 'cardNameTv'", TextView.class);
    target.cardNumTv = Utils.findRequiredViewAsType(source, R.id.card_num_tv, "field 'cardNumTv'", TextView.class);
    target.cardEnityNoTv = Utils.findRequiredViewAsType(source, R.id.card_enity_no_tv, "field 'cardEnityNoTv'", TextView.class);
    // The lookup throws if the layout has no view with this id, so a mismatched layout fails at
    // bind time rather than on a click.
    view = Utils.findRequiredView(source, R.id.house_card_ll, "method 'OnClick'");
    houseCardLlView = view;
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
    // target becomes null at the end of unbind, which makes a repeated call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.deviceHouseNameTv = null;
    target.cardNameTv = null;
    target.cardNumTv = null;
    target.cardEnityNoTv = null;

    // The listener is removed so the row no longer calls OnClick on a holder whose view fields are
    // now null.
    houseCardLlView.setOnClickListener(null);
    houseCardLlView = null;

    this.target = null;
  }
}
