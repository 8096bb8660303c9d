/*
 * Connects ComplainDetailActivity's fields and click handler to its layout. The constructor looks
 * up every bound view by id and casts it to the field's type. For select_statues_tv, submit_btn
 * and toolbar_back, it also keeps the view in its own field and sets a DebouncingOnClickListener
 * that forwards the clicked view to target.OnClick. unbind nulls the activity's fields, removes
 * the three listeners and drops target, so a second unbind throws IllegalStateException.
 */
package com.example.jingw.jingweirecyle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jingw.jingweirecyle.R;

public class ComplainDetailActivity_ViewBinding<T extends ComplainDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept apart from the activity's selectStatuesTv because unbind nulls that field before it
   * removes this view's listener.
   */
  private View view2131689690;

  /**
   * Same role for the submit button, whose activity field is also nulled before its listener is
   * removed.
   */
  private View view2131689693;

  /**
   * toolbar_back has no field in the activity, so this is the only reference unbind can use to
   * remove its listener.
   */
  private View view2131689962;

  @UiThread
  public ComplainDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each of the three clickable views; each is copied to its own field before the
    // local is overwritten.
    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarLoc = Utils.findRequiredViewAsType(source, R.id.toolbar_loc, "field 'toolbarLoc'", TextView.class);
    target.complainHouseNameTv = Utils.findRequiredViewAsType(source, R.id.complain_house_name_tv, "field 'complainHouseNameTv'", TextView.class);
    target.complainNameTv = Utils.findRequiredViewAsType(source, R.id.complain_name_tv, "field 'complainNameTv'", TextView.class);
    target.complainTelTv = Utils.findRequiredViewAsType(source, R.id.complain_tel_tv, "field 'complainTelTv'", TextView.class);
    target.complainContentTv = Utils.findRequiredViewAsType(source, R.id.complain_content_tv, "field 'complainContentTv'", TextView.class);
    target.complainResultTv = Utils.findRequiredViewAsType(source, R.id.complain_result_tv, "field 'complainResultTv'", TextView.class);
    target.complainTimeTv = Utils.findRequiredViewAsType(source, R.id.complain_time_tv, "field 'complainTimeTv'", TextView.class);
    target.handleNameTv = Utils.findRequiredViewAsType(source, R.id.handle_name_tv, "field 'handleNameTv'", TextView.class);
    target.handleStatusTv = Utils.findRequiredViewAsType(source, R.id.handle_status_tv, "field 'handleStatusTv'", TextView.class);
    target.handleDetailsTv = Utils.findRequiredViewAsType(source, R.id.handle_details_tv, "field 'handleDetailsTv'", TextView.class);
    target.handleTimeTv = Utils.findRequiredViewAsType(source, R.id.handle_time_tv, "field 'handleTimeTv'", TextView.class);
    target.handlePeopleLl = Utils.findRequiredViewAsType(source, R.id.handle_people_ll, "field 'handlePeopleLl'", LinearLayout.class);
    target.resultPointTv = Utils.findRequiredViewAsType(source, R.id.result_point_tv, "field 'resultPointTv'", TextView.class);
    target.resultEvaluateTv = Utils.findRequiredViewAsType(source, R.id.result_evaluate_tv, "field 'resultEvaluateTv'", TextView.class);
    target.resultTimeTv = Utils.findRequiredViewAsType(source, R.id.result_time_tv, "field 'resultTimeTv'", TextView.class);
    target.resultPeopleLl = Utils.findRequiredViewAsType(source, R.id.result_people_ll, "field 'resultPeopleLl'", LinearLayout.class);
    // The view is first found as a plain View so the listener can be attached. It is then cast
    // separately for the field, and the description names both the field and the method for the
    // error text.
    view = Utils.findRequiredView(source, R.id.select_statues_tv, "field 'selectStatuesTv' and method 'OnClick'");
    target.selectStatuesTv = Utils.castView(view, R.id.select_statues_tv, "field 'selectStatuesTv'", TextView.class);
    view2131689690 = view;
    // doClick hands the clicked view to OnClick, whose switch on the view id picks the action. The
    // same path applies to all three listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.selectTypeLl = Utils.findRequiredViewAsType(source, R.id.select_type_ll, "field 'selectTypeLl'", LinearLayout.class);
    target.handleContentsEt = Utils.findRequiredViewAsType(source, R.id.handle_contents_et, "field 'handleContentsEt'", EditText.class);
    target.handleContentLl = Utils.findRequiredViewAsType(source, R.id.handle_content_ll, "field 'handleContentLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'OnClick'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    view2131689693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    // Looked up only to attach the click; the description names just the method because no field
    // receives this view.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    view2131689962 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.toolbarLoc = null;
    target.complainHouseNameTv = null;
    target.complainNameTv = null;
    target.complainTelTv = null;
    target.complainContentTv = null;
    target.complainResultTv = null;
    target.complainTimeTv = null;
    target.handleNameTv = null;
    target.handleStatusTv = null;
    target.handleDetailsTv = null;
    target.handleTimeTv = null;
    target.handlePeopleLl = null;
    target.resultPointTv = null;
    target.resultEvaluateTv = null;
    target.resultTimeTv = null;
    target.resultPeopleLl = null;
    target.selectStatuesTv = null;
    target.selectTypeLl = null;
    target.handleContentsEt = null;
    target.handleContentLl = null;
    target.submitBtn = null;

    // The listeners are removed through the stored references after the activity's fields are
    // already null. This ordering is why those three fields exist.
    view2131689690.setOnClickListener(null);
    view2131689690 = null;
    view2131689693.setOnClickListener(null);
    view2131689693 = null;
    view2131689962.setOnClickListener(null);
    view2131689962 = null;

    // Clearing target last is what makes a repeated unbind reach the IllegalStateException check
    // above.
    this.target = null;
  }
}
