/*
 * Robolectric tests of the login screen, the forgotten-password flow and the agreement page
 * against a BackendServer from AppRun. setUp clears the stored LoginTokenPre session so each test
 * starts logged out, and tearDown idles the main looper so pending click handling does not spill
 * into the next test. Tests fill LoginActivity's fields through type, click the login button, then
 * check toasts, the QCSDialogLoading dialog, the stored session and the next started activity.
 */
package com.lorrevo.beautylive;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.lorrevo.backend.BackendServer;
import com.lorrevo.beautylive.common.request.loadingmanager.QCSDialogLoading;
import com.lorrevo.beautylive.data.prefs.LoginTokenPre;
import com.lorrevo.beautylive.ui.activities.common.WebViewActivity;
import com.lorrevo.beautylive.ui.activities.login.ForgetPasswordActivity;
import com.lorrevo.beautylive.ui.activities.login.LoginActivity;
import com.lorrevo.beautylive.ui.activities.main.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Log in, reset a forgotten password, read the agreement (JOBS.md rows 4-6). */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Fresh backend per test; its verify_codes table holds the codes the reset flow sends.
     */
    private BackendServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
        AppRun.prepareHost();
        app = RuntimeEnvironment.getApplication();
        LoginTokenPre.get(app).clear(); // one per process: forget an earlier test's login
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click debounce re-arms on the looper
    }

    private LoginActivity loginScreen() throws Exception {
        return (LoginActivity) AppRun.start(new Intent(app, LoginActivity.class));
    }

    /**
     * Sets all three inputs in one call; the agreement box decides whether the login button is
     * enabled.
     */
    private void type(LoginActivity login, String phone, String password, boolean agree) {
        login.mUsernameText.setText(phone);
        login.mPasswordText.setText(password);
        login.loginCheckboxService.setChecked(agree);
    }

    @Test
    public void rightPasswordStoresSessionAndOpensHome() throws Exception {
        LoginActivity login = loginScreen();
        type(login, "13800000001", "beauty123", true);
        assertTrue(login.login.isEnabled());
        login.login.performClick();
        // The loading dialog has to be up right after the click, before any reply arrives.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof QCSDialogLoading);
        assertTrue(loading.isShowing());
        // A started activity marks the end of login; by then the dialog is down and the login
        // screen is finishing.
        assertTrue(AppRun.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        assertFalse(loading.isShowing());
        assertTrue(login.isFinishing());
        LoginTokenPre session = LoginTokenPre.get(app);
        // Every session field comes from the server's user 1, and a non-empty token is stored with
        // it.
        assertEquals(1, session.getUid());
        assertEquals("13800000001", session.getUsername());
        assertEquals("Lina", session.getNickName());
        assertEquals("ba_1", session.getNetease_accid());
        assertFalse(session.getToken().isEmpty());
        assertEquals(HomeActivity.class, AppRun.next().getClass());
    }

    @Test
    public void wrongPasswordEmptyPhoneOrNoAgreementStayOnLogin() throws Exception {
        LoginActivity login = loginScreen();
        type(login, "13800000001", "wrong-pass", true);
        login.login.performClick();
        // A wrong password comes back as an error toast from the server; the dialog closes and no
        // token is stored.
        assertTrue(AppRun.waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(login.isFinishing());
        assertFalse(LoginTokenPre.get(app).containsToken());

        // No agreement: the button stays disabled whatever is typed.
        type(login, "13800000001", "beauty123", false);
        assertFalse(login.login.isEnabled());

        // Ticking the box enables the button even with no phone; the click is then refused.
        type(login, "", "beauty123", true);
        assertTrue(login.login.isEnabled());
        login.login.performClick();
        // An empty phone is caught before any request: the username hint appears as a toast,
        // nothing starts and no token is stored.
        assertEquals(app.getString(R.string.login_username_hint), ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(LoginTokenPre.get(app).containsToken());
    }

    @Test
    public void forgottenPasswordIsResetWithTheTextedCode() throws Exception {
        LoginActivity login = loginScreen();
        login.findViewById(R.id.login_forget_pass).performClick();
        ForgetPasswordActivity forget = (ForgetPasswordActivity) AppRun.next();
        // The code button is enabled only once a phone number is typed.
        assertFalse(forget.mForgetPassRerCodebt.isEnabled());
        forget.mMobileView.setText("13800000002");
        assertTrue(forget.mForgetPassRerCodebt.isEnabled());
        forget.mForgetPassRerCodebt.performClick();
        // Exactly one code is recorded for the number, after which the button is disabled again.
        assertTrue(AppRun.waitFor(() -> server.table("verify_codes").size() == 1));
        assertTrue(AppRun.waitFor(() -> !forget.mForgetPassRerCodebt.isEnabled()));
        JsonElement sms = server.table("verify_codes").get(0);
        assertEquals("13800000002", sms.getAsJsonObject().get("mobile").getAsString());

        // The code read from the server table stands in for the one the user would get by text.
        forget.mCheckCodeView.setText(sms.getAsJsonObject().get("code").getAsString());
        forget.mPasswordView.setText("newpass789");
        assertTrue(forget.mCheckCodeBtnView.isEnabled());
        forget.mCheckCodeBtnView.performClick();
        assertTrue(AppRun.waitFor(forget::isFinishing));
        assertEquals(app.getString(R.string.forget_pass_toast), ShadowToast.getTextOfLatestToast());
        // Using the code removes it from verify_codes.
        assertEquals(0, server.table("verify_codes").size());

        // The old password secret456 is refused after the reset.
        type(login, "13800000002", "secret456", true);
        login.login.performClick();
        assertTrue(AppRun.waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast())));
        // The new password logs in as uid 2 and reaches the home screen.
        Activity home = AppRun.login("13800000002", "newpass789");
        assertEquals(HomeActivity.class, home.getClass());
        assertEquals(2, LoginTokenPre.get(app).getUid());
    }

    @Test
    public void agreementLinkShowsTheServersPage() throws Exception {
        LoginActivity login = loginScreen();
        login.loginPlatformHint.performClick();
        WebViewActivity web = (WebViewActivity) AppRun.next();
        String url = shadowOf(web.mWebView).getLastLoadedUrl();
        // The access_token is empty because setUp cleared the session.
        assertEquals(server.url + "/html5/agreement?access_token=", url);
        // Fetches the page over HTTP; the \\A delimiter makes Scanner return the whole stream as
        // one token, which must contain the agreement text stored in the server's db.
        try (InputStream in = new URL(url).openStream()) {
            String page = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            assertTrue(page.contains(server.db.get("agreement").getAsString()));
        }
    }
}
