/*
 * Binds the login layout's two edit texts, login button and two icons onto a `LoginActivity`, and
 * routes login button clicks to its `OnClick`. `unbind` nulls those fields, removes the listener
 * and clears `target`, and it works only once.
 */
package com.example.jingw.jingweirecyle.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.jingw.jingweirecyle.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  private View view2131689787;

  @UiThread
  public LoginActivity_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    target.loginNameEt = Utils.findRequiredViewAsType(source, R.id.login_name_et, "field 'loginNameEt'", EditText.class);
    target.loginPwdEt = Utils.findRequiredViewAsType(source, R.id.login_pwd_et, "field 'loginPwdEt'", EditText.class);
    // The button is both a field and a click target. It is found once as a View, cast to Button
    // for the field, and kept for removing its listener.
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'OnClick'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
    view2131689787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.accountIv = Utils.findRequiredViewAsType(source, R.id.account_iv, "field 'accountIv'", ImageView.class);
    target.pwdIv = Utils.findRequiredViewAsType(source, R.id.pwd_iv, "field 'pwdIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws because `target` is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.loginNameEt = null;
    target.loginPwdEt = null;
    target.loginBtn = null;
    target.accountIv = null;
    target.pwdIv = null;

    // The listener captures the activity, so removing it stops the button from holding the
    // activity.
    view2131689787.setOnClickListener(null);
    view2131689787 = null;

    this.target = null;
  }
}
