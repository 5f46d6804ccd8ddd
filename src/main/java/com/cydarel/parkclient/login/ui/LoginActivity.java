/*
 * Login screen. The login button hands the trimmed user name and the raw password to
 * LoginPresenter, which answers through onLoginSucc or onLoginFail; the other button opens
 * ChangeIpActivity.
 */
package com.cydarel.parkclient.login.ui;

import android.content.Intent;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydarel.parkclient.R;
import com.cydarel.parkclient.base.BaseActivity;
import com.cydarel.parkclient.login.model.UserInfoBean;
import com.cydarel.parkclient.login.presenter.LoginPresenter;
import com.cydarel.parkclient.login.view.LoginView;
import com.cydarel.parkclient.navmenu.ui.MainActivity;

/**
 * The launcher: logs the merchant in and opens the main screen; the server address is set from here
 * before the first login.
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginView {

    @BindView(R.id.et_username)
    EditText et_username;

    @BindView(R.id.et_password)
    EditText et_password;

    @Override
    protected LoginPresenter createPresenter() {
        // The activity is passed for both constructor arguments.
        return new LoginPresenter(this, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @OnClick(R.id.btn_login)
    void login() {
        // Only the user name is trimmed; spaces in the password are sent as typed.
        presenter.login(et_username.getText().toString().trim(), et_password.getText().toString());
    }

    @OnClick(R.id.btn_change_ip)
    void changeIp() {
        startActivity(new Intent(this, ChangeIpActivity.class));
    }

    @Override
    public void onLoginSucc(UserInfoBean bean) {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes login from the back stack, so Back from the main screen does not
        // return here.
        finish();
    }

    @Override
    public void onLoginFail(String msg) {
        // Shown as a short toast through BaseActivity.
        showError(msg);
    }

    @Override
    public void onComplete() {

    }
}
