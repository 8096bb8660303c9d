/*
 * Connects each bound field of PricingRecoveryActivity to its view inside the source view, and
 * routes clicks on four views to the activity's OnClick. The constructor looks up every view as
 * required and reports the quoted field description when one is missing or has the wrong type. The
 * four clickable views are also kept in numbered fields so that unbind can detach their listeners.
 * unbind can run only once, because a second call finds target null and throws.
 */
package com.example.jingw.jingweirecyle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jingw.jingweirecyle.R;

public class PricingRecoveryActivity_ViewBinding<T extends PricingRecoveryActivity> implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * These four fields hold the views that were given a click listener, kept only so unbind can
   * remove it.
   */
  private View view2131689871;

  private View view2131689874;

  private View view2131689880;

  private View view2131689962;

  @UiThread
  public PricingRecoveryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarLoc = Utils.findRequiredViewAsType(source, R.id.toolbar_loc, "field 'toolbarLoc'", TextView.class);
    target.recoveryVillageTv = Utils.findRequiredViewAsType(source, R.id.recovery_village_tv, "field 'recoveryVillageTv'", TextView.class);
    target.recoveryCardNumberTv = Utils.findRequiredViewAsType(source, R.id.recovery_card_number_tv, "field 'recoveryCardNumberTv'", TextView.class);
    target.recoveryUserNameTv = Utils.findRequiredViewAsType(source, R.id.recovery_user_name_tv, "field 'recoveryUserNameTv'", TextView.class);
    target.recoveryUserPointTv = Utils.findRequiredViewAsType(source, R.id.recovery_user_point_tv, "field 'recoveryUserPointTv'", TextView.class);
    target.recoveryLocationTv = Utils.findRequiredViewAsType(source, R.id.recovery_location_tv, "field 'recoveryLocationTv'", TextView.class);
    target.recoveryNameEt = Utils.findRequiredViewAsType(source, R.id.recovery_name_et, "field 'recoveryNameEt'", EditText.class);
    target.recoveryNameLl = Utils.findRequiredViewAsType(source, R.id.recovery_name_ll, "field 'recoveryNameLl'", LinearLayout.class);
    // Found as a plain View first because it serves both the field cast and the listener; the
    // description names both uses so a missing view reports both.
    view = Utils.findRequiredView(source, R.id.recovery_type_ll, "field 'recoveryTypeLl' and method 'OnClick'");
    target.recoveryTypeLl = Utils.castView(view, R.id.recovery_type_ll, "field 'recoveryTypeLl'", LinearLayout.class);
    view2131689871 = view;
    // DebouncingOnClickListener filters rapid repeat clicks and passes the rest to doClick, which
    // hands the view to OnClick, where its id picks the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.recoveryWayTv = Utils.findRequiredViewAsType(source, R.id.recovery_way_tv, "field 'recoveryWayTv'", TextView.class);
    target.arrowIv = Utils.findRequiredViewAsType(source, R.id.arrow_iv, "field 'arrowIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.recovery_way_ll, "field 'recoveryWayLl' and method 'OnClick'");
    target.recoveryWayLl = Utils.castView(view, R.id.recovery_way_ll, "field 'recoveryWayLl'", LinearLayout.class);
    view2131689874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.recoveryPointEt = Utils.findRequiredViewAsType(source, R.id.recovery_point_et, "field 'recoveryPointEt'", EditText.class);
    target.recoveryPointLl = Utils.findRequiredViewAsType(source, R.id.recovery_point_ll, "field 'recoveryPointLl'", LinearLayout.class);
    target.noUsePositionTv = Utils.findRequiredViewAsType(source, R.id.no_use_position_tv, "field 'noUsePositionTv'", TextView.class);
    target.highNoteTv = Utils.findRequiredViewAsType(source, R.id.high_note_tv, "field 'highNoteTv'", EditText.class);
    target.recoveryNoteLl = Utils.findRequiredViewAsType(source, R.id.recovery_note_ll, "field 'recoveryNoteLl'", LinearLayout.class);
    target.recoveryAccumulatePointsTv = Utils.findRequiredViewAsType(source, R.id.recovery_accumulate_points_tv, "field 'recoveryAccumulatePointsTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.recovery_submit_tv, "field 'recoverySubmitTv' and method 'OnClick'");
    target.recoverySubmitTv = Utils.castView(view, R.id.recovery_submit_tv, "field 'recoverySubmitTv'", TextView.class);
    view2131689880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.recoveryThingTypeTv = Utils.findRequiredViewAsType(source, R.id.recovery_thing_type_tv, "field 'recoveryThingTypeTv'", TextView.class);
    // toolbar_back has a click handler but no field, so it is not cast to a type.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    view2131689962 = view;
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
    // Throws on a second call instead of failing later on the already null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every bound field is cleared so the activity holds no views once unbind has run.
    target.toolbarTitle = null;
    target.toolbarLoc = null;
    target.recoveryVillageTv = null;
    target.recoveryCardNumberTv = null;
    target.recoveryUserNameTv = null;
    target.recoveryUserPointTv = null;
    target.recoveryLocationTv = null;
    target.recoveryNameEt = null;
    target.recoveryNameLl = null;
    target.recoveryTypeLl = null;
    target.recoveryWayTv = null;
    target.arrowIv = null;
    target.recoveryWayLl = null;
    target.recoveryPointEt = null;
    target.recoveryPointLl = null;
    target.noUsePositionTv = null;
    target.highNoteTv = null;
    target.recoveryNoteLl = null;
    target.recoveryAccumulatePointsTv = null;
    target.recoverySubmitTv = null;
    target.recoveryThingTypeTv = null;

    // Each listener is removed before its reference is dropped, so the views stop calling into the
    // activity.
    view2131689871.setOnClickListener(null);
    view2131689871 = null;
    view2131689874.setOnClickListener(null);
    view2131689874 = null;
    view2131689880.setOnClickListener(null);
    view2131689880 = null;
    view2131689962.setOnClickListener(null);
    view2131689962 = null;

    this.target = null;
  }
}
