/*
 * Connects a DryWetDeatilActivity to its inflated layout. The constructor looks up each TextView
 * by id, stores it in the matching activity field, and attaches a listener to the toolbar back
 * view that forwards taps to the activity's OnClick. unbind reverses all of this by nulling every
 * field, removing the listener and dropping target, so each binding can be unbound only once.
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
 * Binds the TextViews of DryWetDeatilActivity and sends back-button clicks to OnClick.
 */
public class DryWetDeatilActivity_ViewBinding<T extends DryWetDeatilActivity> implements Unbinder {
  /**
   * Cleared at the end of unbind; a null value here is how unbind detects that it has already run.
   */
  protected T target;

  private View view2131689962;

  @UiThread
  public DryWetDeatilActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with the id or the view is not a
    // TextView, so the layout ids and these lookups must stay in step.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.dryWetUserNameTv = Utils.findRequiredViewAsType(source, R.id.dry_wet_user_name_tv, "field 'dryWetUserNameTv'", TextView.class);
    target.dryWetCardNoTv = Utils.findRequiredViewAsType(source, R.id.dry_wet_card_no_tv, "field 'dryWetCardNoTv'", TextView.class);
    target.dryWetBagIdTv = Utils.findRequiredViewAsType(source, R.id.dry_wet_bag_id_tv, "field 'dryWetBagIdTv'", TextView.class);
    target.dryWetTypeTv = Utils.findRequiredViewAsType(source, R.id.dry_wet_type_tv, "field 'dryWetTypeTv'", TextView.class);
    target.dryWetScoreTv = Utils.findRequiredViewAsType(source, R.id.dry_wet_score_tv, "field 'dryWetScoreTv'", TextView.class);
    target.dryWetPassTv = Utils.findRequiredViewAsType(source, R.id.dry_wet_pass_tv, "field 'dryWetPassTv'", TextView.class);
    target.dryWetPointsTv = Utils.findRequiredViewAsType(source, R.id.dry_wet_points_tv, "field 'dryWetPointsTv'", TextView.class);
    target.dryWetCheckUserTv = Utils.findRequiredViewAsType(source, R.id.dry_wet_check_user_tv, "field 'dryWetCheckUserTv'", TextView.class);
    target.dryWetCheckTimeTv = Utils.findRequiredViewAsType(source, R.id.dry_wet_check_time_tv, "field 'dryWetCheckTimeTv'", TextView.class);
    view2131689962 = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    // The debouncing listener drops taps that arrive in quick succession before it re-arms, so
    // rapid taps on back do not each reach OnClick.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.dryWetUserNameTv = null;
    target.dryWetCardNoTv = null;
    target.dryWetBagIdTv = null;
    target.dryWetTypeTv = null;
    target.dryWetScoreTv = null;
    target.dryWetPassTv = null;
    target.dryWetPointsTv = null;
    target.dryWetCheckUserTv = null;
    target.dryWetCheckTimeTv = null;

    // Removing the listener releases the anonymous class's captured reference to target before the
    // field itself is cleared.
    view2131689962.setOnClickListener(null);
    view2131689962 = null;

    this.target = null;
  }
}
