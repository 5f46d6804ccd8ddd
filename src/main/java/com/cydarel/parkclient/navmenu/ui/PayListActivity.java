/*
 * Shows the merchant's payment records in a paged list with pull-to-refresh and load-more. page
 * holds the current page; onRefresh resets it to 1, onLoadMore increments it, and both call search
 * to ask PaylistPresenter for that page. onSucc merges the result into data, which RecordAdapter
 * shares, and then notifies the adapter. onComplete and showError end the refresh layout's
 * animations.
 */
package com.cydarel.parkclient.navmenu.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.cydarel.parkclient.R;
import com.cydarel.parkclient.adapter.RecordAdapter;
import com.cydarel.parkclient.adapter.RecycleViewDivider;
import com.cydarel.parkclient.base.BaseActivity;
import com.cydarel.parkclient.base.GlobalFun;
import com.cydarel.parkclient.navmenu.model.PayListBean;
import com.cydarel.parkclient.navmenu.presenter.PaylistPresenter;
import com.cydarel.parkclient.navmenu.view.IPaylistView;

import java.util.ArrayList;
import java.util.List;

public class PayListActivity extends BaseActivity<PaylistPresenter> implements IPaylistView, OnRefreshLoadMoreListener {

    @BindView(R.id.paylist_refresh)
    RefreshLayout refreshLayout;

    @BindView(R.id.record_list)
    RecyclerView recyclerView;

    /**
     * The page number starts at 1. It is changed before search runs and stepped back on error.
     */
    private int page = 1;
    private RecordAdapter adapter;

    /**
     * Shared with the adapter by reference, so it is changed in place and never reassigned.
     */
    List<PayListBean.ObjBean> data = new ArrayList<>();
    @Override
    protected PaylistPresenter createPresenter() {
        return new PaylistPresenter(this,this);
    }

    @Override
    public void initView() {
        super.initView();

        refreshLayout.setOnRefreshLoadMoreListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.VERTICAL));
        adapter = new RecordAdapter(data);
        recyclerView.setAdapter(adapter);

        // Loads page 1 as soon as the screen opens.
        search();
    }

    @Override
    public void onComplete() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onSucc(List<PayListBean.ObjBean> arrayList) {

        // Page 1 replaces the list and later pages append; an empty page 1 clears it, while an
        // empty later page leaves the shown data unchanged and turns off load-more.
        if (arrayList!=null && arrayList.size()>0){
            if (page == 1) {
                data.clear();
                data.addAll(arrayList);
            } else {
                data.addAll(arrayList);
            }

            // A page shorter than 20 rows is taken as the last one; 20 rows on page 2 keep
            // load-more on, while 7 rows turn it off.
            if (arrayList.size()<20){
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }else if (page == 1) {
            data.clear();
        }else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

        adapter.notifyDataSetChanged();
    }

    void search(){
        // Reset first, so a refresh after reaching the end can load more again.
        refreshLayout.resetNoMoreData();
        presenter.getPayList(GlobalFun.getToken(),page);
    }

    @Override
    public void showError(String msg) {
        // Ends the refresh and load-more animations before showing the message, since the
        // presenter does not hide loading on error. A failed load-more steps page back so that
        // the next one asks for the same page again.
        if (page > 1) {
            page--;
        }
        onComplete();
        showtoast(msg);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        search();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advanced before the request; showError steps it back if the request fails.
        page++;
        search();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_list;
    }
}
