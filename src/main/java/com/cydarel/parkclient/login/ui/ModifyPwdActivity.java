/*
 * Password change screen. save passes the stored token and merchant id from GlobalFun, with both
 * fields, to ModifyPwdPresenter, and onChargeSucc closes the screen.
 */
package com.cydarel.parkclient.login.ui;

import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydarel.parkclient.R;
import com.cydarel.parkclient.base.BaseActivity;
import com.cydarel.parkclient.base.GlobalFun;
import com.cydarel.parkclient.login.model.UserInfoBean;
import com.cydarel.parkclient.login.presenter.ModifyPwdPresenter;
import com.cydarel.parkclient.login.view.ModifyPwdView;

/**
 * Changes the merchant's password: the old one and the new one go to the server, whose message
 * shows; the screen closes once the server took it.
 */
public class ModifyPwdActivity extends BaseActivity<ModifyPwdPresenter> implements ModifyPwdView {

    @BindView(R.id.et_old_pwd)
    EditText et_old_pwd;

    @BindView(R.id.et_new_pwd)
    EditText et_new_pwd;

    @Override
    protected ModifyPwdPresenter createPresenter() {
        return new ModifyPwdPresenter(this, this);
    }

    @Override
    public void initView() {
        super.initView();
        setTitle("修改密码");
    }

    @OnClick(R.id.btn_save)
    void save() {
        // Both passwords go as typed, untrimmed and unchecked here, so an empty field still
        // reaches the presenter.
        presenter.savePwd(GlobalFun.getToken(), GlobalFun.getUid(),
                et_old_pwd.getText().toString(), et_new_pwd.getText().toString());
    }

    @Override
    public void onChargeSucc(UserInfoBean bean) {
        // Only this callback closes the screen; on any other outcome it stays open for another
        // try.
        finish();
    }

    /**
     * Required by BaseView; there is nothing to do on completion.
     */
    @Override
    public void onComplete() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_pwd;
    }
}
