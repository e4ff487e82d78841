package com.lorrevo.beautylive;

import android.app.Activity;

import com.lorrevo.beautylive.data.prefs.LoginTokenPre;
import com.lorrevo.beautylive.ui.activities.SplashActivity;
import com.lorrevo.beautylive.ui.activities.login.LoginActivity;
import com.lorrevo.beautylive.ui.activities.main.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The start: the launcher routes by the stored login. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void setUp() throws Exception {
        AppRun.startServer();
        AppRun.prepareHost();
    }

    @Test
    public void launcherWithoutLoginShowsLoginScreen() throws Exception {
        Activity splash = AppRun.launch();
        assertTrue(splash instanceof SplashActivity);
        // The splash only hands off, so it is already finishing when launch returns.
        assertTrue(splash.isFinishing());
        LoginActivity login = (LoginActivity) AppRun.next();
        // Non-null fields show that view binding ran on the login screen.
        assertNotNull(login.mUsernameText);
        assertNotNull(login.mPasswordText);
        assertNotNull(login.loginCheckboxService);
        assertNotNull(login.login);
    }

    @Test
    public void launcherWithStoredLoginShowsDashboard() throws Exception {
        // The token must be stored before launch, because the splash reads it to choose the next
        // screen.
        LoginTokenPre.get(RuntimeEnvironment.getApplication()).putToken("stored-token");
        AppRun.launch();
        assertEquals(HomeActivity.class, AppRun.next().getClass());
    }
}
