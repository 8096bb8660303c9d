/*
 * Connects a GetPointViewHolder to the views of its row. The constructor looks up three TextViews
 * by id and stores them in the holder's fields. It also puts a click listener on the record row
 * that forwards each click to the holder's OnClick. unbind undoes all of this and may run only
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

public class GetPointViewHolder_ViewBinding<T extends GetPointViewHolder> implements Unbinder {
  protected T target;

  private View pointRecordLlView;

  @UiThread
  public GetPointViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.pointAccountTv = Utils.findRequiredViewAsType(source, R.id.point_account_tv, "field 'pointAccountTv'", TextView.class);
    target.pointExchangeTv = Utils.findRequiredViewAsType(source, R.id.point_exchange_tv, "field 'pointExchangeTv'", TextView.class);
    target.exchangeResouceTv = Utils.findRequiredViewAsType(source, R.id.exchange_resouce_tv, "field 'exchangeResouceTv'", TextView.class);
    // The record row is looked up only to attach the listener, and the holder gets no field for
    // it. The binding keeps it in pointRecordLlView so that unbind can detach the listener later.
    view = Utils.findRequiredView(source, R.id.point_record_ll, "method 'OnClick'");
    pointRecordLlView = view;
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
    // unbind sets target to null at its end, so a second call fails here instead of clearing
    // fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pointAccountTv = null;
    target.pointExchangeTv = null;
    target.exchangeResouceTv = null;

    pointRecordLlView.setOnClickListener(null);
    pointRecordLlView = null;

    this.target = null;
  }
}
