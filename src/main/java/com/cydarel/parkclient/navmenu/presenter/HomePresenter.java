/*
 * Loads the merchant's profile from the server, keeps a local copy of it, and checks for an app
 * update. loadUserInfo sends the token and id and reads the raw response body as text. It parses
 * that text with UserInfoBean's registered deserializer and copies the returned object's fields
 * into a Merchant row, which DBUtil updates or inserts before the bean goes to the view. getUpdata
 * instead goes through BasePresenter's addDisposable with a BaseObserver and forwards only
 * successful results. loadUserInfo subscribes on the io scheduler and observes on the Android main
 * thread, so its view callbacks may touch widgets.
 */
package com.cydarel.parkclient.navmenu.presenter;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.cydarel.parkclient.base.BaseModel;
import com.cydarel.parkclient.base.BaseObserver;
import com.cydarel.parkclient.base.BasePresenter;
import com.cydarel.parkclient.login.model.UserInfoBean;
import com.cydarel.parkclient.navmenu.db.DBUtil;
import com.cydarel.parkclient.navmenu.db.Merchant;
import com.cydarel.parkclient.navmenu.view.IHomeView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class HomePresenter extends BasePresenter<IHomeView> {

    /**
     * Kept from the constructor; neither method in this presenter reads it.
     */
    Context context;

    public HomePresenter(Context context, IHomeView baseView) {
        super(baseView);
        this.context = context;
    }

    public void loadUserInfo(String token, String id) {

        Map<String, Object> map = new HashMap<>();
        map.put("token",token);
        map.put("id",id);

        // Uses a plain Observer over ResponseBody rather than BaseObserver, so parsing, error
        // display and hiding the loading indicator are all done by hand below.
        apiServer.userInfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands the subscription to BasePresenter so it is tracked with the
                        // presenter's other requests.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // string() reads the whole body once and can throw IOException, which
                            // goes to the catch below.
                            String str = responseBody.string();
                            UserInfoBean bean = new GsonBuilder()
                                    .registerTypeAdapter(UserInfoBean.class, new UserInfoBean.UserInfoBeanDeserilizer())
                                    .create().fromJson(str,UserInfoBean.class);

                            // The local row is written only when the reply carries an object. Its
                            // mid comes from the server id, so repeated loads of one merchant land
                            // on one row.
                            if (bean.getObj()!=null){
                                Merchant entity = new Merchant();
                                entity.setMid(bean.getObj().getId());
                                entity.setAddress(bean.getObj().getAddress());
                                entity.setCost(bean.getObj().getCost());
                                entity.setCreateDate(bean.getObj().getCreateDate());
                                entity.setUserName(bean.getObj().getUserName());
                                entity.setPassword(bean.getObj().getPassword());
                                entity.setPayType(bean.getObj().getPayType());
                                entity.setDeduction(bean.getObj().getDeduction());
                                entity.setMaxmin(bean.getObj().getMaxmin());
                                entity.setMinutes(bean.getObj().getMinutes());
                                entity.setName(bean.getObj().getName());
                                entity.setDiscount(bean.getObj().getDiscount());
                                entity.setRemainingCost(bean.getObj().getRemainingCost());
                                entity.setStatus(bean.getObj().getStatus());
                                entity.setOrderCount(bean.getObj().getOrderCount());

                                // Looking the mid up first picks update over insert, so a second
                                // load refreshes the stored row instead of adding another.
                                if(DBUtil.merchantBeanById(entity.getMid())!=null){
                                    DBUtil.updateMerchantBean(entity);
                                }else {
                                    DBUtil.insertMerchantBean(entity);
                                }

                                baseView.onSucc(bean);
                            }

                            // This check is independent of the object check above, so a reply with
                            // an object and success false both reaches onSucc and shows the
                            // message.
                            if (!bean.isSuccess()){
                                baseView.showError(bean.getMsg());
                            }
                            // Every parsed reply passes its code to noToken, whatever the success
                            // flag, so the view decides from the code alone.
                            baseView.noToken(bean.getCode());

                        } catch (IOException e) {
                            e.printStackTrace();
                            baseView.showError(e.getMessage());
                        }
                        // Runs after both the parsed path and the IOException path, so the loading
                        // indicator is hidden once per response.
                        baseView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request never reaches onNext, so loading must be hidden here as
                        // well.
                        baseView.hideLoading();
                        baseView.showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        baseView.onComplete();
                    }
                });

    }


    /**
     * 检测版本更新。
     * @param token
     * @param type
     */
    public void getUpdata(String token,int type){
        // type is sent as an int next to the token.
        Map<String, Object> map = new HashMap<>();
        map.put("token",token);
        map.put("type",type);

        // Only the success branch is forwarded to the view; the update result goes to onUpdataSucc
        // unchanged.
        addDisposable(apiServer.getUpdata(map), new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel bean) {
                baseView.onUpdataSucc(bean);
            }

            @Override
            public void onError(String msg) {

            }
        });
    }
}
