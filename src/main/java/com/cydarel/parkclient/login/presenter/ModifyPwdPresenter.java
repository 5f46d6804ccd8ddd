/*
 * Submits a password change, sending the token, merchant id, old password and new password as
 * query parameters. The reply is parsed with the same UserInfoBean deserializer used at login.
 * When the reply carries obj, the presenter tells ModifyPwdView and copies the returned password
 * into the merchant's local database row. The request runs on the io scheduler, its callbacks run
 * on the main thread, and it is registered with the base presenter via addDisposable.
 */
package com.cydarel.parkclient.login.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.cydarel.parkclient.base.BasePresenter;
import com.cydarel.parkclient.login.model.UserInfoBean;
import com.cydarel.parkclient.login.view.ModifyPwdView;
import com.cydarel.parkclient.navmenu.db.DBUtil;
import com.cydarel.parkclient.navmenu.db.Merchant;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class ModifyPwdPresenter extends BasePresenter<ModifyPwdView> {
    Context context;

    public ModifyPwdPresenter(Context context, ModifyPwdView modifyPwdView) {
        super(modifyPwdView);
        this.context = context;
    }

    /**
     * oldpwd and password are the parameter names the endpoint receives; the arguments are sent
     * without any check.
     */
    public void savePwd(String token, String id, String oldPwd, String pwd) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", token);
        map.put("id", id);
        map.put("oldpwd", oldPwd);
        map.put("password", pwd);
        apiServer.modifypwd(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String result = responseBody.string();
                            Gson gson = new GsonBuilder()
                                    .registerTypeAdapter(UserInfoBean.class, new UserInfoBean.UserInfoBeanDeserilizer())
                                    .create();
                            UserInfoBean bean = gson.fromJson(result, UserInfoBean.class);
                            // The server's msg is shown through showError whatever the outcome, so
                            // its text reaches the user on success and on failure alike.
                            baseView.showError(bean.getMsg());
                            // Success is judged only by obj being present; unlike login, the
                            // success flag is not consulted here.
                            if (bean.getObj() != null) {
                                baseView.onChargeSucc(bean);
                                // Looks up the row saved at login by the id the server returns and
                                // updates only its password, leaving the other stored profile
                                // fields unchanged; the row must already exist.
                                Merchant merchant = DBUtil.merchantBeanById(bean.getObj().getId());
                                merchant.setPassword(bean.getObj().getPassword());
                                DBUtil.updateMerchantBean(merchant);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            baseView.showError(e.getMessage());
                        }
                        // Loading is hidden after parsing, whether or not obj was present.
                        baseView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        baseView.hideLoading();
                        baseView.showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        baseView.onComplete(); //结果返回
                    }
                });
    }
}
