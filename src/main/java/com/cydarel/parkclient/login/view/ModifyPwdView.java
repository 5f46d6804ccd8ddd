/*
 * Password change callback: receives the merchant reply once the change succeeded.
 */
package com.cydarel.parkclient.login.view;

import com.cydarel.parkclient.base.BaseView;
import com.cydarel.parkclient.login.model.UserInfoBean;

public interface ModifyPwdView extends BaseView {
    void onChargeSucc(UserInfoBean bean);
}
