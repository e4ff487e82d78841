/*
 * Robolectric tests drive the BA home screen and the pages it opens against a BackendServer
 * started before each test, checking both what the views show and what the server's tables hold
 * afterwards. Each test logs in through home(), taps with click(), which idles the main looper
 * after every tap, and reaches each newly opened screen through AppRun.next(). Server rows are
 * edited before login or between taps so that the screens fetch the changed data, and settle() or
 * AppRun.waitFor covers results that arrive asynchronously. decodeQr and fetch turn rendered QR
 * bitmaps and loaded URLs back into text, so the pages behind them can be checked too.
 */
package com.lorrevo.beautylive;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageStats;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lorrevo.backend.BackendServer;
import com.lorrevo.beautylive.data.bean.OrdersHistoryData;
import com.lorrevo.beautylive.data.prefs.LoginTokenPre;
import com.lorrevo.beautylive.ui.activities.ExtensionHistoryActivity;
import com.lorrevo.beautylive.ui.activities.MySettingActivity;
import com.lorrevo.beautylive.ui.activities.OrdersHistoryActivity;
import com.lorrevo.beautylive.ui.activities.RecommendCommodityHistoryActivity;
import com.lorrevo.beautylive.ui.activities.common.WebViewActivity;
import com.lorrevo.beautylive.ui.activities.login.LoginActivity;
import com.lorrevo.beautylive.ui.activities.main.HomeActivity;
import com.lorrevo.beautylive.ui.activities.personalcenter.VersionUpdateActivity;
import com.lorrevo.beautylive.ui.activities.qrcode.ExtensionQrCodeActivity;
import com.lorrevo.beautylive.ui.activities.qrcode.MyQrCodeActivity;
import com.lorrevo.beautylive.widget.CommonAlertDialog;
import com.lorrevo.beautylive.widget.ExtensionAppDialog;
import com.lorrevo.beautylive.widget.VersionUpdateDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Scanner;
import java.util.concurrent.Callable;

