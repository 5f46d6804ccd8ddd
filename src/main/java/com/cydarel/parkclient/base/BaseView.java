/*
 * What presenters call back on every screen: error, loading end and completion.
 */
package com.cydarel.parkclient.base;

public interface BaseView {
    void showError(String msg);

    void hideLoading();

    void onComplete();
}
