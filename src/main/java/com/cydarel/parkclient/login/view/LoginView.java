/*
 * Login screen callbacks: the merchant reply on success, and a message to show on failure.
 */
package com.cydarel.parkclient.login.view;

import com.cydarel.parkclient.base.BaseView;
import com.cydarel.parkclient.login.model.UserInfoBean;

public interface LoginView extends BaseView {
    void onLoginSucc(UserInfoBean bean);

    void onLoginFail(String msg);
}
