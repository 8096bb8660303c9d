/*
 * Fills the evaluate screen's ten view fields from the layout and routes clicks on back, photo and
 * submit to the activity's one OnClick, which picks the action by view id. The three clickable
 * views are held here only so unbind() can take their listeners off. unbind() is one-shot: it
 * clears target first, so a second call finds null and throws, and only then nulls the ten fields
 * and removes the listeners.
 */
package com.example.jingw.jingweirecyle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jingw.jingweirecyle.R;

/**
 * Connects CheckEvaluateActivity's fields and click handlers to its layout views. unbind() undoes
 * this.
 */
public class CheckEvaluateActivity_ViewBinding<T extends CheckEvaluateActivity> implements Unbinder {
  /**
   * Null after unbind(); that is the test for a binding already cleared.
   */
  protected T target;

  private View viewBack;

  private View viewPhoto;

  private View viewSubmit;

  @UiThread
  public CheckEvaluateActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type fails here, when the screen binds, with the quoted field
    // named in the error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarLoc = Utils.findRequiredViewAsType(source, R.id.toolbar_loc, "field 'toolbarLoc'", TextView.class);
    target.evaluateUserNameTv = Utils.findRequiredViewAsType(source, R.id.evaluate_user_name_tv, "field 'evaluateUserNameTv'", TextView.class);
    target.evaluateCardNumberTv = Utils.findRequiredViewAsType(source, R.id.evaluate_card_number_tv, "field 'evaluateCardNumberTv'", TextView.class);
    target.evaluateLocationTv = Utils.findRequiredViewAsType(source, R.id.evaluate_location_tv, "field 'evaluateLocationTv'", TextView.class);
    target.evaluateRubbishTypeTv = Utils.findRequiredViewAsType(source, R.id.evaluate_rubbish_type_tv, "field 'evaluateRubbishTypeTv'", TextView.class);
    target.evaluateScoreEt = Utils.findRequiredViewAsType(source, R.id.evaluate_score_et, "field 'evaluateScoreEt'", EditText.class);
    target.evaluatePointTv = Utils.findRequiredViewAsType(source, R.id.evaluate_point_tv, "field 'evaluatePointTv'", TextView.class);
    target.evaluatePassRg = Utils.findRequiredViewAsType(source, R.id.evaluate_pass_rg, "field 'evaluatePassRg'", RadioGroup.class);
    target.evaluatePhotoIv = Utils.findRequiredViewAsType(source, R.id.evaluate_photo_iv, "field 'evaluatePhotoIv'", ImageView.class);
    // These three views get only a listener and no field, since the activity declares no fields
    // for them.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    viewBack = view;
    // The debouncing listener drops a repeat click that arrives before the last one was handled,
    // so a double tap on a button runs OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.evaluate_photo_btn, "method 'OnClick'");
    viewPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.evaluate_submit_btn, "method 'OnClick'");
    viewSubmit = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first; the local copy keeps the rest of the method working on the same activity.
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarLoc = null;
    target.evaluateUserNameTv = null;
    target.evaluateCardNumberTv = null;
    target.evaluateLocationTv = null;
    target.evaluateRubbishTypeTv = null;
    target.evaluateScoreEt = null;
    target.evaluatePointTv = null;
    target.evaluatePassRg = null;
    target.evaluatePhotoIv = null;

    // Removing the listeners stops a late click from reaching OnClick after all view fields are
    // null.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewPhoto.setOnClickListener(null);
    viewPhoto = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
