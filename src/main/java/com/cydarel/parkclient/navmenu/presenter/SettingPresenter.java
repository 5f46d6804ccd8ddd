/*
 * Logs the current user out on the server. loginout sends only the token through BasePresenter's
 * addDisposable with a BaseObserver. Success calls loginOutSucc on the view, and a failure message
 * goes to showError.
 */
package com.cydarel.parkclient.navmenu.presenter;

import com.cydarel.parkclient.base.BaseModel;
import com.cydarel.parkclient.base.BaseObserver;
import com.cydarel.parkclient.base.BasePresenter;
import com.cydarel.parkclient.navmenu.view.ISettingView;

import java.util.HashMap;
import java.util.Map;

public class SettingPresenter  extends BasePresenter<ISettingView> {
    public SettingPresenter(ISettingView baseView) {
        super(baseView);
    }

    public void loginout(String token){
        Map<String, Object> map = new HashMap<>();
        map.put("token",token);

        // Any clearing of local login state is left to the view's loginOutSucc.
        addDisposable(apiServer.loginout(map), new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onError(String msg) {
                baseView.showError(msg);
            }

            @Override
            public void onSuccess(BaseModel bean) {
                baseView.loginOutSucc();
            }
        });

    }
}
