/*
 * Pages through the charge list in PayListActivity against the server's 45 payments, newest first
 * and 20 per page. A pull up loads the next page, a pull down reloads from the first, and the end
 * of the data or a failure decides whether another load is made.
 */
package com.cydarel.parkclient.navmenu.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydarel.parkclient.R;
import com.cydarel.parkclient.Screens;
import com.cydarel.parkclient.utils.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PayListActivityTest extends Screens {
    @Test
    public void pagesOf20LoadMoreUntilTheEndThenStop() {
        PayListActivity list = open(main());
        RecyclerView recycler = list.findViewById(R.id.record_list);
        View row = recycler.getChildAt(0);
        assertEquals("京A00045 7.5元 2026-12-01 18:00:00", ((TextView) row.findViewById(R.id.tv_car_number)).getText()
                + " " + ((TextView) row.findViewById(R.id.tv_money)).getText()
                + " " + ((TextView) row.findViewById(R.id.tv_pay_time)).getText());

        // Going to 40 and then back to 20 shows that a pull down replaces the list instead of
        // adding to it.
        pullUp(list, 40);
        pullDown(list);
        waitFor(() -> list.data.size() == 20);
        pullUp(list, 40);
        // The third page holds only 5 rows, 45 in all; car numbers then count down from 45 to 1 by
        // list position.
        pullUp(list, 45);
        for (int i = 0; i < 45; i++) {
            assertEquals(String.format("京A%05d", 45 - i), list.data.get(i).getCarNumber());
        }

        // With the server stopped, any further request would end in a toast, so an unchanged toast
        // count proves that the pull up after the last page sent none.
        server.stop();
        int toasts = ShadowToast.shownToastCount();
        pullUp(list, 45);
        // The loop idles for half a second instead of using waitFor, because nothing is supposed
        // to happen.
        for (long end = System.currentTimeMillis() + 500; System.currentTimeMillis() < end; ) {
            idle();
        }
        assertEquals("load-more asked again", toasts, ShadowToast.shownToastCount());
        // A pull down is still allowed after the end is reached, and it does reach the stopped
        // server.
        pullDown(list);
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
    }

    @Test
    public void aFailedLoadMoreAsksForTheSamePageAgain() {
        PayListActivity list = open(main());
        // Pointing the saved base URL at port 1 makes the next page request fail while the server
        // keeps running.
        SPUtils.setSharedStringData(list, "baseUrl", "http://127.0.0.1:1");
        int toasts = ShadowToast.shownToastCount();
        pullUp(list, 20);
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        SPUtils.setSharedStringData(list, "baseUrl", "http://127.0.0.1:" + server.port());
        pullUp(list, 40);
        // The retry must fetch page two again: row 20 is car 25, the 21st newest of 45.
        assertEquals("京A00025", list.data.get(20).getCarNumber());
    }

    /**
     * Opens the list from the settings tab and waits for the first page of 20 that it loads on
     * opening.
     */
    private static PayListActivity open(MainActivity main) {
        click(main, R.id.tab_setting);
        PayListActivity list = open(main, R.id.ll_charge, PayListActivity.class);
        waitFor(() -> list.data.size() == 20);
        return list;
    }

    private static void pullDown(PayListActivity list) {
        ((RecyclerView) list.findViewById(R.id.record_list)).scrollToPosition(0);
        // Scrolls to the top first, because the refresh layout treats a downward drag as a refresh
        // only when its content cannot scroll further up.
        idle();
        drag(list.findViewById(R.id.paylist_refresh), 50, 350);
    }

    private static void pullUp(PayListActivity list, int size) {
        RecyclerView recycler = list.findViewById(R.id.record_list);
        // Scrolling to the last row leaves the content unable to scroll down, which the refresh
        // layout needs before a pull up counts as load-more.
        recycler.scrollToPosition(list.data.size() - 1);
        idle();
        drag(list.findViewById(R.id.paylist_refresh), 350, 50);
        // size is the total the list must reach, for example 40 after a second page.
        waitFor(() -> list.data.size() == size);
    }
}
