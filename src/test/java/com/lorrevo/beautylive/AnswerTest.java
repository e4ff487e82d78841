/*
 * Robolectric tests that drive the answer-contest screens, the QR scanner and the API host
 * switcher against a local BackendServer. setUp restarts that server and logs in, so answers
 * stored by one test never reach the next. The helpers open the hot-question list, wait for its
 * three rows, scroll a row into view and open its detail. Every wait pumps the main looper through
 * AppRun.waitFor, because server replies arrive on other threads. tearDown removes the second
 * server and the dev-host property that the host-switch test adds.
 */
package com.lorrevo.beautylive;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lorrevo.backend.BackendServer;
import com.lorrevo.beautylive.data.bean.raceanswer.QuestionItemBean;
import com.lorrevo.beautylive.data.prefs.ApiHostPre;
import com.lorrevo.beautylive.data.prefs.LoginTokenPre;
import com.lorrevo.beautylive.ui.activities.qrcode.ScanActivity;
import com.lorrevo.beautylive.ui.activities.racsanswer.RaceAnswerDetailActivity;
import com.lorrevo.beautylive.ui.activities.racsanswer.RaceAnswerPublishActivity;
import com.lorrevo.beautylive.ui.activities.racsanswer.RaceAnswerTabActivity;
import com.lorrevo.beautylive.ui.activities.test.ChangeApiHostActivity;
import com.lorrevo.beautylive.ui.widget.raceanswer.QuestionItemLayout;
import com.lorrevo.beautylive.widget.SearchProductDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Hot questions and video answers, the coupon scanner, the API host switcher. */
@RunWith(RobolectricTestRunner.class)
public class AnswerTest {
    /**
     * The backend for this test. Its tables are read and edited directly to add rows or to check
     * what the app stored.
     */
    private BackendServer server;
    /**
     * Only the host-switch test sets this; tearDown stops it when present.
     */
    private BackendServer second;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // The server starts before login, since startServer also clears the stored login token and
        // points the API host at this server.
        server = AppRun.startServer();
        app = RuntimeEnvironment.getApplication();
        // The token saved by this login is the one the load-failure test blanks and then restores.
        AppRun.login("13800000001", "beauty123");
        // Login leaves the home screen's start request queued. Dropping it lets AppRun.next and
        // getNextStartedActivity see only what the test itself starts.
        shadowOf(app).clearNextStartedActivities();
    }

    @After
    public void tearDown() {
        // The host-switch test sets this property, and clearing it keeps that server's address
        // away from the next test.
        System.clearProperty("beautylive.api_dev");
        if (second != null) {
            second.stop();
        }
    }

    /** The hot-questions screen, once its rows have arrived. */
    private RecyclerView questions() throws Exception {
        Activity tab = AppRun.start(new Intent(app, RaceAnswerTabActivity.class));
        RecyclerView list = (RecyclerView) tab.findViewById(R.id.recycler_view);
        // Three is the number of stored questions. If they never arrive, waitFor gives up after
        // 1200 tries about 25 ms apart, roughly 30 seconds, and the assertion fails.
        assertTrue(AppRun.waitFor(() -> list.getAdapter().getItemCount() == 3));
        return list;
    }

    /** The list's row at the position, scrolled into view. */
    private static QuestionItemLayout row(RecyclerView list, int position) throws Exception {
        // RecyclerView binds only the rows it lays out, so a far position must be scrolled to
        // before its holder exists.
        list.scrollToPosition(position);
        // The holder appears only after a layout pass, which waitFor brings about by idling the
        // main looper.
        assertTrue(AppRun.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null));
        return (QuestionItemLayout) list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View root, int id) {
        // Fails with an exception if the id is absent under root or is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Opens the detail of the list's row, as a tap would. */
    private RaceAnswerDetailActivity detail(int row) throws Exception {
        // The row's click asks the system to start the detail screen, and AppRun.next builds that
        // screen from the queued intent.
        row(questions(), row).performClick();
        return (RaceAnswerDetailActivity) AppRun.next();
    }

    /** The rules dialog's text; the dialog is closed again. */
    private static String rules(Activity detail) {
        shadowOf(detail).clickMenuItem(R.id.action_rule);
        Dialog rule = ShadowDialog.getLatestDialog();
        String text = ((TextView) rule.findViewById(R.id.ausms_tv_rule)).getText().toString();
        // Dismissing the dialog leaves none showing, which lets waitFor call rules repeatedly
        // until the loaded text shows up.
        rule.dismiss();
        return text;
    }

    @Test
    public void hotQuestionsListShowsStoredQuestionsNewestFirst() throws Exception {
        RecyclerView list = questions();
        // Row 0 is an answered question, so its flag shows the done status.
        QuestionItemLayout first = row(list, 0);
        assertEquals("Which serum suits dry skin?", first.mContentText.getText().toString());
        assertEquals("Anna", first.mInquirerName.getText().toString());
        assertEquals(app.getString(R.string.screens2_answer_status_done), first.mFlag.getText().toString());
        QuestionItemLayout second = row(list, 1);
        assertEquals("How to make lipstick last all day?", second.mContentText.getText().toString());
        assertEquals(app.getString(R.string.screens2_go_answer), second.mFlag.getText().toString());
        // Tapping the go-answer flag of an open question starts the answer screen with the
        // question as a parcelable extra. Row 1 carries question 2.
        second.mFlag.performClick();
        assertEquals(2, ((QuestionItemBean) shadowOf(app).getNextStartedActivity().getParcelableExtra("question")).id);
        assertEquals("Best sun care for the beach?", row(list, 2).mContentText.getText().toString());
    }

    @Test
    public void hotQuestionsListScrollsDownAndBackUp() throws Exception {
        for (int id = 4; id <= 12; id++) {
            // deepCopy leaves the stored question 3 untouched, and only the copy's id is changed.
            JsonObject question = server.find("questions", "id", "3").deepCopy();
            question.addProperty("id", id);
            server.table("questions").add(question);
        }
        RecyclerView list = (RecyclerView) AppRun.start(new Intent(app, RaceAnswerTabActivity.class)).findViewById(R.id.recycler_view);
        // 3 stored questions plus 9 copies with ids 4 to 12 make 12 rows.
        assertTrue(AppRun.waitFor(() -> list.getAdapter().getItemCount() == 12));
        // Every copy shares question 3's text, so the last position, 11, shows it. Scrolling back
        // to 0 then checks that the first row is bound again.
        assertEquals("Best sun care for the beach?", row(list, 11).mContentText.getText().toString());
        assertEquals("Which serum suits dry skin?", row(list, 0).mContentText.getText().toString());
    }

    @Test
    public void failedQuestionLoadShowsTheErrorAndRetryListsThem() throws Exception {
        String token = LoginTokenPre.get(app).getToken();
        // An empty token makes the list request fail, and the server answers "not logged in".
        LoginTokenPre.get(app).putToken("");
        RecyclerView list = (RecyclerView) AppRun.start(new Intent(app, RaceAnswerTabActivity.class)).findViewById(R.id.recycler_view);
        ViewGroup root = (ViewGroup) list.getParent();
        // The error view is added beside the list as the parent's second child, and its first
        // child holds the message.
        assertTrue(AppRun.waitFor(() -> root.getChildCount() == 2));
        assertEquals("not logged in", ((TextView) ((ViewGroup) root.getChildAt(1)).getChildAt(0)).getText().toString());
        // The real token goes back before the retry tap so that the retried request succeeds.
        LoginTokenPre.get(app).putToken(token);
        root.getChildAt(1).performClick();
        // Success restores three rows and removes the error view, leaving the list as the only
        // child.
        assertTrue(AppRun.waitFor(() -> list.getAdapter().getItemCount() == 3 && root.getChildCount() == 1));
    }

    @Test
    public void openQuestionShowsRulesSharesAndRecordsAnAnswer() throws Exception {
        // Row 1 is the open question, so its detail shows the rules bar and hides the answer area
        // and the flag.
        RaceAnswerDetailActivity detail = detail(1);
        assertEquals("How to make lipstick last all day?", text(detail.findViewById(R.id.view_question), R.id.tv_content_text));
        assertEquals(View.VISIBLE, detail.llRule.getVisibility());
        assertEquals(View.GONE, detail.llAnswer.getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_flag).getVisibility());
        // The rules come from the stored question.
        assertTrue(AppRun.waitFor(() -> rules(detail).equals("Answer with a video under 60 seconds.")));
        // The dialog is opened again and left open to check its layout and its close button.
        shadowOf(detail).clickMenuItem(R.id.action_rule);
        Dialog rule = ShadowDialog.getLatestDialog();
        // The rules text takes most of the screen's width.
        assertTrue(AppRun.waitFor(() -> rule.findViewById(R.id.ausms_tv_rule).getWidth() > detail.getWindow().getDecorView().getWidth() / 2));
        // The close icon dismisses the dialog on its own.
        rule.findViewById(R.id.iv_close).performClick();
        assertFalse(rule.isShowing());
        // Sharing opens the system share sheet.
        shadowOf(detail).clickMenuItem(R.id.action_share);
        Intent share = shadowOf(app).getNextStartedActivity();
        // The system sheet wraps the real send intent, so it is read from the chooser's
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // It carries the question's share picture.
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
        // Recording opens the answer screen for this question; its success closes the detail.
        detail.rlRecordVideo.performClick();
        // The answer screen is started for a result, and that result decides whether the detail
        // closes.
        Intent record = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(RaceAnswerPublishActivity.class.getName(), record.getComponent().getClassName());
        // The question id travels as text, so question 2 arrives as "2".
        assertEquals("2", record.getStringExtra("id"));
        shadowOf(detail).receiveResult(record, Activity.RESULT_OK, null);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void answeredQuestionShowsTheAnswerWithItsGoods() throws Exception {
        // Row 0 is answered: there are no rules and no record button, and the answer's video and
        // goods show instead.
        RaceAnswerDetailActivity detail = detail(0);
        assertEquals(View.GONE, detail.llRule.getVisibility());
        assertEquals(View.GONE, detail.rlRecordVideo.getVisibility());
        // The goods list fills only after its request returns, and this answer lists two products.
        assertTrue(AppRun.waitFor(() -> detail.rvProduct.getChildCount() == 2));
        assertEquals("Serums for dry skin", detail.tvVideoName.getText().toString());
        assertEquals(app.getString(R.string.screens2_answer_status_done), detail.tvStatus.getText().toString());
        // Play shows and the under-review label hides because this answer's status is done.
        assertEquals(View.VISIBLE, detail.ibPlay.getVisibility());
        assertEquals(View.GONE, detail.tvVideoCheck.getVisibility());
    }

    @Test
    public void publishedAnswerWithFoundGoodsIsStoredAndShown() throws Exception {
        // The id is passed the same way the detail screen passes it, as the string extra id.
        Intent intent = new Intent(app, RaceAnswerPublishActivity.class).putExtra("id", "2");
        RaceAnswerPublishActivity publish = (RaceAnswerPublishActivity) AppRun.start(intent);
        // An empty link is refused before anything is sent.
        shadowOf(publish).clickMenuItem(R.id.action_publish);
        assertEquals(app.getString(R.string.ba_hot_race_publish_empty_url), ShadowToast.getTextOfLatestToast());
        publish.etUrl.setText("http://video.example/lipstick");
        // The empty slot opens the product search; Enter searches, a tap adds the product.
        publish.rvProduct.getChildAt(0).performClick();
        SearchProductDialog search = (SearchProductDialog) ShadowDialog.getLatestDialog();
        TextView key = (TextView) search.findViewById(R.id.et_search_key);
        key.setText("serum");
        // Only a key-up Enter is dispatched, and that alone starts the search request.
        key.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        RecyclerView found = (RecyclerView) search.findViewById(R.id.lv_product);
        // Results come from the server, so the list stays empty until the reply arrives.
        assertTrue(AppRun.waitFor(() -> found.getChildCount() > 0));
        assertEquals("Hydra serum", text(found.getChildAt(0), R.id.tv_name));
        found.getChildAt(0).performClick();
        // Picking a product closes the search dialog.
        assertFalse(search.isShowing());
        // The chosen product joins the empty slot, so the list has two children.
        assertTrue(AppRun.waitFor(() -> publish.rvProduct.getChildCount() == 2));
        shadowOf(publish).clickMenuItem(R.id.action_publish);
        // Publishing is asynchronous, and the answer appears in the server's table only once the
        // request has been handled.
        assertTrue(AppRun.waitFor(() -> server.find("answers", "question_id", "2") != null));
        JsonObject stored = server.find("answers", "question_id", "2");
        assertEquals("http://video.example/lipstick", stored.get("video_url").getAsString());
        // 201 is the id of "Hydra serum" picked above, stored as the answer's first item id.
        assertEquals(201, stored.getAsJsonArray("item_ids").get(0).getAsInt());
        assertTrue(AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != search));
        // RESULT_OK is the outcome the detail screen waits for before it closes itself.
        assertEquals(Activity.RESULT_OK, shadowOf(publish).getResultCode());
        // The list and the detail now show it, waiting for review.
        RaceAnswerDetailActivity detail = detail(1);
        // The new answer carries the one product picked, so the detail lists one.
        assertTrue(AppRun.waitFor(() -> detail.rvProduct.getChildCount() == 1));
        assertEquals(app.getString(R.string.screens2_answer_status_waiting), detail.tvStatus.getText().toString());
        assertEquals(View.VISIBLE, detail.tvVideoCheck.getVisibility());
        // Without a question the answer screen closes at once.
        Activity none = AppRun.start(new Intent(app, RaceAnswerPublishActivity.class));
        assertTrue(none.isFinishing());
    }

    @Test
    public void publishedAnswerShowsAnsweredInTheOpenList() throws Exception {
        // The list is opened first and kept, so the test checks that a list already on screen
        // picks up the new status.
        RecyclerView list = questions();
        Intent intent = new Intent(app, RaceAnswerPublishActivity.class).putExtra("id", "2");
        RaceAnswerPublishActivity publish = (RaceAnswerPublishActivity) AppRun.start(intent);
        publish.etUrl.setText("http://video.example/lipstick");
        shadowOf(publish).clickMenuItem(R.id.action_publish);
        String waiting = app.getString(R.string.screens2_answer_status_waiting);
        // row is called inside the condition, so each try reads the holder bound at that moment
        // rather than one captured before the update.
        assertTrue(AppRun.waitFor(() -> row(list, 1).mFlag.getText().toString().equals(waiting)));
    }

    @Test
    public void scannerSpotsWhenShownAndClosesWhenTheCameraIsRefused() throws Exception {
        // With the camera permission the screen opens the camera (onStart) and spots (onResume).
        ScanActivity scan = (ScanActivity) AppRun.start(new Intent(app, ScanActivity.class));
        // prepareHost, run by login in setUp, granted the camera permission, so this screen spots
        // without a prompt.
        assertTrue(scan.mZXingView.isSpotting());
        // Without the camera permission the screen asks for it; a refusal closes it.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        ScanActivity denied = (ScanActivity) AppRun.start(new Intent(app, ScanActivity.class));
        // 100 is the request code the scan screen uses for its camera prompt, and the result must
        // come back with the same code.
        assertEquals(100, shadowOf(denied).getLastRequestedPermission().requestCode);
        // The refusal is delivered by calling the activity's callback directly, as the system
        // would after the prompt.
        denied.onRequestPermissionsResult(100, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(denied.isFinishing());
    }

    @Test
    public void hostSwitcherSendsTheNextRequestsToTheChosenServer() throws Exception {
        // A second backend with its own data; the dev-host property gives the host screen its
        // address.
        second = new BackendServer();
        System.setProperty("beautylive.api_dev", second.start());
        // Question 1 gets a new text on the second server only, so row 0 of the list later shows
        // which server answered.
        second.find("questions", "id", "1").addProperty("content", "Asked on the second server");
        ChangeApiHostActivity host = (ChangeApiHostActivity) AppRun.start(new Intent(app, ChangeApiHostActivity.class));
        // The screen shows the current host, which startServer set to the first server.
        assertEquals(server.url, host.mCurrentView.getText().toString());
        // One tap on the dev entry changes the host in three places: the screen label, the stored
        // preference and the application's static URL.
        host.findViewById(R.id.api_dev).performClick();
        assertEquals(second.url, host.mCurrentView.getText().toString());
        assertEquals(second.url, ApiHostPre.get(app).getApiHost());
        assertEquals(second.url, CommunityApplication.serverUrl);
        // Logging in and the question list now go to the second server.
        AppRun.login("13800000001", "beauty123");
        assertEquals("Asked on the second server", row(questions(), 0).mContentText.getText().toString());
    }
}
