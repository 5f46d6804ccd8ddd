/*
 * Lets the merchant edit charging settings: a charge-type spinner plus discount, maxmin and
 * deduction fields. initView fills them from the locally stored Merchant for the current uid. save
 * checks and parses the text and writes the values into that same Merchant. It then hands the
 * Merchant to ModifySetPresenter.saveSet, which posts it and updates the local row when the reply
 * carries an object.
 */
package com.cydarel.parkclient.navmenu.ui;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydarel.parkclient.R;
import com.cydarel.parkclient.base.BaseActivity;
import com.cydarel.parkclient.base.GlobalFun;
import com.cydarel.parkclient.login.model.UserInfoBean;
import com.cydarel.parkclient.navmenu.db.DBUtil;
import com.cydarel.parkclient.navmenu.db.Merchant;
import com.cydarel.parkclient.navmenu.presenter.ModifySetPresenter;
import com.cydarel.parkclient.navmenu.view.IModifySetView;

public class ModifySetActivity extends BaseActivity<ModifySetPresenter>  implements IModifySetView {

    @BindView(R.id.sp_chargeType)
    Spinner  sp_chargeType;

    @BindView(R.id.et_discount)
    EditText et_discount;

    @BindView(R.id.et_maxmin)
    EditText et_maxmin;

    @BindView(R.id.et_deduction)
    EditText et_deduction;

    /**
     * Replaced in initView by the row stored for the current uid.
     */
    private Merchant merchant = new Merchant();

    @Override
    protected ModifySetPresenter createPresenter() {
        return new ModifySetPresenter(this,this);
    }

    @Override
    public void initView() {
        super.initView();
        setTitle("修改配置");
        merchant = DBUtil.merchantBeanById(GlobalFun.getUid());
        if (merchant!=null){
            // The stored payType is used directly as the spinner position, so the order of the
            // spinner's items must match the payType values.
            sp_chargeType.setSelection(merchant.getPayType(), true);
            // Numbers become text through string concatenation; a discount of 90 shows as "90".
            et_discount.setText(""+merchant.getDiscount());
            et_maxmin.setText(""+merchant.getMaxmin());
            et_deduction.setText(""+merchant.getDeduction());
        }
    }

    @Override
    public void onSucc(UserInfoBean bean) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onFail(String msg) {

    }

    @OnClick(R.id.activity_change_save)
    public void save() {

        String discount = et_discount.getText().toString().trim();
        String maxmin = et_maxmin.getText().toString().trim();
        String deduction = et_deduction.getText().toString().trim();

        // All three fields must be non-empty before parsing; other non-numeric text is refused
        // below.
        if (TextUtils.isEmpty(discount)){
            showError("折扣率不能为空");
            return;
        }
        if (TextUtils.isEmpty(maxmin)){
            showError("减免分钟不能为空");
            return;
        }
        if (TextUtils.isEmpty(deduction)){
            showError("固定扣款不能为空");
            return;
        }

        String type = sp_chargeType.getSelectedItem().toString().trim();

        // Looks the selected text back up in the adapter to get its position; with distinct item
        // texts this equals the selected position.
        int index = this.getSpinnerDefaultIndex(sp_chargeType,type);

        // maxmin and discount must be whole numbers, while deduction may have a fraction; "2.5" is
        // accepted for deduction but refused for discount.
        try {
            merchant.setMaxmin(Integer.valueOf(maxmin));
            merchant.setDeduction(Double.valueOf(deduction));
            merchant.setDiscount(Integer.valueOf(discount));
        } catch (NumberFormatException e) {
            showError("请输入正确的数字");
            return;
        }
        // payType is stored as the spinner position, matching how initView restores it.
        merchant.setPayType(index);

        // The result comes back through the presenter; this activity's onSucc does nothing with
        // it.
        presenter.saveSet(GlobalFun.newInstance().getToken(),merchant);
    }

    /**
     * 获取Spinner当前项 索引/下标 (初始化项)
     * @param spinner
     * @param compareString
     * @return
     */
    private int getSpinnerDefaultIndex(Spinner spinner, String compareString){
        // Returns -1 when no item's text equals compareString; with duplicate texts the first
        // match wins.
        int defaultIndex = -1; // 未找到时返回 -1
        SpinnerAdapter mAdapter = spinner.getAdapter();
        int count = mAdapter.getCount();
        for (int i = 0; i < count; i++){
            if (TextUtils.equals(compareString, mAdapter.getItem(i).toString())){
                defaultIndex = i;
                break;
            }
        }
        return defaultIndex;
    }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_modify_set;
  }


}
