/*
 * Looks up each view BlueToothWeightActivity needs from the inflated layout and stores it in the
 * activity's fields, then hooks five views to the single OnClick handler, which tells them apart
 * by view id. The five clickable views are also kept in this binding's own fields so unbind() can
 * detach their listeners later. unbind() reverses all of it and may run only once: it checks
 * target, clears the activity fields and listeners, and nulls target last, so a second call
 * throws.
 */
package com.example.jingw.jingweirecyle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jingw.jingweirecyle.R;

/**
 * Binds BlueToothWeightActivity's views and sends clicks on the back arrow, the two type rows, the
 * scale button and the submit button to its OnClick.
 */
public class BlueToothWeightActivity_ViewBinding<T extends BlueToothWeightActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind(); null here is what marks the binding
   * as already undone.
   */
  protected T target;

  private View toolbarBackView;

  private View firstTypeTvView;

  private View secondTypeTvView;

  private View blueBtnView;

  private View submitBtnView;

  @UiThread
  public BlueToothWeightActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at bind time when the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarLoc = Utils.findRequiredViewAsType(source, R.id.toolbar_loc, "field 'toolbarLoc'", TextView.class);
    target.weightUserNameTv = Utils.findRequiredViewAsType(source, R.id.weight_user_name_tv, "field 'weightUserNameTv'", TextView.class);
    target.weightCardTv = Utils.findRequiredViewAsType(source, R.id.weight_card_tv, "field 'weightCardTv'", TextView.class);
    target.weightHouseTv = Utils.findRequiredViewAsType(source, R.id.weight_house_tv, "field 'weightHouseTv'", TextView.class);
    target.weightUserPointTv = Utils.findRequiredViewAsType(source, R.id.weight_user_point_tv, "field 'weightUserPointTv'", TextView.class);
    // The two type rows and the scale button go through findRequiredView and then castView because
    // the same view both fills a field and gets a listener.
    view = Utils.findRequiredView(source, R.id.first_type_tv, "field 'firstTypeTv' and method 'OnClick'");
    target.firstTypeTv = Utils.castView(view, R.id.first_type_tv, "field 'firstTypeTv'", TextView.class);
    firstTypeTvView = view;
    // ButterKnife's debouncing listener drops a repeat click that comes before the previous one
    // has been handled, so a double tap runs OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.second_type_tv, "field 'secondTypeTv' and method 'OnClick'");
    target.secondTypeTv = Utils.castView(view, R.id.second_type_tv, "field 'secondTypeTv'", TextView.class);
    secondTypeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.weightEt = Utils.findRequiredViewAsType(source, R.id.weight_et, "field 'weightEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.blue_btn, "field 'blueBtn' and method 'OnClick'");
    target.blueBtn = Utils.castView(view, R.id.blue_btn, "field 'blueBtn'", Button.class);
    blueBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.recoveryPointTv = Utils.findRequiredViewAsType(source, R.id.recovery_point_tv, "field 'recoveryPointTv'", TextView.class);
    // The back arrow and the submit button have no field in the activity; they are found only to
    // attach the listener and are remembered just for unbind().
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'OnClick'");
    submitBtnView = view;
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
    // A second unbind() lands here because target was nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.toolbarLoc = null;
    target.weightUserNameTv = null;
    target.weightCardTv = null;
    target.weightHouseTv = null;
    target.weightUserPointTv = null;
    target.firstTypeTv = null;
    target.secondTypeTv = null;
    target.weightEt = null;
    target.blueBtn = null;
    target.recoveryPointTv = null;

    // Listeners are removed as well as the references dropped, so a click after unbinding cannot
    // call into an activity whose view fields are now null.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    firstTypeTvView.setOnClickListener(null);
    firstTypeTvView = null;
    secondTypeTvView.setOnClickListener(null);
    secondTypeTvView = null;
    blueBtnView.setOnClickListener(null);
    blueBtnView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;

    this.target = null;
  }
}