import unnamed.DownloadManager;
import unnamed.InstallPromptDialog;
import unnamed.PrefsHelper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The BA dashboard and the pages it opens. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    /**
     * Reassigned in setUp for every test; tests edit its JSON data directly (find, table, db,
     * files) to shape what the app receives.
     */
    private BackendServer server;
    /**
     * Used for string resources, prefs, the cache directory and the record of started activities.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
    }

    /** Lets the views' pending posts run (the click debouncer re-arms itself through one). */
    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap, then the time a user takes before the next one (the click debouncer re-arms through a post). */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the configuration row whose func_code matches; tests add an h5_url to it before
     * logging in, H0005 for the commission rules page and H0004 for the app-promotion page.
     */
    private JsonObject config(String code) {
        return server.find("configuration", "func_code", code);
    }

    /**
     * Logs in as the seeded BA account, user id 1 named Lina in the data asserted below, and casts
     * the screen it returns to HomeActivity.
     */
    private HomeActivity home() throws Exception {
        return (HomeActivity) AppRun.login("13800000001", "beauty123");
    }

    /** Waits, letting animations and delayed posts run, until the condition holds. */
    private static boolean settle(Callable<Boolean> condition) throws Exception {
        // Before each check the main looper's clock moves on by 100 ms, so delayed posts and
        // animations up to that point have run; the result is what AppRun.waitFor reports once the
        // condition holds or it gives up.
        return AppRun.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.call();
        });
    }

    private static String fetch(String url) throws Exception {
        // The \A delimiter makes the Scanner return the whole response body as a single token; an
        // empty body would make next() throw NoSuchElementException.
        try (InputStream in = new URL(url).openStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return s.next();
        }
    }

    private static String decodeQr(Bitmap bitmap) throws Exception {
        // A white quiet zone around the code, as on a screen, so that the reader finds it.
        int w = bitmap.getWidth(), h = bitmap.getHeight(), m = 20;
        int[] pixels = new int[(w + 2 * m) * (h + 2 * m)];
        java.util.Arrays.fill(pixels, 0xFFFFFFFF);
        // Copies the bitmap into the padded buffer starting m rows down and m columns in, with a
        // stride of w + 2m so each source row lands one padded row apart. For example, w = h = 200
        // gives a 240-wide buffer and an offset of 20 * 240 + 20 = 4820.
        bitmap.getPixels(pixels, m * (w + 2 * m) + m, w + 2 * m, 0, 0, w, h);
        RGBLuminanceSource source = new RGBLuminanceSource(w + 2 * m, h + 2 * m, pixels);
        // PURE_BARCODE tells the reader the image holds nothing but the code; decode throws when
        // it finds none, which fails the calling test.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)),
                java.util.Collections.singletonMap(com.google.zxing.DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    }

    private static Bitmap bitmapOf(android.widget.ImageView view) {
        // Null while the view has no drawable or a non-bitmap one, so callers poll until a bitmap
        // is there.
        return view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap() : null;
    }

    @Test
    public void homeShowsNameRatingAndCommission() throws Exception {
        // Points user 1's avatar at a server file before login, so the image check below waits for
        // a bitmap one pixel wide decoded from that file.
        server.find("users", "id", "1").addProperty("avatar", server.url + "/files/cover/1.jpg");
        HomeActivity home = home();
        assertTrue(settle(() -> bitmapOf(home.homeUserImage) != null && bitmapOf(home.homeUserImage).getWidth() == 1));
        // The totals arrive after login, so they are polled; the same 170 total shows up in the
        // fetched commission page in the next test.
        assertTrue(settle(() -> "170".contentEquals(home.homeCumulativeAmountLarge.getText())
                && "50".contentEquals(home.homeCommissionAmountLarge.getText())));
        assertEquals("0", home.homeCommissionAmountSmall.getText().toString());
        assertEquals("Lina", home.homeName.getText().toString());
        // A 4.5 score selects four stars in the rating bar.
        assertEquals("4.5分", home.homeFraction.getText().toString());
        assertEquals(4, home.homeRatingBar.getCountSelected());
    }

    @Test
    public void serviceSwitchChangesStoredStatus() throws Exception {
        HomeActivity home = home();
        // The seeded user starts in service; each tap flips the switch and the server's
        // service_status follows, 1 to 0 and back to 1.
        assertTrue(home.homeOrdersServiceWitch.isChecked());
        click(home.homeOrdersServiceWitch);
        assertTrue(AppRun.waitFor(() -> server.find("users", "id", "1").get("service_status").getAsInt() == 0));
        click(home.homeOrdersServiceWitch);
        assertTrue(AppRun.waitFor(() -> server.find("users", "id", "1").get("service_status").getAsInt() == 1));
    }

    @Test
    public void h5PagesOpenConfiguredOrServerUrls() throws Exception {
        // This configured URL already has a query, so the token is expected to be joined with &
        // rather than ?, as the assertion after the second tap shows.
        String rules = server.url + "/html5/commisionInfos?lang=en";
        config("H0005").addProperty("h5_url", rules);
        HomeActivity home = home();
        String token = LoginTokenPre.get(app).getToken();

        // My commission has no configured URL, so its page address is built from the server
        // address and the access_token query.
        click(home.findViewById(R.id.home_my_commission));
        WebViewActivity page = (WebViewActivity) AppRun.next();
        String url = shadowOf(page.mWebView).getLastLoadedUrl();
        assertEquals(server.url + "/html5/commision?access_token=" + token, url);
        assertTrue(fetch(url).contains("Lina total 170.00"));

        click(home.findViewById(R.id.home_commission_rule));
        page = (WebViewActivity) AppRun.next();
        assertEquals(rules + "&access_token=" + token, shadowOf(page.mWebView).getLastLoadedUrl());
        assertTrue(fetch(rules).contains("Commission is settled monthly."));

        click(home.findViewById(R.id.home_comment_administration));
        page = (WebViewActivity) AppRun.next();
        // Only the page content is checked here, through the seeded review text, not the address.
        assertTrue(fetch(shadowOf(page.mWebView).getLastLoadedUrl()).contains("Very helpful advice"));

        // Without a promotion page configured the promote-the-app entry only hints.
        click(home.findViewById(R.id.home_extension_app_relative));
        assertNull(AppRun.next());
        assertEquals(app.getString(R.string.home_qrcode_hint), ShadowToast.getTextOfLatestToast());
    }

    /** Scrolls the list to its end as a user would and lets the next page arrive. */
    private static void scrollToEnd(ListView list, int expected) throws Exception {
        // Selecting the last row and idling lays the list out at its end; the scroll listener is
        // then called by hand with SCROLL_STATE_IDLE, as when a fling comes to rest.
        list.setSelection(list.getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(list).getOnScrollListener().onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        // One adapter row is not data, so expected counts the data rows only.
        assertTrue(AppRun.waitFor(() -> list.getAdapter().getCount() - 1 == expected));
    }

    @Test
    public void ordersHistoryPagesAndOpensGoodsOfOneSession() throws Exception {
        // Gives video 1's comment a ws_score of 3 before login so the star row below has a known
        // rating.
        server.find("videos", "id", "1").getAsJsonObject("comment").addProperty("ws_score", 3);
        HomeActivity home = home();
        click(home.findViewById(R.id.home_single_history));
        OrdersHistoryActivity history = (OrdersHistoryActivity) AppRun.next();
        assertEquals(app.getString(R.string.orders_history), ((TextView) history.findViewById(R.id.toolbar_title)).getText().toString());
        ListView list = history.getListView();
        assertTrue(AppRun.waitFor(() -> list.getAdapter().getCount() - 1 == 10));
        // The newest session's 3-point rating lights three stars (amber).
        ViewGroup stars = list.getAdapter().getView(0, null, list).findViewById(R.id.item_oh_rating_bar);
        // Counts the stars whose current background colour is amber 0xFFFFC107; getCurrent() picks
        // the active layer of the state-list background.
        int lit = 0;
        for (int i = 0; i < stars.getChildCount(); i++) {
            lit += ((GradientDrawable) stars.getChildAt(i).getBackground().getCurrent()).getColor().getDefaultColor() == 0xFFFFC107 ? 1 : 0;
        }
        assertEquals(3, lit);
        // Paging goes 10, then 20, then 23 data rows, so the third page is short with 3.
        scrollToEnd(list, 20);
        scrollToEnd(list, 23);
        // Keeps the last position whose goods count is above 3; if none qualifies position stays
        // -1 and getItem(-1) fails the test.
        int position = -1;
        for (int i = 0; i < 23; i++) {
            if (((OrdersHistoryData) list.getAdapter().getItem(i)).getGoods_num() > 3) {
                position = i;
            }
        }
        assertEquals(1, ((OrdersHistoryData) list.getAdapter().getItem(position)).getId());
        // The chosen position is passed as both position and id; the view argument is only the
        // first visible child.
        list.performItemClick(list.getChildAt(0), position, position);
        RecommendCommodityHistoryActivity goods = (RecommendCommodityHistoryActivity) AppRun.next();
        // That session's recommended goods list holds five items.
        assertTrue(AppRun.waitFor(() -> goods.getRecyclerView().getAdapter().getItemCount() == 5));
    }

    @Test
    public void extensionHistoryPagesAndShowsEmptyList() throws Exception {
        HomeActivity home = home();
        click(home.findViewById(R.id.home_extension_history));
        ExtensionHistoryActivity history = (ExtensionHistoryActivity) AppRun.next();
        ListView list = history.getListView();
        // First page of 10 rows, then the second page brings the total to 14.
        assertTrue(AppRun.waitFor(() -> list.getAdapter().getCount() - 1 == 10));
        scrollToEnd(list, 14);

        // Moving every app_history row to user 9 leaves nothing for user 1, so a newly opened
        // history screen shows the empty hint.
        server.table("app_history").forEach(e -> e.getAsJsonObject().addProperty("user_id", 9));
        click(home.findViewById(R.id.home_extension_history));
        ExtensionHistoryActivity empty = (ExtensionHistoryActivity) AppRun.next();
        String hint = app.getString(R.string.no_extension_history_tips);
        // The hint is searched for by text across the whole window, so the check does not depend
        // on which view shows it.
        assertTrue(AppRun.waitFor(() -> {
            java.util.ArrayList<View> found = new java.util.ArrayList<>();
            empty.getWindow().getDecorView().findViewsWithText(found, hint, View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        }));
    }

    @Test
    public void myQrCodeLinksToRatingPage() throws Exception {
        HomeActivity home = home();
        click(home.homeQrCode);
        MyQrCodeActivity qr = (MyQrCodeActivity) AppRun.next();
        assertEquals("Lina", qr.myQrcodeName.getText().toString());
        assertEquals("BA001", qr.myQrcodeJobNumber.getText().toString());
        // The QR bitmap is drawn asynchronously; the wait holds until a bitmap wider than 100
        // pixels is set before decoding.
        assertTrue(settle(() -> bitmapOf(qr.myQrCode) != null && bitmapOf(qr.myQrCode).getWidth() > 100));
        String url = decodeQr(bitmapOf(qr.myQrCode));
        // The code carries the rating page for user id 1, and fetching it returns the BA's name
        // and job number.
        assertEquals(server.url + "/html5/QRcomment?userId=1", url);
        assertTrue(fetch(url).contains("Lina BA001"));
    }

    @Test
    public void extensionQrCodeWithRulesDialog() throws Exception {
        // With the promotion page configured, the promotion entry opens the QR screen instead of
        // the toast hint seen in h5PagesOpenConfiguredOrServerUrls.
        config("H0004").addProperty("h5_url", server.url + "/html5/QRcomment");
        HomeActivity home = home();
        click(home.findViewById(R.id.home_extension_app_relative));
        ExtensionQrCodeActivity qr = (ExtensionQrCodeActivity) AppRun.next();
        // The first visit shows a mask; tapping it hides it and stores is_open_app_extension as
        // true.
        assertEquals(View.VISIBLE, qr.extensionQrCodeMask.getVisibility());
        click(qr.extensionQrCodeMask);
        assertEquals(View.GONE, qr.extensionQrCodeMask.getVisibility());
        assertTrue(PrefsHelper.getBoolean(app, "is_open_app_extension", false));
        assertTrue(settle(() -> bitmapOf(qr.myQrCode) != null && bitmapOf(qr.myQrCode).getWidth() > 100));
        String url = decodeQr(bitmapOf(qr.myQrCode));
        // The decoded text is the configured page followed by ?invitation_code=INV001 and then
        // ?userId=1, exactly as asserted, and the server answers it with the rating page.
        assertEquals(server.url + "/html5/QRcomment?invitation_code=INV001?userId=1", url);
        assertTrue(fetch(url).contains("Rate Lina"));

        click(qr.activityRuleIcon);
        // Tapping the rule icon makes the rules dialog the latest dialog; its close icon dismisses
        // it.
        ExtensionAppDialog rules = (ExtensionAppDialog) ShadowDialog.getLatestDialog();
        assertTrue(rules.isShowing());
        click(rules.findViewById(R.id.activity_rule_dialog_close_icon));
        assertFalse(rules.isShowing());
    }

    @Test
    public void settingsCacheAndLogout() throws Exception {
        HomeActivity home = home();
        // A 2048-byte file in the cache directory, together with PackageStats reporting a
        // cacheSize of 2048, makes the settings page show formatFileSize(2048).
        File cached = new File(app.getCacheDir(), "picture.jpg");
        Files.write(cached.toPath(), new byte[2048]);
        PackageStats stats = new PackageStats(app.getPackageName());
        stats.cacheSize = 2048;
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        // The stats are registered with the shadow package manager under the app's own package
        // info, which is where the settings page gets the size it shows.
        shadowOf(app.getPackageManager()).addPackage(info, stats);
        click(home.findViewById(R.id.home_my_setting));
        MySettingActivity setting = (MySettingActivity) AppRun.next();
        assertTrue(settle(() -> Formatter.formatFileSize(app, 2048).contentEquals(setting.settMemorySize.getText())));

        // Set to 0 before cleaning so that the size read again after cleanup is 0; the file's
        // deletion is checked separately.
        stats.cacheSize = 0;
        click(setting.settImmediatelyCleanUp);
        assertFalse(cached.exists());
        assertTrue(settle(() -> Formatter.formatFileSize(app, 0).contentEquals(setting.settMemorySize.getText())));

        String token = LoginTokenPre.get(app).getToken();
        click(setting.findViewById(R.id.sett_sign_out_login));
        CommonAlertDialog dialog = (CommonAlertDialog) ShadowDialog.getLatestDialog();
        // The confirm dialog's right button is the sign-out action.
        assertEquals(app.getString(R.string.sign_out), dialog.mRightBtn.getText().toString());
        click(dialog.mRightBtn);
        assertFalse(dialog.isShowing());
        // After logout the old token is expected to be refused: a commission request made with it
        // answers with code 50001.
        assertTrue(AppRun.waitFor(() -> fetch(server.url + "/ba/bacommision/commision?access_token=" + token).contains("50001")));
        assertTrue(LoginTokenPre.get(app).getToken() == null || LoginTokenPre.get(app).getToken().isEmpty());
        // The screens open at logout close, so back from the login screen leaves the app.
        LoginActivity login = (LoginActivity) AppRun.next();
        assertTrue(home.isFinishing() && setting.isFinishing() && !login.isFinishing());
        login.onBackPressed();
        assertTrue(login.isFinishing());
    }

    @Test
    public void forcedUpdateOnHomeDownloadsAndInstallsPackage() throws Exception {
        // The device is on Wi-Fi.
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                true, NetworkInfo.State.CONNECTED);
        // ShadowNetworkInfo.newInstance takes no type name, so the WIFI name field is set
        // directly.
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(wifi);
        HomeActivity home = home();
        // With the server's version data the home screen shows the update dialog after login; the
        // hidden not-now option marks the update as forced.
        assertTrue(settle(() -> ShadowDialog.getLatestDialog() instanceof VersionUpdateDialog));
        VersionUpdateDialog dialog = (VersionUpdateDialog) ShadowDialog.getLatestDialog();
        assertEquals("2.1.0", dialog.versionUpdateDiscoverNewVersionNumber.getText().toString());
        assertEquals(View.GONE, dialog.versionUpdateTemporarilyNotUpdate.getVisibility());
        // Update now shows InstallPromptDialog and downloads into DownloadManager.getApkFile; once
        // an activity start is recorded, the file must match the server's bytes and the intent
        // must be a package-archive view.
        click(dialog.findViewById(R.id.version_update_update_immediately));
        assertTrue(ShadowDialog.getLatestDialog() instanceof InstallPromptDialog);
        File apk = DownloadManager.getApkFile(app.getPackageName());
        byte[] expected = server.files.get("/download/beautylive-2.1.0.apk");
        assertTrue(settle(() -> shadowOf(app).peekNextStartedActivity() != null));
        assertArrayEquals(expected, Files.readAllBytes(apk.toPath()));
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());

        // A later version at another address is fetched and installed in its place.
        JsonObject android = server.db.getAsJsonObject("app_version").getAsJsonObject("android");
        android.addProperty("version_code", "240");
        android.addProperty("package", "/download/beautylive-2.4.0.apk");
        byte[] later = "beautylive 2.4.0 package".getBytes("UTF-8");
        server.files.put("/download/beautylive-2.4.0.apk", later);
        click(home.findViewById(R.id.home_my_setting));
        click(AppRun.next().findViewById(R.id.setting_edition_update_rl));
        VersionUpdateActivity version = (VersionUpdateActivity) AppRun.next();
        assertTrue(AppRun.waitFor(version.versionUpdateBtn::isEnabled));
        // The earlier prompt is kept so the next tap can be shown to open a new
        // InstallPromptDialog.
        Object firstPrompt = ShadowDialog.getLatestDialog();
        click(version.versionUpdateBtn);
        Object prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof InstallPromptDialog && prompt != firstPrompt);
        assertTrue(settle(() -> shadowOf(app).peekNextStartedActivity() != null));
        // The install intent's data path points at the downloaded file, whose bytes are the new
        // package.
        assertArrayEquals(later, Files.readAllBytes(new File(shadowOf(app).getNextStartedActivity().getData().getPath()).toPath()));

        // Asked again, it installs the whole file already there without a prompt or a fetch.
        server.files.remove("/download/beautylive-2.4.0.apk");
        // With the package gone from the server, a second tap reuses the file on disk: the latest
        // dialog is still the earlier prompt and the installed bytes are unchanged.
        click(version.versionUpdateBtn);
        assertTrue(prompt == ShadowDialog.getLatestDialog());
        assertTrue(settle(() -> shadowOf(app).peekNextStartedActivity() != null));
        assertArrayEquals(later, Files.readAllBytes(new File(shadowOf(app).getNextStartedActivity().getData().getPath()).toPath()));
        // A package kept in the app's cache is copied whole into its files for the installer.
        File copy = DownloadManager.getInstance(app).copyToTempFile(DownloadManager.getApkFile(app.getPackageName()), app.getPackageName());
        assertArrayEquals(later, Files.readAllBytes(copy.toPath()));
    }

    @Test
    public void optionalUpdateCanWaitAndSettingsShowsVersion() throws Exception {
        // A min_version_code of 1 makes the update optional for this install, so the not-now
        // option is visible.
        server.db.getAsJsonObject("app_version").getAsJsonObject("android").addProperty("min_version_code", "1");
        HomeActivity home = home();
        assertTrue(settle(() -> ShadowDialog.getLatestDialog() instanceof VersionUpdateDialog));
        VersionUpdateDialog dialog = (VersionUpdateDialog) ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, dialog.versionUpdateTemporarilyNotUpdate.getVisibility());
        click(dialog.versionUpdateTemporarilyNotUpdate);
        assertFalse(dialog.isShowing());
        // Dismissing through not-now stores 1 under mandatory_update.
        assertEquals(1, PrefsHelper.getInt(app, "mandatory_update"));

        click(home.findViewById(R.id.home_my_setting));
        MySettingActivity setting = (MySettingActivity) AppRun.next();
        click(setting.findViewById(R.id.setting_edition_update_rl));
        VersionUpdateActivity version = (VersionUpdateActivity) AppRun.next();
        // The installed version reads v1.0, and once the server data arrives the button offers
        // 2.1.0.
        assertEquals("v1.0", version.versionUpdateNumber.getText().toString());
        String offer = "Update to version 2.1.0 now";
        assertTrue(AppRun.waitFor(() -> offer.contentEquals(version.versionUpdateBtn.getText())));

        // Once the installed version is the latest, the button is off.
        server.db.getAsJsonObject("app_version").getAsJsonObject("android").addProperty("version_code", "1");
        // Tapping the settings entry again opens a new version page, which reads the changed data.
        click(setting.findViewById(R.id.setting_edition_update_rl));
        VersionUpdateActivity latest = (VersionUpdateActivity) AppRun.next();
        assertTrue(AppRun.waitFor(() -> !latest.versionUpdateBtn.isEnabled()));
        assertEquals(app.getString(R.string.version_update_no_need_to_update), latest.versionUpdateBtn.getText().toString());
    }
}
