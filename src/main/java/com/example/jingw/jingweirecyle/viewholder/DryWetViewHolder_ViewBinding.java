/*
 * Binds a DryWetViewHolder to its row. It looks up the account, time and name text views into the
 * holder's fields and attaches a debounced listener on dry_wet_ll that calls the holder's OnClick.
 * unbind clears the fields, removes the listener and drops target, and a repeat call throws.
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

public class DryWetViewHolder_ViewBinding<T extends DryWetViewHolder> implements Unbinder {
  protected T target;

  /**
   * Stored so that unbind can detach the listener from the exact view it was added to.
   */
  private View view2131690008;

  @UiThread
  public DryWetViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.dryWetAccountTv = Utils.findRequiredViewAsType(source, R.id.dry_wet_account_tv, "field 'dryWetAccountTv'", TextView.class);
    target.dryWetTimeTv = Utils.findRequiredViewAsType(source, R.id.dry_wet_time_tv, "field 'dryWetTimeTv'", TextView.class);
    target.dryWetNameTv = Utils.findRequiredViewAsType(source, R.id.dry_wet_name_tv, "field 'dryWetNameTv'", TextView.class);
    // The lookup throws if dry_wet_ll is absent. The description names OnClick so that the error
    // message points at the click binding.
    view = Utils.findRequiredView(source, R.id.dry_wet_ll, "method 'OnClick'");
    view2131690008 = view;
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
    // Prevents a double unbind, which would otherwise dereference views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.dryWetAccountTv = null;
    target.dryWetTimeTv = null;
    target.dryWetNameTv = null;

    view2131690008.setOnClickListener(null);
    view2131690008 = null;

    this.target = null;
  }
}
