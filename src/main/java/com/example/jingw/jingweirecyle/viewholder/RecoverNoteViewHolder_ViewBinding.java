/*
 * Assigns a RecoverNoteViewHolder's four TextViews from its row view on construction and clears
 * them on unbind. It has no click targets, so it keeps no view references of its own.
 */
package com.example.jingw.jingweirecyle.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.jingw.jingweirecyle.R;

/**
 * Binds a RecoverNoteViewHolder's four TextViews.
 */
public class RecoverNoteViewHolder_ViewBinding<T extends RecoverNoteViewHolder> implements Unbinder {
  /**
   * Set until unbind. Null marks a cleared binding, so a second unbind throws.
   */
  protected T target;

  @UiThread
  public RecoverNoteViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not a TextView. The
    // message names the field.
    target.recoverNoteNameTv = Utils.findRequiredViewAsType(source, R.id.recover_note_name_tv, "field 'recoverNoteNameTv'", TextView.class);
    target.recoverNoteThingTv = Utils.findRequiredViewAsType(source, R.id.recover_note_thing_tv, "field 'recoverNoteThingTv'", TextView.class);
    target.recoverNotePointTv = Utils.findRequiredViewAsType(source, R.id.recover_note_point_tv, "field 'recoverNotePointTv'", TextView.class);
    target.recoverNoteTimeTv = Utils.findRequiredViewAsType(source, R.id.recover_note_time_tv, "field 'recoverNoteTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recoverNoteNameTv = null;
    target.recoverNoteThingTv = null;
    target.recoverNotePointTv = null;
    target.recoverNoteTimeTv = null;

    this.target = null;
  }
}
