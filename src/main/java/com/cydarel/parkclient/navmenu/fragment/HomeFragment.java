/*
 * Home screen showing the current merchant's name, remaining balance, minutes, order count and
 * pay-type reduction, all read from the local Merchant row for GlobalFun.getUid(). initView fills
 * the views from that row at once, then asks the presenter for an update check; a successful reply
 * starts the auto-update library. Pull-to-refresh calls presenter.loadUserInfo, and onSucc redraws
 * from the local row rather than from the bean it is given. A noToken code of -100 wipes the
 * stored session and returns to login, and showError always ends the refresh spinner before
 * toasting.
 */
package com.cydarel.parkclient.navmenu.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.cretin.www.cretinautoupdatelibrary.interfaces.AppUpdateInfoListener;
import com.cretin.www.cretinautoupdatelibrary.utils.AppUpdateUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cydarel.parkclient.R;
import com.cydarel.parkclient.base.BaseFragment;
import com.cydarel.parkclient.base.BaseModel;
import com.cydarel.parkclient.base.GlobalFun;
import com.cydarel.parkclient.login.model.UserInfoBean;
import com.cydarel.parkclient.login.ui.LoginActivity;
import com.cydarel.parkclient.navmenu.db.DBUtil;
import com.cydarel.parkclient.navmenu.db.Merchant;
import com.cydarel.parkclient.navmenu.presenter.HomePresenter;
import com.cydarel.parkclient.navmenu.view.IHomeView;
import com.cydarel.parkclient.utils.SPUtils;

public class HomeFragment extends BaseFragment<HomePresenter> implements IHomeView , OnRefreshListener {
    @BindView(R.id.tv_cost)
    TextView tv_cost;

    @BindView(R.id.tv_min)
    TextView tv_min;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.ll_payType)
    TextView ll_payType;

    @BindView(R.id.tv_order)
    TextView tv_order;
    @BindView(R.id.home_refresh)
    RefreshLayout homeRefresh;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected HomePresenter createPresenter() {
        return  new HomePresenter(getActivity(),this);
    }

    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        homeRefresh.setOnRefreshListener(this);
        // Only pull-down refresh is used; loading more at the bottom is switched off.
        homeRefresh.setEnableLoadMore(false);
        homeRefresh.setPrimaryColors(0xFFFFFFFF);
        // Shows cached local data straight away, before any network reply arrives.
        refresh();
        presenter.getUpdata(GlobalFun.getToken(),2);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
    private void refresh(){

        // merchantBeanById returns null when no row exists for the uid, and the lines below read
        // fields from it directly, so a row for this uid must already be stored.
        Merchant bean = DBUtil.merchantBeanById(GlobalFun.getUid());
        tv_name.setText(bean.getName());
        tv_cost.setText(bean.getRemainingCost()+"元");
        tv_min.setText(bean.getMinutes()+"分钟");
        tv_order.setText(bean.getOrderCount().toString());
        int payType = bean.getPayType();
        // payType picks the label: 0 shows a fixed deduction in yuan, 1 a discount percent, 2 a
        // minute allowance; e.g. payType 1 with discount 20 shows "折扣率减免: 20%". Any other value
        // leaves the previous text.
        switch (payType){
            case 0:
                ll_payType.setText("固定扣款减免: "+bean.getDeduction()+"元");
                break;
            case 1:
                ll_payType.setText("折扣率减免: "+bean.getDiscount()+"%");
                break;
            case 2:
                ll_payType.setText("分钟数减免: "+bean.getMaxmin()+"分钟");
                break;
        }

    }

    @Override
    public void noToken(int type) {
        // Only -100 acts; other codes are ignored. payQr, token and userId are all reset to empty,
        // and the host activity is finished so Back cannot return to this screen.
        if(type==-100){
            SPUtils.setSharedStringData(context, "payQr","");
            SPUtils.setSharedStringData(context, "token","");
            SPUtils.setSharedStringData(context, "userId","");
            startActivity(new Intent(getActivity(), LoginActivity.class));
            getActivity().finish();
        }
    }

    @Override
    public void onSucc(UserInfoBean bean) {
        refresh();


    }

    @Override
    public void onUpdataSucc(BaseModel model) {
        // The update check starts only when the server reports success.
        if(model.isSuccess()){
            down();
        }
    }

    @Override
    public void showError(String errorMsg) {
        // Ends the spinner first so a failed refresh does not keep spinning.
        onComplete();
        showtoast(errorMsg);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        presenter.loadUserInfo(GlobalFun.getToken(),GlobalFun.getUid());
    }

    public void down(){
        AppUpdateUtils.getInstance().getUpdateConfig().setUiThemeType(301).setDataSourceType(11);
        // Configures the shared AppUpdateUtils instance, then registers the listener and starts
        // checkUpdate in one chain.
        AppUpdateUtils.getInstance().addAppUpdateInfoListener(new AppUpdateInfoListener() {
            @Override
            public void isLatestVersion(boolean isLatest) {
                // Reuses showError to show the notice, which also ends any running refresh.
                if(!isLatest){
                    showError("发现新版本，将会开始更新。");
                }
            }

        }).checkUpdate();
    }

    @Override
    public void onComplete() {
        homeRefresh.finishRefresh();
    }


}
