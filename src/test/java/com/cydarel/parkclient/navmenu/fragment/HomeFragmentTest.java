/*
 * Checks the home tab's figures from the server, and how its pull-to-refresh handles a setting
 * changed on the server, a token ended on the server, a stopped server, and the update check.
 */
package com.cydarel.parkclient.navmenu.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.cydarel.parkclient.R;
import com.cydarel.parkclient.Screens;
import com.cydarel.parkclient.base.GlobalFun;
import com.cydarel.parkclient.login.ui.LoginActivity;
import com.cydarel.parkclient.navmenu.ui.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import payserver.PayServer;

public class HomeFragmentTest extends Screens {
    @Test
    public void pullDownShowsTheServersChangedFigures() throws Exception {
        MainActivity main = main();
        assertEquals("演示停车场", text(main, R.id.tv_name));
        assertEquals("3200.5元", text(main, R.id.tv_cost));
        assertEquals("600分钟", text(main, R.id.tv_min));
        assertEquals("45", text(main, R.id.tv_order));
        assertEquals("固定扣款减免: 5.0元", text(main, R.id.ll_payType));

        // Changes the merchant's settings on the server directly, so only a refresh can bring the
        // new pay-type label, which carries maxmin 45.
        call("/pay/merch/modifyset?token=" + GlobalFun.getToken() + "&id=1&payType=2&maxmin=45&deduction=5&discount=80");
        drag(main.findViewById(R.id.home_refresh), 50, 350);
        waitFor(() -> text(main, R.id.ll_payType).equals("分钟数减免: 45分钟"));
    }

    @Test
    public void invalidTokenReturnsToLogin() throws Exception {
        MainActivity main = main();
        // After the token is ended on the server, the next refresh must finish MainActivity, start
        // LoginActivity, and clear the token, uid and pay URL.
        call("/pay/merch/logout?token=" + GlobalFun.getToken());
        drag(main.findViewById(R.id.home_refresh), 50, 350);
        waitFor(main::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Joining the three values gives "" only when each one is empty.
        assertEquals("", GlobalFun.getToken() + GlobalFun.getUid() + GlobalFun.getPayUrl());
    }

    @Test
    public void serverDownShowsItsMessageAndEndsTheRefresh() {
        MainActivity main = main();
        server.stop();
        // A second pull only reaches the listener if the first failure ended the refresh; while a
        // refresh is still marked running, a pull does nothing and no second toast would come.
        for (int i = 0; i < 2; i++) {
            int toasts = ShadowToast.shownToastCount();
            drag(main.findViewById(R.id.home_refresh), 50, 350);
            waitFor(() -> ShadowToast.shownToastCount() > toasts);
        }
    }

    @Test
    public void newerVersionShowsTheUpdateMessage() throws Exception {
        server.stop();
        // With the server started with 2 instead of the 1 that Screens uses, the update check
        // after login is expected to show the new-version toast.
        server = PayServer.start(0, 2);
        main();
        waitFor(() -> "发现新版本，将会开始更新。".equals(ShadowToast.getTextOfLatestToast()));
    }
}
