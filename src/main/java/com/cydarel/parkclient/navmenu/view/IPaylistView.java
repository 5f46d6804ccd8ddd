/*
 * Receives the list of payment records once the request has succeeded.
 */
package com.cydarel.parkclient.navmenu.view;

import com.cydarel.parkclient.base.BaseView;
import com.cydarel.parkclient.navmenu.model.PayListBean;

import java.util.List;

public interface IPaylistView extends BaseView {
    void onSucc(List<PayListBean.ObjBean> list);
}
