package com.cydarel.parkclient.base;

import io.reactivex.observers.DisposableObserver;

/**
 * Hands a successful reply to onSuccess, and a failed one (the reply's msg, or the request error's
 * message) to onError.
 */
public abstract class BaseObserver<T extends BaseModel> extends DisposableObserver<T> {
    protected BaseView view;

    public BaseObserver(BaseView view) {
        this.view = view;
    }

    @Override
    public void onNext(T model) {
        // A reply with success false never reaches onSuccess; only its msg is passed on.
        if (model.isSuccess()) {
            onSuccess(model);
        } else {
            onError(model.getMsg());
        }
        // Runs after either callback.
        view.hideLoading();
    }

    @Override
    public void onError(Throwable e) {
        view.hideLoading();
        // getMessage may return null, so onError(String) can receive null.
        onError(e.getMessage());
    }

    @Override
    public void onComplete() {
        // RxJava calls this only after normal completion, never after onError.
        view.onComplete();
    }

    public abstract void onSuccess(T o);

    public abstract void onError(String msg);
}
