package com.cydarel.parkclient;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cydarel.parkclient.login.ui.ChangeIpActivity;
import com.cydarel.parkclient.login.ui.LoginActivity;
import com.cydarel.parkclient.navmenu.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import payserver.PayServer;

/**
 * Runs the app's own screens, from LoginActivity, against the pay server stand-in on a free port.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Screens {
    protected PayServer server;

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick a free port, which is read back through server.port().
        server = PayServer.start(0, 1);
    }

    @After
    public void stopServer() {
        // Each test starts and stops its own server, so changes made on the server stay inside
        // that test.
        server.stop();
    }

    /** Saves the stand-in's address through ChangeIpActivity, then logs in from LoginActivity. */
    protected LoginActivity login(String userName, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ChangeIpActivity changeIp = open(login, R.id.btn_change_ip, ChangeIpActivity.class);
        // The login below goes to whatever address is saved here, so saving must come first.
        type(changeIp, R.id.et_ip, "http://127.0.0.1:" + server.port());
        click(changeIp, R.id.btn_save);
        type(login, R.id.et_username, userName);
        type(login, R.id.et_password, password);
        // Counted before the click, so the wait only accepts a toast shown after it.
        int toasts = ShadowToast.shownToastCount();
        click(login, R.id.btn_login);
        // Either outcome ends the wait: a successful login finishes the screen, and a failed one
        // shows a toast.
        waitFor(() -> login.isFinishing() || ShadowToast.shownToastCount() > toasts);
        return login;
    }

    /** Logs in as demo and opens the main screen that the login screen starts. */
    protected MainActivity main() {
        return started(login("demo", "123456"), MainActivity.class);
    }

    /** Clicks view id of from and starts the activity that the click asks for. */
    protected static <T extends Activity> T open(Activity from, int id, Class<T> type) {
        click(from, id);
        return started(from, type);
    }

    protected static <T extends Activity> T started(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails and prints the intent when nothing was started or another class was started.
        assertTrue(String.valueOf(intent), intent != null && intent.getComponent().getClassName().equals(type.getName()));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs the work the click posted, such as a fragment change or a started request.
        idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Drags a finger down the view, from fromY to toY (a pull up when toY is above fromY). */
    protected static void drag(View view, float fromY, float toY) {
        long time = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            // Steps are 0, 1/2, 1 and 1 of the way, 20 ms apart. A drag from 50 to 350 sends y =
            // 50, 200, 350, 350.
            float y = fromY + (toY - fromY) * Math.min(i, 2) / 2;
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 20, actions[i], view.getWidth() / 2f, y, 0));
        }
        idle();
    }

    /** Runs the main thread until the condition holds, for at most five seconds. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            // The failure message carries the latest toast text, to show what the screen reported.
            assertTrue("timed out; last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), System.currentTimeMillis() < end);
            idle();
            // Replies arrive on other threads; the real sleep lets them land before the next idle.
            SystemClock.sleep(10);
        }
    }

    protected static void idle() {
        // Moves the paused main looper's clock on by 20 ms and runs what falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Asks the stand-in directly, as another client of the server would. */
    protected String call(String pathAndQuery) throws IOException {
        try (InputStream in = new URL("http://127.0.0.1:" + server.port() + pathAndQuery).openStream()) {
            // \A matches only at the start of input, so next() returns the whole body; an empty
            // body throws NoSuchElementException.
            return new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
        }
    }
}
