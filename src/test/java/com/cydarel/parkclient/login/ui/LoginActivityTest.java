/*
 * Logs in against the local PayServer and checks what a good and a bad password leave behind:
 * GlobalFun's uid and token, the screen opened, the saved server address, and the Merchant rows in
 * LitePal.
 */
package com.cydarel.parkclient.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cydarel.parkclient.R;
import com.cydarel.parkclient.Screens;
import com.cydarel.parkclient.base.GlobalFun;
import com.cydarel.parkclient.navmenu.db.Merchant;
import com.cydarel.parkclient.navmenu.fragment.HomeFragment;
import com.cydarel.parkclient.navmenu.fragment.RecordFragment;
import com.cydarel.parkclient.navmenu.ui.MainActivity;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends Screens {
    @Test
    public void loginSavesTheMerchantAndOpensTheMainScreen() {
        MainActivity main = main();
        assertEquals("1", GlobalFun.getUid());
        assertFalse(GlobalFun.getToken().isEmpty());
        // The main screen opens on HomeFragment, and the record tab swaps RecordFragment into
        // main_content.
        assertTrue(main.getFragmentManager().findFragmentById(R.id.main_content) instanceof HomeFragment);
        click(main, R.id.tab_record);
        assertTrue(main.getFragmentManager().findFragmentById(R.id.main_content) instanceof RecordFragment);
        click(main, R.id.tab_setting);
        // The settings tab's address row reopens ChangeIpActivity, which must show the address
        // that login() saved.
        ChangeIpActivity changeIp = open(main, R.id.ll_addre, ChangeIpActivity.class);
        assertEquals("http://127.0.0.1:" + server.port(), text(changeIp, R.id.et_ip));

        // Logging in again as the same merchant must leave exactly one row with mid 1.
        login("demo", "123456");
        assertEquals(1, LitePal.where("mid = ?", "1").find(Merchant.class).size());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() {
        LoginActivity login = login("demo", "wrong");
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        // The login screen stays open after the server's refusal, and no token is kept.
        assertFalse(login.isFinishing());
        assertEquals("", GlobalFun.getToken());
    }
}
