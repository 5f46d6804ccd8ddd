/*
 * Shows the about screen with the app name and the installed version. initView builds the version
 * line from the code and name given by APKVersionCodeUtils. The screen has no presenter, so
 * createPresenter returns null.
 */
package com.cydarel.parkclient.navmenu.ui;

import android.widget.TextView;

import butterknife.BindView;

import com.cydarel.parkclient.R;
import com.cydarel.parkclient.base.BaseActivity;
import com.cydarel.parkclient.base.BasePresenter;
import com.cydarel.parkclient.utils.APKVersionCodeUtils;

public class AboutActivity extends BaseActivity  {

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_version)
    TextView tv_version;

    @Override
    public void initView() {
        super.initView();
        setTitle("关于");
        // The empty-string prefix turns the numeric version code into text; code 12 with name 1.2
        // gives "版本号：v12 名称：1.2".
        String vercode = ""+ APKVersionCodeUtils.getVersionCode(this);
        String vername = APKVersionCodeUtils.getVerName(this);
        tv_title.setText(R.string.app_name);
        tv_version.setText("版本号：v"+vercode +" 名称："+vername);
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is needed, so BaseActivity gets null here.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public void onComplete() {

    }
}
