/*
 * Wires PointRecordDetailActivity to its layout. The constructor casts nine TextViews into the
 * activity's fields and gives the back view a listener that forwards to OnClick. unbind reverses
 * this: it nulls the fields, removes the listener, drops the kept view and clears target, so a
 * second unbind throws.
 */
package com.example.jingw.jingweirecyle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jingw.jingweirecyle.R;

/**
 * Binds the TextViews of PointRecordDetailActivity and sends back-button clicks to OnClick.
 */
public class PointRecordDetailActivity_ViewBinding<T extends PointRecordDetailActivity> implements Unbinder {
  /**
   * The bound activity; nulled by unbind, which is how a repeat call is detected.
   */
  protected T target;

  /**
   * The back view from toolbar_back, held only so unbind can remove its listener.
   */
  private View view2131689962;

  @UiThread
  public PointRecordDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // A missing id or a view that is not a TextView makes the lookup throw, so all nine must exist
    // in the layout.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.pointUserNameTv = Utils.findRequiredViewAsType(source, R.id.point_user_name_tv, "field 'pointUserNameTv'", TextView.class);
    target.pointCardNoTv = Utils.findRequiredViewAsType(source, R.id.point_card_no_tv, "field 'pointCardNoTv'", TextView.class);
    target.pointDoorNoTv = Utils.findRequiredViewAsType(source, R.id.point_door_no_tv, "field 'pointDoorNoTv'", TextView.class);
    target.pointChangeFromTv = Utils.findRequiredViewAsType(source, R.id.point_change_from_tv, "field 'pointChangeFromTv'", TextView.class);
    target.pointChangeDetailTv = Utils.findRequiredViewAsType(source, R.id.point_change_detail_tv, "field 'pointChangeDetailTv'", TextView.class);
    target.pointChangePointsTv = Utils.findRequiredViewAsType(source, R.id.point_change_points_tv, "field 'pointChangePointsTv'", TextView.class);
    target.pointLeftPointsTv = Utils.findRequiredViewAsType(source, R.id.point_left_points_tv, "field 'pointLeftPointsTv'", TextView.class);
    target.pointChangeTimeTv = Utils.findRequiredViewAsType(source, R.id.point_change_time_tv, "field 'pointChangeTimeTv'", TextView.class);
    view2131689962 = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    // The debouncing base class filters the click before doClick passes the view on to OnClick.
    view2131689962.setOnClickListener(new DebouncingOnClickListener() {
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
    // Guard against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.pointUserNameTv = null;
    target.pointCardNoTv = null;
    target.pointDoorNoTv = null;
    target.pointChangeFromTv = null;
    target.pointChangeDetailTv = null;
    target.pointChangePointsTv = null;
    target.pointLeftPointsTv = null;
    target.pointChangeTimeTv = null;

    // Detaching before dropping the reference stops the view from calling into the unbound
    // activity.
    view2131689962.setOnClickListener(null);
    view2131689962 = null;

    this.target = null;
  }
}
