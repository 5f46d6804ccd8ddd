/*
 * Base for the app's screens. onCreate sets the layout, binds views, creates the presenter and
 * then calls initView, so subclasses may use both there; onDestroy undoes the binding and the
 * presenter.
 */
package com.cydarel.parkclient.base;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseActivity<P extends BasePresenter> extends Activity implements BaseView {
    protected P presenter;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding must follow setContentView, or the views do not exist yet.
        unbinder = ButterKnife.bind(this);
        presenter = createPresenter();
        initView();
    }

    protected abstract P createPresenter();

    protected abstract int getLayoutId();

    public void initView() {
    }

    @Override
    public void showError(String msg) {
        showtoast(msg);
    }

    @Override
    public void hideLoading() {
    }

    public void showtoast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        // ChangeIpActivity and MainActivity return no presenter, hence the check.
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
