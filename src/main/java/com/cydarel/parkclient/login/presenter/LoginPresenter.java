/*
 * Sends the merchant's credentials to the login endpoint off the main thread and parses the reply
 * with Gson. On success it stores the returned id and token in shared preferences and saves the
 * merchant profile to the local database, then notifies the LoginView. The subscription is
 * registered with the base presenter through addDisposable. Success, a rejected login, and I/O or
 * network failures each reach the view on the main thread.
 */
package com.cydarel.parkclient.login.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.cydarel.parkclient.base.BasePresenter;
import com.cydarel.parkclient.login.model.UserInfoBean;
import com.cydarel.parkclient.login.view.LoginView;
import com.cydarel.parkclient.navmenu.db.DBUtil;
import com.cydarel.parkclient.navmenu.db.Merchant;
import com.cydarel.parkclient.utils.SPUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class LoginPresenter extends BasePresenter<LoginView> {
    Context context;

    public LoginPresenter(Context context, LoginView loginView) {
        super(loginView);
        this.context = context;
    }
    public void login1(String username, String pass){
    }
    /**
     * Builds the query from the two arguments under the keys userName and password; neither value
     * is checked here, so an empty string is sent as given.
     */
    public void login(String username, String pass) {
        Map<String, Object> map = new HashMap<>();
        map.put("userName", username);
        map.put("password", pass);
        // Network I/O runs on the io scheduler and the callbacks below run on the Android main
        // thread, so they can update the view directly.
        apiServer.login(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Handing the Disposable to the base presenter lets it dispose of the
                        // in-flight request.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // The body can be read only once; string() consumes it as text before
                            // it is parsed.
                            String result = responseBody.string();
                            // A deserializer registered for UserInfoBean does the parsing, so the
                            // mapping of reply fields is defined there rather than by Gson's
                            // defaults.
                            Gson gson = new GsonBuilder()
                                    .registerTypeAdapter(UserInfoBean.class, new UserInfoBean.UserInfoBeanDeserilizer())
                                    .create();
                            UserInfoBean bean = gson.fromJson(result, UserInfoBean.class);
                            // Success needs both the success flag and a non-null obj; a reply
                            // flagged successful but without obj takes the failure branch and
                            // shows its msg.
                            if (bean.isSuccess() && bean.getObj() != null) {
                                SPUtils.setSharedStringData(context, "userId", bean.getObj().getId());
                                SPUtils.setSharedStringData(context, "token", bean.getObj().getToken());
                                // Clearing payQr ensures that no QR value stored for an earlier
                                // login carries over into this session.
                                SPUtils.setSharedStringData(context, "payQr", "");
                                // Copies the returned profile, field by field, into a Merchant
                                // keyed by the server id in mid.
                                Merchant merchant = new Merchant();
                                merchant.setMid(bean.getObj().getId());
                                merchant.setAddress(bean.getObj().getAddress());
                                merchant.setCost(bean.getObj().getCost());
                                merchant.setCreateDate(bean.getObj().getCreateDate());
                                merchant.setUserName(bean.getObj().getUserName());
                                merchant.setPassword(bean.getObj().getPassword());
                                merchant.setPayType(bean.getObj().getPayType());
                                merchant.setDeduction(bean.getObj().getDeduction());
                                merchant.setMaxmin(bean.getObj().getMaxmin());
                                merchant.setName(bean.getObj().getName());
                                merchant.setMinutes(bean.getObj().getMinutes());
                                merchant.setDiscount(bean.getObj().getDiscount());
                                merchant.setRemainingCost(bean.getObj().getRemainingCost());
                                merchant.setStatus(bean.getObj().getStatus());
                                merchant.setOrderCount(bean.getObj().getOrderCount());
                                //插入前先查询此商户在本地数据库中是否存在，如果存在update，如果不存在insert
                                Merchant tempUser = DBUtil.merchantBeanById(merchant.getMid());
                                if (tempUser != null) {
                                    DBUtil.updateMerchantBean(merchant);
                                } else {
                                    DBUtil.insertMerchantBean(merchant);
                                }
                                // The view is told only after the preferences and the database
                                // have been written, so it can read them immediately.
                                baseView.onLoginSucc(bean);
                            } else {
                                baseView.onLoginFail(bean.getMsg());
                            }
                        } catch (IOException e) {
                            // Reading the body can throw IOException; its message goes to the view
                            // and control falls through to hideLoading.
                            e.printStackTrace();
                            baseView.showError(e.getMessage());
                        }
                        baseView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onError is called instead of onNext and onComplete, so loading has to be
                        // hidden here as well.
                        baseView.hideLoading();
                        baseView.showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // Runs after onNext for a normal reply; it does not hide loading, because
                        // onNext has already done so.
                        baseView.onComplete(); //结果返回
                    }
                });
    }
}
