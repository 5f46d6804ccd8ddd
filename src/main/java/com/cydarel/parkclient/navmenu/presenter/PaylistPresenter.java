/*
 * Fetches one page of payment records for the current user and hands the list to the view. The
 * request carries the page number, the user id from GlobalFun and the token. The API call yields a
 * PayListBean directly, so no manual parsing is done. Errors go to showError without any
 * hideLoading call; PayListActivity ends its refresh animations there itself.
 */
package com.cydarel.parkclient.navmenu.presenter;

import android.content.Context;

import com.cydarel.parkclient.base.BasePresenter;
import com.cydarel.parkclient.base.GlobalFun;
import com.cydarel.parkclient.navmenu.model.PayListBean;
import com.cydarel.parkclient.navmenu.view.IPaylistView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class PaylistPresenter  extends BasePresenter<IPaylistView> {
    Context context;

    public PaylistPresenter(Context context, IPaylistView baseView) {
        super(baseView);
        this.context = context;
    }

    /**
     * page is passed through unchanged, and the paging state lives in the caller.
     */
    public void getPayList(String token,int page) {

        Map<String, Object> map = new HashMap<>();
        map.put("page",page);
        map.put("id", GlobalFun.getUid());
        map.put("token",token);

        apiServer.getPayList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PayListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(PayListBean bean) {
                        // Only the inner list is passed on; a null obj reaches the view as null,
                        // which PayListActivity treats as an empty page.
                        baseView.onSucc(bean.getObj());
                    }

                    @Override
                    public void onError(Throwable e) {
                        baseView.showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        baseView.onComplete();
                    }
                });
    }

}
