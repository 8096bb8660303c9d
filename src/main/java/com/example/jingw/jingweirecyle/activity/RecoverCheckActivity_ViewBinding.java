/*
 * Binds a RecoverCheckActivity's nine text views into its fields and sends taps on the toolbar
 * back view to the activity's OnClick, then undoes both in unbind. The constructor needs a source
 * view that already contains every listed id, because each lookup is required and throws if the id
 * is missing or the view has another type. unbind can run only once: it clears target last, and a
 * second call finds it null and throws.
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

public class RecoverCheckActivity_ViewBinding<T extends RecoverCheckActivity> implements Unbinder {
  /**
   * Held until unbind sets it to null; the null value is the only sign that bindings are already
   * cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the click listener it set on the back view.
   */
  private View view2131689962;

  @UiThread
  public RecoverCheckActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup fails straight away, naming the field, so a missing id in the layout shows up
    // when the screen opens rather than on first use.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.rubbishNumCardTv = Utils.findRequiredViewAsType(source, R.id.rubbish_num_card_tv, "field 'rubbishNumCardTv'", TextView.class);
    target.rubbishTypeTv = Utils.findRequiredViewAsType(source, R.id.rubbish_type_tv, "field 'rubbishTypeTv'", TextView.class);
    target.rubbishWeightTv = Utils.findRequiredViewAsType(source, R.id.rubbish_weight_tv, "field 'rubbishWeightTv'", TextView.class);
    target.rubbishGetPointTv = Utils.findRequiredViewAsType(source, R.id.rubbish_get_point_tv, "field 'rubbishGetPointTv'", TextView.class);
    target.isPassTv = Utils.findRequiredViewAsType(source, R.id.is_pass_tv, "field 'isPassTv'", TextView.class);
    target.rubbishCheckTimeTv = Utils.findRequiredViewAsType(source, R.id.rubbish_check_time_tv, "field 'rubbishCheckTimeTv'", TextView.class);
    target.checkRubbishNameTv = Utils.findRequiredViewAsType(source, R.id.check_rubbish_name_tv, "field 'checkRubbishNameTv'", TextView.class);
    target.rubbishCheckLocTv = Utils.findRequiredViewAsType(source, R.id.rubbish_check_loc_tv, "field 'rubbishCheckLocTv'", TextView.class);
    view2131689962 = Utils.findRequiredView(source, R.id.toolbar_back, "method 'OnClick'");
    // DebouncingOnClickListener filters rapid repeated taps, so a quick double tap on back reaches
    // OnClick once.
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
    // Guard against a second unbind, since target is nulled at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarTitle = null;
    target.rubbishNumCardTv = null;
    target.rubbishTypeTv = null;
    target.rubbishWeightTv = null;
    target.rubbishGetPointTv = null;
    target.isPassTv = null;
    target.rubbishCheckTimeTv = null;
    target.checkRubbishNameTv = null;
    target.rubbishCheckLocTv = null;

    // Removing the listener drops the anonymous class that refers to target, so the back view no
    // longer keeps the activity reachable.
    view2131689962.setOnClickListener(null);
    view2131689962 = null;

    this.target = null;
  }
}
