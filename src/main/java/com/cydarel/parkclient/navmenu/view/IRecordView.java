/*
 * Record screen callbacks: the merchant reply, or a lost token with its type.
 */
package com.cydarel.parkclient.navmenu.view;

import com.cydarel.parkclient.base.BaseView;
import com.cydarel.parkclient.login.model.UserInfoBean;

public interface IRecordView extends BaseView {
    void onSucc(UserInfoBean bean);

    void noToken(int type);
}
