/*
 * Shared base of presenters. It holds the screen it reports to, the app-wide ApiServer, and a
 * CompositeDisposable that collects every running request until detachView.
 */
package com.cydarel.parkclient.base;

import com.cydarel.parkclient.http.ApiRetrofit;
import com.cydarel.parkclient.http.ApiServer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class BasePresenter<V extends BaseView> {
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    public V baseView;
    protected ApiServer apiServer = ApiRetrofit.apiServer;

    public BasePresenter(V baseView) {
        this.baseView = baseView;
    }

    public void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    public <T extends BaseModel> void addDisposable(Observable<T> observable, BaseObserver<T> observer) {
        // Work runs on an IO thread and results arrive on the main thread, where the observer may
        // touch views. subscribeWith returns the observer, so it can be tracked.
        addDisposable(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    /**
     * Drops the requests still running, so that no reply reaches a closed screen.
     */
    public void detachView() {
        // A disposed composite also disposes anything added later, so a presenter cannot be reused
        // after this.
        compositeDisposable.dispose();
    }
}
