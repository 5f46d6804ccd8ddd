/*
 * Main screen holding one fragment in main_content. initView shows HomeFragment, and each tab
 * click replaces the current fragment with a newly created one, so a fragment's state is not kept
 * between tab switches.
 */
package com.cydarel.parkclient.navmenu.ui;

import android.app.Fragment;

import butterknife.OnClick;

import com.cydarel.parkclient.R;
import com.cydarel.parkclient.base.BaseActivity;
import com.cydarel.parkclient.base.BasePresenter;
import com.cydarel.parkclient.navmenu.fragment.HomeFragment;
import com.cydarel.parkclient.navmenu.fragment.RecordFragment;
import com.cydarel.parkclient.navmenu.fragment.SettingFragment;

/**
 * The main screen: home, payment QR and settings, one at a time, switched by three tabs.
 */
public class MainActivity extends BaseActivity {

    @Override
    public void initView() {
        super.initView();
        home();
    }

    @OnClick(R.id.tab_home)
    void home() {
        // Also called from initView, so the screen never starts empty.
        show(HomeFragment.newInstance());
    }

    @OnClick(R.id.tab_record)
    void record() {
        show(RecordFragment.newInstance());
    }

    @OnClick(R.id.tab_setting)
    void setting() {
        show(SettingFragment.newInstance());
    }

    private void show(Fragment fragment) {
        // Replacing destroys the previous fragment's view, and BaseFragment then disposes that
        // fragment's running requests.
        getFragmentManager().beginTransaction().replace(R.id.main_content, fragment).commit();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onComplete() {

    }
}
