/*
 * Connects a PointExchangeViewHolder to its row. The constructor finds three TextViews by id for
 * the holder and puts a click listener on the row container that forwards to the holder's OnClick.
 * unbind nulls the fields and detaches the listener, and it may run only once.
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

public class PointExchangeViewHolder_ViewBinding<T extends PointExchangeViewHolder> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can detach the listener. The holder has no field for the container.
   */
  private View pointExchangeLlView;

  @UiThread
  public PointExchangeViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.pointAccountTv = Utils.findRequiredViewAsType(source, R.id.point_account_tv, "field 'pointAccountTv'", TextView.class);
    target.pointExchangeTv = Utils.findRequiredViewAsType(source, R.id.point_exchange_tv, "field 'pointExchangeTv'", TextView.class);
    target.pointExchangeTypeTv = Utils.findRequiredViewAsType(source, R.id.point_exchange_type_tv, "field 'pointExchangeTypeTv'", TextView.class);
    // The lookup throws when the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.point_exchange_ll, "method 'OnClick'");
    pointExchangeLlView = view;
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
    // target is nulled at the end of unbind, so a repeated call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pointAccountTv = null;
    target.pointExchangeTv = null;
    target.pointExchangeTypeTv = null;

    pointExchangeLlView.setOnClickListener(null);
    pointExchangeLlView = null;

    this.target = null;
  }
}
