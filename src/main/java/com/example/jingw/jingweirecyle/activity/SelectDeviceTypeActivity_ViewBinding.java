/*
 * Binds SelectDeviceTypeActivity's toolbar back button, title and location texts, and two
 * clickable LinearLayout rows to the activity's fields. It sends clicks on the back button and on
 * both rows to the activity's single OnClick method, which must tell them apart by view id. The
 * constructor looks up every view in the source view right away, so a layout missing one of these
 * ids fails there. unbind clears those fields and listeners and can succeed only once, because it
 * ends by nulling target.
 */
package com.example.jingw.jingweirecyle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jingw.jingweirecyle.R;

public class SelectDeviceTypeActivity_ViewBinding<T extends SelectDeviceTypeActivity> implements Unbinder {
  /**
   * Activity that receives the views; it is set to null by unbind, which is how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * The clickable views are kept here only so that unbind can detach their listeners later.
   */
  private View toolbarBackView;

  private View consignerThingLlView;

  private View cashChangerThingLlView;

  @UiThread
  public SelectDeviceTypeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so the error for a missing view says
    // which binding needed it.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'OnClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackView = view;
    // DebouncingOnClickListener drops a tap that arrives before the previous one has been handled,
    // so a quick double tap calls OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarLoc = Utils.findRequiredViewAsType(source, R.id.toolbar_loc, "field 'toolbarLoc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.consigner_thing_ll, "field 'consignerThingLl' and method 'OnClick'");
    target.consignerThingLl = Utils.castView(view, R.id.consigner_thing_ll, "field 'consignerThingLl'", LinearLayout.class);
    consignerThingLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cash_changer_thing_ll, "field 'cashChangerThingLl' and method 'OnClick'");
    target.cashChangerThingLl = Utils.castView(view, R.id.cash_changer_thing_ll, "field 'cashChangerThingLl'", LinearLayout.class);
    cashChangerThingLlView = view;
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
    // Guards against a second unbind, since the first one ends by nulling target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarLoc = null;
    target.consignerThingLl = null;
    target.cashChangerThingLl = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which
    // reference target.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    consignerThingLlView.setOnClickListener(null);
    consignerThingLlView = null;
    cashChangerThingLlView.setOnClickListener(null);
    cashChangerThingLlView = null;

    this.target = null;
  }
}
