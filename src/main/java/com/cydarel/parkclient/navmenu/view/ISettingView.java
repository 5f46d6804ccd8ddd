/*
 * Settings screen callbacks: logout finished, and the merchant reply.
 */
package com.cydarel.parkclient.navmenu.view;

import com.cydarel.parkclient.base.BaseView;
import com.cydarel.parkclient.login.model.UserInfoBean;

public interface ISettingView extends BaseView {
    void loginOutSucc();

    void onSucc(UserInfoBean bean);
}
