/*
 * Binds a GetBagViewHolder to its row. The constructor fills three text view fields and attaches a
 * debounced listener to get_bag_ll that calls the holder's OnClick. unbind clears the fields and
 * the listener, then drops target, so one binding can be unbound only once.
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

public class GetBagViewHolder_ViewBinding<T extends GetBagViewHolder> implements Unbinder {
  protected T target;

  /**
   * Remembers the clicked view so that unbind can remove its listener.
   */
  private View view2131690049;

  @UiThread
  public GetBagViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.bagAccountTv = Utils.findRequiredViewAsType(source, R.id.bag_account_tv, "field 'bagAccountTv'", TextView.class);
    target.getBagTimeTv = Utils.findRequiredViewAsType(source, R.id.get_bag_time_tv, "field 'getBagTimeTv'", TextView.class);
    target.bagTypeTv = Utils.findRequiredViewAsType(source, R.id.bag_type_tv, "field 'bagTypeTv'", TextView.class);
    // Throws if get_bag_ll is not in the layout. The description names the click method so the
    // error is clear.
    view = Utils.findRequiredView(source, R.id.get_bag_ll, "method 'OnClick'");
    view2131690049 = view;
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
    // A second unbind throws here, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bagAccountTv = null;
    target.getBagTimeTv = null;
    target.bagTypeTv = null;

    view2131690049.setOnClickListener(null);
    view2131690049 = null;

    this.target = null;
  }
}
