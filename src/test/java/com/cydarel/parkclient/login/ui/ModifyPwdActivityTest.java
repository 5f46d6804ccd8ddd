/*
 * Changes the merchant password from the settings tab, then checks the result against both the
 * local Merchant row and the server's answer to later logins.
 */
package com.cydarel.parkclient.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cydarel.parkclient.R;
import com.cydarel.parkclient.Screens;
import com.cydarel.parkclient.navmenu.db.DBUtil;
import com.cydarel.parkclient.navmenu.ui.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ModifyPwdActivityTest extends Screens {
    /**
     * Logs in, fills and saves the form, then waits for the toast given as message, because the
     * save is answered asynchronously.
     */
    private ModifyPwdActivity change(String oldPwd, String pwd, String message) {
        MainActivity main = main();
        click(main, R.id.tab_setting);
        ModifyPwdActivity modifyPwd = open(main, R.id.ll_modifypwd, ModifyPwdActivity.class);
        type(modifyPwd, R.id.et_old_pwd, oldPwd);
        type(modifyPwd, R.id.et_new_pwd, pwd);
        click(modifyPwd, R.id.btn_save);
        waitFor(() -> message.equals(ShadowToast.getTextOfLatestToast()));
        return modifyPwd;
    }

    @Test
    public void rightOldPasswordChangesItForTheNextLogin() {
        assertTrue(change("123456", "654321", "修改成功").isFinishing());
        assertEquals("654321", DBUtil.merchantBeanById("1").getPassword());
        // Each login() builds a new LoginActivity: one that stays open means the server refused
        // that password, and one that finishes means it accepted it.
        assertFalse(login("demo", "123456").isFinishing());
        assertTrue(login("demo", "654321").isFinishing());
    }

    @Test
    public void wrongOldPasswordChangesNothing() {
        assertFalse(change("000000", "654321", "原密码错误").isFinishing());
        assertEquals("123456", DBUtil.merchantBeanById("1").getPassword());
        assertTrue(login("demo", "123456").isFinishing());
    }
}
