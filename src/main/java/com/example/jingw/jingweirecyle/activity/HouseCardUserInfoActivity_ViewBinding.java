/*
 * Looks up the views of the house-card user info layout and assigns them to fields on the target
 * activity, and wires seven views so that each click goes to the target's single OnClick method.
 * The constructor does all the binding in one pass against an already inflated `source` view.
 * `unbind` reverses it: it nulls the target's view fields, removes the click listeners through the
 * stored view fields, and clears `target`. It can succeed only once per binding.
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
 * Because the binding is generic on `T`, a subclass of the activity can be bound with the same
 * field assignments and click wiring.
 */
public class HouseCardUserInfoActivity_ViewBinding<T extends HouseCardUserInfoActivity> implements Unbinder {
  /**
   * Held from construction until `unbind`; a null value is the marker that `unbind` checks to
   * detect an earlier call.
   */
  protected T target;

  /**
   * Each of these view fields keeps a click-wired view so that `unbind` can reach it again to
   * remove its listener; the target has no field for these views.
   */
  private View view2131689962;

  private View view2131689764;

  private View view2131689765;

  private View view2131689766;

  private View view2131689767;

  private View view2131689768;

  private View view2131689769;

  @UiThread
  public HouseCardUserInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // One local is reused for each of the seven click lookups; the matching field keeps the
    // reference after the local is overwritten.
    View view;
    // `findRequiredViewAsType` throws when the id is absent from the layout or the view is not a
    // TextView, so a layout mismatch fails here at bind time rather than later on a null field.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarLoc = Utils.findRequiredViewAsType(source, R.id.toolbar_loc, "field 'toolbarLoc'", TextView.class);
    target.houseCardNameTv = Utils.findRequiredViewAsType(source, R.id.house_card_name_tv, "field 'houseCardNameTv'", TextView.class);
    target.cardInfoNameTv = Utils.findRequiredViewAsType(source, R.id.card_info_name_tv, "field 'cardInfoNameTv'", TextView.class);
    target.cardInfoSexTv = Utils.findRequiredViewAsType(source, R.id.card_info_sex_tv, "field 'cardInfoSexTv'", TextView.class);
    target.cardInfoPhoneTv = Utils.findRequiredViewAsType(source, R.id.card_info_phone_tv, "field 'cardInfoPhoneTv'", TextView.class);
    target.cardInfoEnityNoTv = Utils.findRequiredViewAsType(source, R.id.card_info_enity_no_tv, "field 'cardInfoEnityNoTv'", TextView.class);
    target.cardInfoLocationTv = Utils.findRequiredViewAsType(source, R.id.card_info_location_tv, "field 'cardInfoLocationTv'", TextView.class);
    target.cardInfoReigsterTimeTv = Utils.findRequiredViewAsType(source, R.id.card_info_reigster_time_tv, "field 'cardInfoReigsterTimeTv'", TextView.class);
    target.cardInfoPointTv = Utils.findRequiredViewAsType(source, R.id.card_info_point_tv, "field 'cardInfoPointTv'", TextView.class);
    target.cardInfoStatusTv = Utils.findRequiredViewAsType(source, R.id.card_info_status_tv, "field 'cardInfoStatusTv'", TextView.class);
    target.nameUserTv = Utils.findRequiredViewAsType(source, R.id.name_user_tv, "field 'nameUserTv'", TextView.class);
    target.phoneUserTv = Utils.findRequiredViewAsType(source, R.id.phone_user_tv, "field 'phoneUserTv'", TextView.class);
    target.identityNumTv = Utils.findRequiredViewAsType(source, R.id.identity_num_tv, "field 'identityNumTv'", TextView.class);
    // Only a plain View lookup is needed here because the view is used just as a click source; the
    // quoted description names the method and appears in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    view2131689962 = view;
    // ButterKnife's debouncing listener ignores further clicks until its re-enable is posted back
    // to the main thread, so a fast double tap yields one `OnClick`.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners forward to the same method with the clicked view, so the activity
        // must tell the buttons apart by the view's id.
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.point_record_btn, "method 'OnClick'");
    view2131689764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bag_record_btn, "method 'OnClick'");
    view2131689765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.point_exchange_btn, "method 'OnClick'");
    view2131689766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_evaluate_btn, "method 'OnClick'");
    view2131689767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recyle_check_btn, "method 'OnClick'");
    view2131689768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.people_recyle_btn, "method 'OnClick'");
    view2131689769 = view;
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
    // The guard makes a second `unbind` fail with a clear message instead of a
    // NullPointerException on the already nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.toolbarLoc = null;
    target.houseCardNameTv = null;
    target.cardInfoNameTv = null;
    target.cardInfoSexTv = null;
    target.cardInfoPhoneTv = null;
    target.cardInfoEnityNoTv = null;
    target.cardInfoLocationTv = null;
    target.cardInfoReigsterTimeTv = null;
    target.cardInfoPointTv = null;
    target.cardInfoStatusTv = null;
    target.nameUserTv = null;
    target.phoneUserTv = null;
    target.identityNumTv = null;

    // Each anonymous listener captures `target`, so removing the listeners cuts the link from the
    // views back to the activity before the references are dropped.
    view2131689962.setOnClickListener(null);
    view2131689962 = null;
    view2131689764.setOnClickListener(null);
    view2131689764 = null;
    view2131689765.setOnClickListener(null);
    view2131689765 = null;
    view2131689766.setOnClickListener(null);
    view2131689766 = null;
    view2131689767.setOnClickListener(null);
    view2131689767 = null;
    view2131689768.setOnClickListener(null);
    view2131689768 = null;
    view2131689769.setOnClickListener(null);
    view2131689769 = null;

    // `target` is cleared last because its null value marks the binding as already released.
    this.target = null;
  }
}
