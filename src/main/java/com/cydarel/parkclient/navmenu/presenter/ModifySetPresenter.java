/*
 * Sends a merchant's edited charging settings to the server and, when the reply carries an object,
 * writes the same Merchant to the local database. The request map holds the token, the merchant's
 * mid and the four edited values. The response body is read as text and parsed with UserInfoBean's
 * deserializer, as in the other presenters. The request runs on the io scheduler and the callbacks
 * run on the main thread.
 */
package com.cydarel.parkclient.navmenu.presenter;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.cydarel.parkclient.base.BasePresenter;
import com.cydarel.parkclient.login.model.UserInfoBean;
import com.cydarel.parkclient.navmenu.db.DBUtil;
import com.cydarel.parkclient.navmenu.db.Merchant;
import com.cydarel.parkclient.navmenu.view.IModifySetView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class ModifySetPresenter  extends BasePresenter<IModifySetView> {
    Context context;

    public ModifySetPresenter(Context context, IModifySetView baseView) {
        super(baseView);
        this.context = context;
    }

    /**
     * merchant must be non-null with its edited fields already set; ModifySetActivity fills them
     * before calling.
     */
    public void saveSet(String token, Merchant merchant){
        Map<String, Object> map = new HashMap<>();
        map.put("token",token);
        map.put("id",merchant.getMid());
        map.put("payType",merchant.getPayType());
        map.put("maxmin",merchant.getMaxmin());
        map.put("deduction",merchant.getDeduction());
        map.put("discount",merchant.getDiscount());

        apiServer.modifySet(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String str = responseBody.string();
                            UserInfoBean bean = new GsonBuilder()
                                    .registerTypeAdapter(UserInfoBean.class, new UserInfoBean.UserInfoBeanDeserilizer())
                                    .create().fromJson(str,UserInfoBean.class);
                            // The server message is shown on every parsed reply, success or not.
                            baseView.showError(bean.getMsg());
                            // The local row is updated from the submitted merchant, not from the
                            // returned object, and only when the reply has one. There is no insert
                            // fallback here.
                            if (bean.getObj()!=null){
                                baseView.onSucc(bean);
                                DBUtil.updateMerchantBean(merchant);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            baseView.showError(e.getMessage());
                        }
                        // Reached after both the parsed path and the IOException path.
                        baseView.hideLoading();
                    }
                    @Override
                    public void onError(Throwable e) {
                        baseView.hideLoading();
                        baseView.showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        baseView.onComplete();
                    }
                });

    }
}
