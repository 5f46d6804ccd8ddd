/*
 * Covers the settings tab: logout that reaches the server, logout that cannot reach it, and the
 * About screen's title, name and version text.
 */
package com.cydarel.parkclient.navmenu.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.cydarel.parkclient.R;
import com.cydarel.parkclient.Screens;
import com.cydarel.parkclient.base.GlobalFun;
import com.cydarel.parkclient.login.ui.LoginActivity;
import com.cydarel.parkclient.navmenu.ui.AboutActivity;
import com.cydarel.parkclient.navmenu.ui.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SettingFragmentTest extends Screens {
    /**
     * Logs in and switches to the settings tab, returning MainActivity because its rows start the
     * other screens.
     */
    private MainActivity settings() {
        MainActivity main = main();
        click(main, R.id.tab_setting);
        return main;
    }

    @Test
    public void logoutEndsTheTokenAndReturnsToLogin() throws Exception {
        MainActivity main = settings();
        // The token is kept before logout so that the server can be asked with it afterwards.
        String token = GlobalFun.getToken();
        click(main, R.id.btn_outlogin);
        waitFor(main::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", GlobalFun.getToken());
        // The server's answer for the old token must carry code -100.
        assertTrue(call("/pay/merch/userInfo?id=1&token=" + token).contains("\"code\":-100"));
    }

    @Test
    public void failedLogoutShowsItsMessageAndStays() {
        MainActivity main = settings();
        // With the server stopped, logout fails; the screen must stay open and the token must not
        // be cleared ahead of the server's answer.
        server.stop();
        int toasts = ShadowToast.shownToastCount();
        click(main, R.id.btn_outlogin);
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertFalse(main.isFinishing());
        assertFalse(GlobalFun.getToken().isEmpty());
    }

    @Test
    public void aboutShowsTheAppNameAndVersion() {
        // The About row is reached from the settings tab that settings() opened.
        AboutActivity about = open(settings(), R.id.ll_about, AboutActivity.class);
        assertEquals("关于", about.getTitle().toString());
        assertEquals("停车收费", text(about, R.id.tv_title));
        assertEquals("版本号：v1 名称：1.0", text(about, R.id.tv_version));
    }
}
