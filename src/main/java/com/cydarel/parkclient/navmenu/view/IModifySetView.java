/*
 * Callbacks for changing settings: the merchant reply on success, and a message on failure.
 */
package com.cydarel.parkclient.navmenu.view;

import com.cydarel.parkclient.base.BaseView;
import com.cydarel.parkclient.login.model.UserInfoBean;

public interface IModifySetView extends BaseView {
    void onSucc(UserInfoBean bean);

    void onFail(String msg);
}
