package com.lorrevo.beautylive;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lorrevo.backend.BackendServer;
import com.lorrevo.beautylive.data.bean.push.VideoRequestInfo;
import com.lorrevo.beautylive.data.bean.subscribe.VideoSubscribe;
import com.lorrevo.beautylive.data.prefs.LoginTokenPre;
import com.lorrevo.beautylive.ui.activities.main.HomeActivity;
import com.lorrevo.beautylive.ui.activities.subscribe.VideoSubscribeListActivity;
import com.lorrevo.beautylive.ui.activities.video.CallingActivity;
import com.lorrevo.beautylive.ui.activities.video.ServiceStarActivity;
import com.lorrevo.beautylive.ui.activities.video.VideoActivity;
import com.lorrevo.beautylive.widget.CommonAlertDialog;
import com.netease.nimlib.sdk.avchat.AVChatManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.URL;
import java.time.Duration;

import cn.jpush.android.api.JPushInterface;
import unnamed.VideoLifecycleManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Video consultation: push, ringing, the call with goods, the rating, the free mark, subscriptions. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {
    private BackendServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
        app = RuntimeEnvironment.getApplication();
        // A fresh process: no call in progress and no AV observers of earlier runs.
        AVChatManager.getInstance().hangUp(null);
        // The names must match AVChatManager's declared fields; otherwise getDeclaredField throws
        // NoSuchFieldException and every test fails in setUp.
        for (String name : new String[] {"stateObservers", "calleeAckObservers", "hangUpObservers", "controlObservers",
                "localPhoneObservers"}) {
            Field field = AVChatManager.class.getDeclaredField(name);
            field.setAccessible(true);
            ((java.util.List<?>) field.get(AVChatManager.getInstance())).clear();
        }
    }

    /**
     * Clearing drops any activity the login itself started. Without it, ring's peek and
     * AppRun.next would find that activity instead of the calling screen.
     */
    private void login() throws Exception {
        AppRun.login("13800000001", "beauty123");
        shadowOf(app).clearNextStartedActivities();
    }

    /** A customer's video request or withdrawal, as JPush delivers it. */
    private void push(String type, int videoId, long time) {
        // The data field is a JSON string nested inside the message. Its userId 101 is the
        // customer_id checked after a rejection, and its uid ws_101 is the chat account checked
        // after accepting. time is in milliseconds; the stale test passes a time 120 seconds back.
        String data = String.format("{\"videoId\":%d,\"uid\":\"ws_101\",\"userId\":101,\"userName\":\"Anna\",\"time\":%d}",
                videoId, time);
        JsonObject bean = new JsonObject();
        bean.addProperty("content_type", type);
        bean.addProperty("data", data);
        JPushInterface.deliverMessage(app, bean.toString(), "{}");
    }

    private Activity ring(int videoId) throws Exception {
        push("request_video", videoId, System.currentTimeMillis());
        // Polls instead of checking once, so a start that happens after deliverMessage returns is
        // still caught.
        assertTrue(AppRun.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        return AppRun.next();
    }

    private VideoActivity accept(Activity calling, int videoId) throws Exception {
        answer(calling, videoId);
        // The cast holds only if answering started a VideoActivity; any other screen fails the
        // test here.
        return (VideoActivity) AppRun.next();
    }

    /** Accepts the ringing call; the customer's side accepts too, and the call screen is started. */
    private void answer(Activity calling, int videoId) throws Exception {
        click(calling.findViewById(R.id.video_calling_accept_btn));
        // Plays the customer's acceptance only after the app's accept has reached the server and
        // the row has a channel_id. The null check comes first because the row does not exist
        // until the app reports the video.
        assertTrue(AppRun.waitFor(() -> video(videoId) != null && video(videoId).has("channel_id")));
        AVChatManager.getInstance().peerAccept();
        // Leaves the started call screen queued: accept takes it with AppRun.next, while answer's
        // callers take it themselves.
        assertTrue(AppRun.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
    }

    /** A tap; the looper runs after it, as between a user's taps (ButterKnife debounces until then). */
    private void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void pass(int seconds) {
        // Advances the main looper's clock, so delayed posts that fall due run, such as the
        // calling screen closing after a withdrawal.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private JsonObject video(int id) {
        return server.find("videos", "id", String.valueOf(id));
    }

    private String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void pushRingsAndAcceptingOpensTheCall() throws Exception {
        login();
        Activity calling = ring(500);
        assertTrue(calling instanceof CallingActivity);
        assertEquals("Anna", text(calling, R.id.calling_user_name_tv));
        // Only the side effects are checked here: the server's status, the calling screen
        // finishing and the current chat's account.
        accept(calling, 500);
        assertTrue(AppRun.waitFor(() -> "accepted".equals(video(500).get("status").getAsString())));
        assertTrue(calling.isFinishing());
        assertEquals("ws_101", AVChatManager.getInstance().getCurrentChat().getAccount());
    }

    @Test
    public void pushAfterTheSessionEndedClearsTheLogin() throws Exception {
        login();
        // The server ends the session (as a logout elsewhere does) before the push arrives.
        new URL(server.url + "/ba/bauser/logout?access_token=" + LoginTokenPre.get(app).getToken()).openStream().close();
        push("request_video", 506, System.currentTimeMillis());
        // After the ended session, the app answers the push by dropping its stored token and
        // starts no calling screen.
        assertTrue(AppRun.waitFor(() -> !LoginTokenPre.get(app).containsToken()));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void staleOrWithdrawnRequestsDoNotConnect() throws Exception {
        login();
        // A request made 120 seconds ago starts nothing, even after AppRun.settle(3000).
        push("request_video", 501, System.currentTimeMillis() - 120 * 1000);
        AppRun.settle(3000);
        assertNull(shadowOf(app).getNextStartedActivity());
        Activity calling = ring(502);
        // A reject_video push for the ringing id withdraws it: the buttons hide and the cancel tip
        // shows. The screen then finishes after one second of looper time.
        push("reject_video", 502, System.currentTimeMillis());
        assertTrue(AppRun.waitFor(() -> calling.findViewById(R.id.calling_accept_reject_layout).getVisibility() == View.GONE));
        assertEquals(app.getString(R.string.video_cancel_tips), text(calling, R.id.video_calling_status_tips_tv));
        pass(1);
        assertTrue(calling.isFinishing());
    }

    @Test
    public void rejectingRecordsTheRejection() throws Exception {
        login();
        Activity calling = ring(503);
        click(calling.findViewById(R.id.video_calling_reject_btn));
        assertTrue(calling.isFinishing());
        // The rejection reaches the server as the video's status, and customer_id 101 comes from
        // the push.
        assertTrue(AppRun.waitFor(() -> video(503) != null && "rejected".equals(video(503).get("status").getAsString())));
        assertEquals(101, video(503).get("customer_id").getAsInt());
        assertNull(AVChatManager.getInstance().getCurrentChat());
    }

    @Test
    public void callSearchesGoodsAndPushesOne() throws Exception {
        login();
        VideoActivity call = accept(ring(504), 504);
        EditText input = call.findViewById(R.id.search_input_et);
        input.setText("serum");
        // The search is started by the keyboard's search action, not by a button.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = call.findViewById(R.id.recommended_goods_rv);
        assertTrue(AppRun.waitFor(() -> results.getAdapter() != null));
        assertEquals(1, results.getAdapter().getItemCount());
        // Gives the RecyclerView a size so it creates child views; before that, getChildAt(0) has
        // nothing to return.
        results.layout(0, 0, 1000, 400);
        assertEquals("Hydra serum", ((TextView) results.getChildAt(0).findViewById(R.id.goods_name_tv)).getText().toString());
        // Tapping the result row pushes that goods item, id 201, into the video's goods list on
        // the server.
        click(results.getChildAt(0));
        assertTrue(AppRun.waitFor(() -> video(504).getAsJsonArray("goods").size() == 1));
        assertEquals(201, video(504).getAsJsonArray("goods").get(0).getAsInt());
        // The count shows once the reply has arrived and the card's animation has run.
        assertTrue(AppRun.waitFor(() -> {
            pass(1);
            return "1".equals(text(call, R.id.recommended_count_tv));
        }));
    }

    @Test
    public void hangingUpAfterConfirmOpensTheRating() throws Exception {
        login();
        VideoActivity call = accept(ring(505), 505);
        click(call.findViewById(R.id.video_close_btn));
        CommonAlertDialog dialog = (CommonAlertDialog) ShadowDialog.getLatestDialog();
        // The left button only dismisses the dialog, leaving the call running; the second attempt
        // below uses the right button, which ends it.
        click(dialog.mLeftBtn);
        assertFalse(dialog.isShowing());
        assertFalse(call.isFinishing());
        click(call.findViewById(R.id.video_close_btn));
        click(((CommonAlertDialog) ShadowDialog.getLatestDialog()).mRightBtn);
        assertTrue(AppRun.waitFor(() -> AVChatManager.getInstance().getCurrentChat() == null));
        assertTrue(call.isFinishing());
        assertTrue(AppRun.next() instanceof ServiceStarActivity);
    }

    @Test
    public void ratingWithCommentIsStoredAndHomeShows() throws Exception {
        login();
        VideoRequestInfo info = new VideoRequestInfo();
        info.setVideoId(2);
        // Opens the rating screen directly with a call length of 125000 ms: 125 s is 2 min 5 s,
        // shown as 02:05.
        Activity star = AppRun.start(new Intent(app, ServiceStarActivity.class).putExtra("video_request_info", info)
                .putExtra("video_chat_time", 125000L));
        assertTrue(text(star, R.id.video_time_tv).contains("02:05"));
        click(star.findViewById(R.id.submit_btn));
        // Submitting with no score shows the no-score toast and starts nothing.
        assertEquals(app.getString(R.string.video_star_no_score_tips), ShadowToast.getTextOfLatestToast());
        click(star.findViewById(R.id.star_4_btn));
        ((EditText) star.findViewById(R.id.star_content_et)).setText("  Serum & toner set, 20% off, a=b  ");
        click(star.findViewById(R.id.submit_btn));
        assertTrue(AppRun.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        assertTrue(AppRun.next() instanceof HomeActivity);
        JsonObject comment = video(2).getAsJsonObject("comment");
        assertEquals(4, comment.get("ba_score").getAsInt());
        assertEquals("Serum & toner set, 20% off, a=b", comment.get("ba_comment").getAsString());
    }

    @Test
    public void comingToTheForegroundMarksTheBaFree() throws Exception {
        login();
        JsonObject user = server.find("users", "id", "1");
        // Accepting a call marks the BA busy.
        answer(ring(507), 507);
        assertTrue(AppRun.waitFor(() -> user.has("busy") && user.get("busy").getAsBoolean()));
        // The app's lifecycle counter starts from the call screen (Robolectric never stops the earlier ones).
        VideoLifecycleManager.unregisterCallbacks(app);
        Field callbacks = VideoLifecycleManager.class.getDeclaredField("lifecycleCallbacks");
        callbacks.setAccessible(true);
        callbacks.set(null, null);
        VideoLifecycleManager.registerCallbacks(app);
        // While a video runs, coming to the foreground does not mark the BA free.
        ActivityController<VideoActivity> call = Robolectric.buildActivity(VideoActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        click(call.get().findViewById(R.id.video_close_btn));
        click(((CommonAlertDialog) ShadowDialog.getLatestDialog()).mRightBtn);
        assertTrue(AppRun.waitFor(() -> AVChatManager.getInstance().getCurrentChat() == null));
        // Ending the call alone leaves the BA busy.
        call.pause().stop().destroy();
        AppRun.settle(3000);
        assertTrue(user.get("busy").getAsBoolean());
        // The call has ended: the app coming back to the foreground marks the BA free.
        Robolectric.buildActivity(HomeActivity.class).setup();
        assertTrue(AppRun.waitFor(() -> !user.get("busy").getAsBoolean()));
    }

    @Test
    public void subscriptionListShowsSubscribersAndNotifiesOne() throws Exception {
        login();
        // Changes the table while holding the server's lock, so the edit does not interleave with
        // request handling that locks the same object. Subscription 3 becomes the expired one used
        // at the end.
        synchronized (server) {
            server.find("subscriptions", "id", "3").addProperty("ba_status", 3);
        }
        Activity list = AppRun.start(new Intent(app, VideoSubscribeListActivity.class));
        ListView rows = list.findViewById(R.id.list_view);
        // Counts data rows only: 20 subscribers once headers and footers are subtracted.
        assertTrue(AppRun.waitFor(() -> rows.getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount() == 20));
        rows.layout(0, 0, 480, 4000);
        View first = rows.getChildAt(rows.getHeaderViewsCount());
        assertEquals("Anna", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        // Notifying the first row, subscription 1, sets its ba_status to 2.
        click(first.findViewById(R.id.tv_nitify_status));
        assertTrue(AppRun.waitFor(() -> server.find("subscriptions", "id", "1").get("ba_status").getAsInt() == 2));
        // A notified subscriber cannot be notified again.
        assertTrue(AppRun.waitFor(() -> {
            // Lays the list out again on each poll, so the row view is rebuilt from the refreshed
            // data.
            rows.layout(0, 0, 480, 4000);
            return !rows.getChildAt(rows.getHeaderViewsCount()).findViewById(R.id.tv_nitify_status).hasOnClickListeners();
        }));
        // A row view that showed an expired subscription shows the live one's label when reused.
        int expired = rows.getHeaderViewsCount();
        // Finds the position of subscription 3, which was given ba_status 3 above.
        while (((VideoSubscribe) rows.getItemAtPosition(expired)).getBa_status() != 3) {
            expired++;
        }
        View reused = rows.getAdapter().getView(expired, null, rows);
        // Passes the expired row's view as convertView for the second data row, so the adapter
        // must reset the label and not keep the expired one's text.
        reused = rows.getAdapter().getView(rows.getHeaderViewsCount() + 1, reused, rows);
        assertEquals(app.getString(R.string.av_subscribe_notify), ((TextView) reused.findViewById(R.id.tv_nitify_status)).getText().toString());
    }
}
