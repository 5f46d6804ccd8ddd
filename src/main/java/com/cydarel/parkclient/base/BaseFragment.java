/*
 * Fragment counterpart of BaseActivity. onCreateView inflates the layout, keeps the activity as
 * context, binds views and creates a fresh presenter before initView; onDestroyView unbinds and
 * detaches it, so each created view gets its own binding and presenter.
 */
package com.cydarel.parkclient.base;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView {
    protected P presenter;
    protected Context context;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Set here so that initView and showtoast have it.
        context = getActivity();
        unbinder = ButterKnife.bind(this, view);
        presenter = createPresenter();
        initView(view);
        return view;
    }

    protected abstract int getLayoutId();

    protected abstract P createPresenter();

    public void initView(View view) {
    }

    @Override
    public void showError(String msg) {
        showtoast(msg);
    }

    @Override
    public void hideLoading() {
    }

    public void showtoast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // There is no null check here, unlike in BaseActivity, so a fragment's createPresenter
        // must not return null.
        presenter.detachView();
    }
}
