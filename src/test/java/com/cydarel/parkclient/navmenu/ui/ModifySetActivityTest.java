/*
 * Edits the merchant's charging settings in ModifySetActivity. It checks that the form opens with
 * the current values, that a save reaches both the server and the local Merchant row, and that bad
 * input is stopped with a message before the server's values change.
 */
package com.cydarel.parkclient.navmenu.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;

import com.cydarel.parkclient.R;
import com.cydarel.parkclient.Screens;
import com.cydarel.parkclient.base.GlobalFun;
import com.cydarel.parkclient.navmenu.db.DBUtil;
import com.cydarel.parkclient.navmenu.db.Merchant;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ModifySetActivityTest extends Screens {
    /**
     * Takes only MainActivity and hides Screens.open by name; the inherited three-argument open
     * still does the click and the start.
     */
    private ModifySetActivity open(MainActivity main) {
        click(main, R.id.tab_setting);
        return open(main, R.id.ll_manager_set, ModifySetActivity.class);
    }

    @Test
    public void saveChangesTheServerAndTheLocalRow() throws Exception {
        MainActivity main = main();
        ModifySetActivity set = open(main);
        Spinner chargeType = set.findViewById(R.id.sp_chargeType);
        assertEquals("修改配置", set.getTitle().toString());
        assertEquals(0, chargeType.getSelectedItemPosition());
        // After a fresh login the form opens with discount 80, maxmin 30 and deduction 5.0, joined
        // here so one assertion covers all three.
        assertEquals("80 30 5.0", text(set, R.id.et_discount) + " " + text(set, R.id.et_maxmin) + " " + text(set, R.id.et_deduction));

        // Spinner position 1 is sent as payType 1, as the server's answer below shows.
        chargeType.setSelection(1);
        type(set, R.id.et_discount, "70");
        type(set, R.id.et_maxmin, "20");
        type(set, R.id.et_deduction, "3.5");
        click(set, R.id.activity_change_save);
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        String server = call("/pay/merch/userInfo?id=1&token=" + GlobalFun.getToken());
        // The server's answer is JSON text, so these checks depend on its key order and number
        // forms such as 3.5 and 20.
        assertTrue(server, server.contains("\"payType\":1,\"deduction\":3.5,\"maxmin\":20,"));
        assertTrue(server, server.contains("\"discount\":70,"));
        Merchant merchant = DBUtil.merchantBeanById("1");
        assertEquals("1 70 20 3.5", merchant.getPayType() + " " + merchant.getDiscount() + " " + merchant.getMaxmin() + " " + merchant.getDeduction());
        // Back on home, the label follows the saved row: payType 1 with discount 70 is shown as a
        // 70% rate.
        click(main, R.id.tab_home);
        assertEquals("折扣率减免: 70%", text(main, R.id.ll_payType));
    }

    @Test
    public void emptyOrNonNumericFieldShowsAMessageAndSendsNothing() throws Exception {
        ModifySetActivity set = open(main());
        type(set, R.id.et_maxmin, "");
        type(set, R.id.et_discount, "10");
        click(set, R.id.activity_change_save);
        // The message names the empty maxmin field even though discount 10 is valid.
        assertEquals("减免分钟不能为空", ShadowToast.getTextOfLatestToast());
        type(set, R.id.et_maxmin, "20");
        // A discount of 7.5 is refused as not a proper number, although deduction accepted 3.5
        // above.
        type(set, R.id.et_discount, "7.5");
        click(set, R.id.activity_change_save);
        assertEquals("请输入正确的数字", ShadowToast.getTextOfLatestToast());
        String server = call("/pay/merch/userInfo?id=1&token=" + GlobalFun.getToken());
        // The server still reports discount 80, so neither refused save changed it.
        assertTrue(server, server.contains("\"discount\":80,"));
    }
}
