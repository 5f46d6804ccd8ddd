/*
 * Lets the user store the server address under "baseUrl". ApiRetrofit's interceptor reads that key
 * on every request, so saving takes effect on the next call.
 */
package com.cydarel.parkclient.login.ui;

import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydarel.parkclient.R;
import com.cydarel.parkclient.base.BaseActivity;
import com.cydarel.parkclient.base.BasePresenter;
import com.cydarel.parkclient.utils.SPUtils;

/**
 * Edits the pay server's address; every later request goes there. It makes no requests itself.
 */
public class ChangeIpActivity extends BaseActivity {

    @BindView(R.id.et_ip)
    EditText et_ip;

    @Override
    public void initView() {
        super.initView();
        setTitle("服务器地址");
        et_ip.setText(SPUtils.getSharedStringData(this, "baseUrl"));
    }

    @OnClick(R.id.btn_save)
    void save() {
        // Trimmed before saving. An empty field clears the choice and sends requests back to
        // Api.BASE_URLS.
        SPUtils.setSharedStringData(this, "baseUrl", et_ip.getText().toString().trim());
        showtoast("保存成功");
        finish();
    }

    @Override
    protected BasePresenter createPresenter() {
        // This screen makes no requests, so it has no presenter, and BaseActivity skips detaching
        // one.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_ip;
    }

    @Override
    public void onComplete() {

    }
}
