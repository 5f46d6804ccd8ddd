/*
 * Binds LoginActivity. It finds both text fields and gives each button a debounced listener that
 * calls login() or changeIp(); unbind clears the fields and listeners again.
 */
package com.cydarel.parkclient.login.ui;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydarel.parkclient.R;

/**
 * ButterKnife binding that looks up the login form and wires its two buttons.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View btnLoginView;
  private View btnChangeIpView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Without a source view, lookups search the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id, with the quoted name in the message.
    target.et_username = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'et_username'", EditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    btnLoginView = Utils.findRequiredView(source, R.id.btn_login, "method 'login'");
    // Debouncing keeps a fast double tap from sending two login requests.
    btnLoginView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    btnChangeIpView = Utils.findRequiredView(source, R.id.btn_change_ip, "method 'changeIp'");
    btnChangeIpView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeIp();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Unbinding twice throws. target is cleared first, so the activity is not kept alive.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_username = null;
    target.et_password = null;

    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    btnChangeIpView.setOnClickListener(null);
    btnChangeIpView = null;
  }
}
