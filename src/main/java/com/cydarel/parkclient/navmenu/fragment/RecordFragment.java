/*
 * Shows the merchant's payment QR code and checks that the locally stored password still matches
 * the server's. initView and each pull-to-refresh call presenter.loadQr with the token and uid. On
 * success, onSucc draws the QR from GlobalFun.getPayUrl() and compares passwords, and any mismatch
 * takes the same logout path as an expired token (-100). showError ends the refresh spinner and
 * shows a toast.
 */
package com.cydarel.parkclient.navmenu.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cydarel.parkclient.R;
import com.cydarel.parkclient.base.BaseFragment;
import com.cydarel.parkclient.base.GlobalFun;
import com.cydarel.parkclient.login.model.UserInfoBean;
import com.cydarel.parkclient.login.ui.LoginActivity;
import com.cydarel.parkclient.navmenu.db.DBUtil;
import com.cydarel.parkclient.navmenu.db.Merchant;
import com.cydarel.parkclient.navmenu.presenter.RecordPresenter;
import com.cydarel.parkclient.navmenu.view.IRecordView;
import com.cydarel.parkclient.utils.SPUtils;
import com.cydarel.parkclient.utils.ZXingUtils;

public class RecordFragment extends BaseFragment<RecordPresenter> implements IRecordView , OnRefreshListener {
    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.iv_qr)
    ImageView iv_qr;

    @BindView(R.id.tv_sn)
    TextView tv_sn;
    @BindView(R.id.record_refresh)
    RefreshLayout recordRefresh;
    private boolean rqcolor = false;
    /**
     * Holds the most recently generated QR image.
     */
    private Bitmap bitmap;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_record;
    }

    @Override
    protected RecordPresenter createPresenter() {
        return new RecordPresenter(getActivity(),this);
    }

    public static RecordFragment newInstance() {
        Bundle args = new Bundle();
        RecordFragment fragment = new RecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        recordRefresh.setOnRefreshListener(this);
        recordRefresh.setEnableLoadMore(false);
        recordRefresh.setPrimaryColors(0xFFFFFF);
        presenter.loadQr(GlobalFun.getToken(),GlobalFun.getUid());
    }



    private void showQr(){
        String url = GlobalFun.getPayUrl();
        // A null or empty URL leaves the image view unchanged.
        if(url != null && !url.isEmpty()){
           // Renders a 700 by 700 pixel QR image; a null result keeps the previous image on
           // screen.
           bitmap =  ZXingUtils.createQRImage(url, 700, 700, rqcolor);
           if(bitmap!=null){
               iv_qr.setImageBitmap(bitmap);
           }
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onSucc(UserInfoBean bean) {
        showQr();
        // Needs a local Merchant row for the uid, since its password is read without a null check.
        Merchant merchant = DBUtil.merchantBeanById(GlobalFun.getUid());
        // A stored password that differs from the server's is treated like an expired login.
        if(!merchant.getPassword().equals(bean.getObj().getPassword())){
            noToken(-100);
        }

    }

    @Override
    public void noToken(int type) {
        // Only -100 acts: the session values are emptied, login opens, and the host activity
        // finishes.
        if(type==-100){
            SPUtils.setSharedStringData(context, "payQr","");
            SPUtils.setSharedStringData(context, "token","");
            SPUtils.setSharedStringData(context, "userId","");
            startActivity(new Intent(getActivity(), LoginActivity.class));
            getActivity().finish();
        }
    }

    @Override
    public void onComplete() {
        recordRefresh.finishRefresh();
    }

    @Override
    public void showError(String errorMsg) {
        onComplete();
        showtoast(errorMsg);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        presenter.loadQr(GlobalFun.getToken(),GlobalFun.getUid());
    }
}
