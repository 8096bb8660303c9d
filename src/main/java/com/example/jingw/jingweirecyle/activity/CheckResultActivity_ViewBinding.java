/*
 * Binds the views of CheckResultActivity's layout to its fields and sends clicks on back, not-pass
 * and pass to its OnClick. The constructor looks up each id under the source view; ButterKnife's
 * Utils fails with an exception if a required view is missing or has the wrong type. The three
 * clickable views are kept in fields so unbind() can remove their listeners, clear every bound
 * field and drop the target.
 */
package com.example.jingw.jingweirecyle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jingw.jingweirecyle.R;

public class CheckResultActivity_ViewBinding<T extends CheckResultActivity> implements Unbinder {
  protected T target;

  /**
   * The back view, kept only so unbind() can remove its listener.
   */
  private View view2131689962;

  /**
   * The not-pass view; it has no field on the activity, so this reference is the only one held.
   */
  private View view2131689670;

  /**
   * The pass view, kept for the same reason as the not-pass view.
   */
  private View view2131689671;

  @UiThread
  public CheckResultActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description text is used only to build the error message if the view is missing.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'OnClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    view2131689962 = view;
    // DebouncingOnClickListener ignores clicks on any bound view until its re-enable task runs on
    // the main thread, so a rapid double tap calls OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarLoc = Utils.findRequiredViewAsType(source, R.id.toolbar_loc, "field 'toolbarLoc'", TextView.class);
    target.checkResultVillageTv = Utils.findRequiredViewAsType(source, R.id.check_result_village_tv, "field 'checkResultVillageTv'", TextView.class);
    target.resultCardNumberTv = Utils.findRequiredViewAsType(source, R.id.result_card_number_tv, "field 'resultCardNumberTv'", TextView.class);
    target.resultUserNameTv = Utils.findRequiredViewAsType(source, R.id.result_user_name_tv, "field 'resultUserNameTv'", TextView.class);
    target.resultUserPointTv = Utils.findRequiredViewAsType(source, R.id.result_user_point_tv, "field 'resultUserPointTv'", TextView.class);
    target.resultLocationTv = Utils.findRequiredViewAsType(source, R.id.result_location_tv, "field 'resultLocationTv'", TextView.class);
    target.noUserInfoRl = Utils.findRequiredViewAsType(source, R.id.no_user_info_rl, "field 'noUserInfoRl'", RelativeLayout.class);
    target.checkResultCardNumberTv = Utils.findRequiredViewAsType(source, R.id.check_result_card_number_tv, "field 'checkResultCardNumberTv'", TextView.class);
    target.resultRubbishTypeTv = Utils.findRequiredViewAsType(source, R.id.result_rubbish_type_tv, "field 'resultRubbishTypeTv'", TextView.class);
    target.resultRubbishWeightTv = Utils.findRequiredViewAsType(source, R.id.result_rubbish_weight_tv, "field 'resultRubbishWeightTv'", TextView.class);
    target.resultPointTv = Utils.findRequiredViewAsType(source, R.id.result_point_tv, "field 'resultPointTv'", TextView.class);
    target.resultRubbishTimeTv = Utils.findRequiredViewAsType(source, R.id.result_rubbish_time_tv, "field 'resultRubbishTimeTv'", TextView.class);
    // Bound only for its click, because no field of the activity refers to it.
    view = Utils.findRequiredView(source, R.id.not_pass_tv, "method 'OnClick'");
    view2131689670 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pass_tv, "method 'OnClick'");
    view2131689671 = view;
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
    // A second unbind() throws instead of failing silently with a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so even a partly finished unbind() makes
    // the next call throw.
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarLoc = null;
    target.checkResultVillageTv = null;
    target.resultCardNumberTv = null;
    target.resultUserNameTv = null;
    target.resultUserPointTv = null;
    target.resultLocationTv = null;
    target.noUserInfoRl = null;
    target.checkResultCardNumberTv = null;
    target.resultRubbishTypeTv = null;
    target.resultRubbishWeightTv = null;
    target.resultPointTv = null;
    target.resultRubbishTimeTv = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it reachable.
    view2131689962.setOnClickListener(null);
    view2131689962 = null;
    view2131689670.setOnClickListener(null);
    view2131689670 = null;
    view2131689671.setOnClickListener(null);
    view2131689671 = null;
  }
}
