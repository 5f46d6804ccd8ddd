/*
 * Launches LoginActivity with no server running and checks that the app's own Application class is
 * in place and that the username and password fields are visible.
 */
package com.cydarel.parkclient;

import static org.junit.Assert.assertTrue;

import com.cydarel.parkclient.login.ui.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void appStartsOnTheLoginScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Robolectric creates the application the manifest names, so this fails if that is not
        // ParkApplication.
        assertTrue(RuntimeEnvironment.getApplication() instanceof ParkApplication);
        assertTrue(login.findViewById(R.id.et_username).isShown());
        assertTrue(login.findViewById(R.id.et_password).isShown());
    }
}
