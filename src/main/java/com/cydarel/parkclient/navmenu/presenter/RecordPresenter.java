/*
 * Refreshes the merchant's payment QR content from the server and stores it in shared preferences
 * under the key "payQr" before notifying the view. The flow matches HomePresenter.loadUserInfo.
 * The raw body is parsed with UserInfoBean's deserializer, and the success flag decides whether
 * the message is shown. noToken always gets the code, and loading is hidden once per response.
 * Calls run on the io scheduler and report on the main thread.
 */
package com.cydarel.parkclient.navmenu.presenter;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.cydarel.parkclient.base.BasePresenter;
import com.cydarel.parkclient.login.model.UserInfoBean;
import com.cydarel.parkclient.navmenu.view.IRecordView;
import com.cydarel.parkclient.utils.SPUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class RecordPresenter extends BasePresenter<IRecordView> {

    Context context;

    public RecordPresenter(Context context, IRecordView baseView) {
        super(baseView);
        this.context = context;
    }

    public void loadQr(String token,String id) {

        Map<String, Object> map = new HashMap<>();
        map.put("token",token);
        map.put("id",id);

            apiServer.refreshQr(map)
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
                                        .create().fromJson(str, UserInfoBean.class);

                                if (bean.getObj() != null) {
                                    // Written before onSucc, so anything the view reads from
                                    // "payQr" inside that callback already sees the new value.
                                    SPUtils.setSharedStringData(context, "payQr", bean.getObj().getPayQr());
                                    baseView.onSucc(bean);

                                }

                                // Checked separately from obj, so a reply with an object but
                                // success false stores the QR and also shows the message.
                                if (!bean.isSuccess()) {
                                    baseView.showError(bean.getMsg());
                                }
                                // Called on every parsed reply, whatever success says.
                                baseView.noToken(bean.getCode());
                            } catch (IOException e) {
                                e.printStackTrace();
                                baseView.showError(e.getMessage());
                            }
                            baseView.hideLoading();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // onNext does not run for a failed request, so loading is hidden here
                            // too.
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
