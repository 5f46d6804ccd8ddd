/*
 * Settings screen whose rows open other activities and whose button logs the user out through the
 * presenter. outLogin sends the token read from SharedPreferences to presenter.loginout. Two
 * callbacks end the session: loginOutSucc clears the token and opens login, while onSucc, given a
 * non-null bean, also deletes the local Merchant row for the current uid first. Both finish the
 * host activity, so Back does not return to settings.
 */
package com.cydarel.parkclient.navmenu.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydarel.parkclient.R;
import com.cydarel.parkclient.base.BaseFragment;
import com.cydarel.parkclient.base.GlobalFun;
import com.cydarel.parkclient.login.model.UserInfoBean;
import com.cydarel.parkclient.login.ui.ChangeIpActivity;
import com.cydarel.parkclient.login.ui.LoginActivity;
import com.cydarel.parkclient.login.ui.ModifyPwdActivity;
import com.cydarel.parkclient.navmenu.db.DBUtil;
import com.cydarel.parkclient.navmenu.presenter.SettingPresenter;
import com.cydarel.parkclient.navmenu.ui.AboutActivity;
import com.cydarel.parkclient.navmenu.ui.ModifySetActivity;
import com.cydarel.parkclient.navmenu.ui.PayListActivity;
import com.cydarel.parkclient.navmenu.view.ISettingView;
import com.cydarel.parkclient.utils.SPUtils;

public class SettingFragment extends BaseFragment<SettingPresenter> implements ISettingView {

    @BindView(R.id.setting_phone)
    TextView tvPhone;

    @BindView(R.id.setting_account_level)
    TextView tvUser;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    protected SettingPresenter createPresenter() {
        return  new SettingPresenter(this);
    }
    public static SettingFragment newInstance() {
        Bundle args = new Bundle();
        SettingFragment fragment = new SettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick({R.id.btn_outlogin})
    void outLogin(){
        // Reads the token straight from SharedPreferences rather than through GlobalFun.
        String token = SPUtils.getSharedStringData(getContext(), "token");
        presenter.loginout(token);
    }

    @OnClick({R.id.ll_manager_set})
    void managerPark(){

        Intent intent = new Intent(getActivity(), ModifySetActivity.class);
        // Each row starts its screen through the host activity, and the fragment stays underneath.
        getActivity().startActivity(intent);
    }

    @OnClick({R.id.ll_addre})
    void changeNet(){
        Intent intent = new Intent(getActivity(), ChangeIpActivity.class);
        getActivity().startActivity(intent);
    }
    @OnClick({R.id.ll_charge})
    void charge(){
        Intent intent = new Intent(getActivity(), PayListActivity.class);
        getActivity().startActivity(intent);
    }

    @OnClick({R.id.ll_modifypwd})
    void modifypwd(){
        Intent intent = new Intent(getActivity(), ModifyPwdActivity.class);
        getActivity().startActivity(intent);
    }
    @OnClick({R.id.ll_about})
    void about(){
        Intent intent = new Intent(getActivity(), AboutActivity.class);
        getActivity().startActivity(intent);
    }

    @Override
    public void initView(View view) {
        super.initView(view);

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void loginOutSucc() {
        clear();
        startActivity(new Intent(getActivity(), LoginActivity.class));
        getActivity().finish();
    }

    @Override
    public void onSucc(UserInfoBean bean) {
        // A null bean does nothing, and the user stays logged in.
        if(bean != null){
            // Removes the cached Merchant row for this uid, so the next login starts without it.
            DBUtil.deleteByMerchantBeanId(GlobalFun.getUid());
            clear();
            startActivity(new Intent(getActivity(), LoginActivity.class));
            getActivity().finish();
        }
    }

    /**
     * Empties only the token; payQr and userId keep their values, unlike the noToken handlers in
     * the other fragments.
     */
    private void clear(){
        SPUtils.setSharedStringData(getContext(), "token","");
    }
}
