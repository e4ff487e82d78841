/*
 * Robolectric tests that drive the instant-messaging screens against a BackendServer started
 * through AppRun, with incoming messages injected by NimCloud.receiveText. Every test logs in as
 * 13800000001 in setUp. Most tests then reach a P2PMessageActivity through chatFromNotification,
 * which finds the posted notification by its "name:text" line, fires its saved intent at
 * IMNotificationActivity and follows the activities started after it. The helper shown reads
 * messages from the chat's ListView adapter, so those assertions check what the screen holds.
 * Server tables and NimCloud.conversation are checked for what was actually sent.
 */
package com.lorrevo.beautylive;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lorrevo.backend.BackendServer;
import com.lorrevo.beautylive.im.msg.IMComment;
import com.lorrevo.beautylive.im.msg.LorrevoCommodityAttachment;
import com.lorrevo.beautylive.ui.activities.AnswerActivity;
import com.lorrevo.beautylive.ui.activities.im.IMNotificationActivity;
import com.lorrevo.beautylive.ui.activities.im.P2PMessageActivity;
import com.lorrevo.beautylive.widget.CommonAlertDialog;
import com.netease.nimlib.NimCloud;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** IM: the notification of an incoming message, the 1:1 chat, the conversation list. */
@RunWith(RobolectricTestRunner.class)
public class ImTest {
    /**
     * Fresh backend from setUp; tests read its im_goods and comment_requests tables, and one test
     * stops it to cut the app off from the server.
     */
    private BackendServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // The server is started before AppRun.login, and all tests here act as the user with phone
        // 13800000001.
        server = AppRun.startServer();
        app = RuntimeEnvironment.getApplication();
        AppRun.login("13800000001", "beauty123");
    }

    /** Waits for the notification with the given text (the notification manager keeps them unordered). */
    private Notification notification(String text) throws Exception {
        // One-element array so the lambda can hand back the match; a local captured by a lambda
        // must be effectively final, so a plain variable could not be reassigned inside it.
        Notification[] found = new Notification[1];
        AppRun.waitFor(() -> {
            // Every poll rescans all posted notifications and keeps the last match. EXTRA_TEXT
            // goes through String.valueOf, so a notification with no text compares as the string
            // "null" and never matches.
            for (Notification n : shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
                if (text.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)))) {
                    found[0] = n;
                }
            }
            return found[0] != null;
        });
        // Checked again after the wait so a timeout fails with the searched text as the assertion
        // message instead of returning null to the caller.
        assertNotNull(text, found[0]);
        return found[0];
    }

    /** An incoming message raises a notification, opening it shows the chat. */
    private P2PMessageActivity chatFromNotification(String account, String name, String text) throws Exception {
        NimCloud.receiveText(account, text);
        // The notification text joins sender name and message with a colon and no space, e.g.
        // "Anna:Is the serum in stock?". The saved intent is the one its PendingIntent would fire
        // when tapped.
        Intent open = shadowOf(notification(name + ":" + text).contentIntent).getSavedIntent();
        assertEquals(IMNotificationActivity.class.getName(), open.getComponent().getClassName());
        // IMNotificationActivity only forwards: it has to be finishing at once, having started the
        // chat.
        Activity shown = AppRun.start(open);
        assertTrue(shown.isFinishing());
        Activity next;
        // Skips any other started activities until the chat shows up; when AppRun.next gives null,
        // instanceof is false and assertNotNull fails, so the loop cannot spin forever on null.
        while (!((next = AppRun.next()) instanceof P2PMessageActivity)) {
            assertNotNull(next);
        }
        return (P2PMessageActivity) next;
    }

    /**
     * Copies the adapter's items in list order, so the last element is the most recently added
     * message; the tests read that one after each send.
     */
    private List<IMMessage> shown(P2PMessageActivity chat) {
        ListView list = (ListView) chat.findViewById(R.id.nim_session_message_list);
        List<IMMessage> messages = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            messages.add((IMMessage) list.getAdapter().getItem(i));
        }
        return messages;
    }

    @Test
    public void incomingMessageNotifiesWithSenderNameAndOpensChat() throws Exception {
        P2PMessageActivity chat = chatFromNotification("ws_101", "Anna", "Is the serum in stock?");
        assertEquals("Anna", ((TextView) chat.findViewById(R.id.name_tv)).getText().toString());
        List<IMMessage> messages = shown(chat);
        assertEquals("Is the serum in stock?", messages.get(messages.size() - 1).getContent());

        // The second message of the same sender takes the name from the SQLite cache, even with the server gone.
        server.stop();
        // The wait only matches the exact "Anna:Hello?" line, so a label made from the raw account
        // ws_101 would time out and fail.
        NimCloud.receiveText("ws_101", "Hello?");
        notification("Anna:Hello?");
    }

    @Test
    public void chatSendsTextAndGoodsCard() throws Exception {
        P2PMessageActivity chat = chatFromNotification("ws_102", "Bella", "Hi");
        EditText input = (EditText) chat.findViewById(R.id.im_msg_et);
        int before = shown(chat).size();
        // Two spaces count as empty input: the send is refused with a toast and the message count
        // stays at before.
        input.setText("  ");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("请输入要发送的内容", ShadowToast.getTextOfLatestToast());
        assertEquals(before, shown(chat).size());
        input.setText("Try this one");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // The send finishes asynchronously, so the test waits for exactly one new row rather than
        // reading the list at once.
        assertTrue(AppRun.waitFor(() -> shown(chat).size() == before + 1));
        List<IMMessage> messages = shown(chat);
        assertEquals("Try this one", messages.get(messages.size() - 1).getContent());
        // A successful send also clears the input field.
        assertEquals("", input.getText().toString());

        // The goods search refuses an empty query with a toast before any results appear.
        chat.findViewById(R.id.im_msg_search_commodity_btn).performClick();
        EditText search = (EditText) chat.findViewById(R.id.im_msg_search_goods_et);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());
        search.setText("a");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = (RecyclerView) chat.findViewById(R.id.activity_message_list_item_rv);
        // Waits for both adapter items and laid-out children, since getChildAt(0) needs a row view
        // that has been bound, not just data.
        assertTrue(AppRun.waitFor(() -> results.getAdapter().getItemCount() > 0 && results.getChildCount() > 0));
        results.getChildAt(0).performClick();
        // The im_goods table is checked with has() first because it may not exist before the first
        // goods card is recorded.
        assertTrue(AppRun.waitFor(() -> server.db.has("im_goods") && server.table("im_goods").size() > 0));
        messages = shown(chat);
        assertTrue(messages.get(messages.size() - 1).getAttachment() instanceof LorrevoCommodityAttachment);
        JsonObject sent = server.table("im_goods").get(0).getAsJsonObject();
        // ws_id is the account without its ws_ prefix: ws_102 gives "102".
        assertEquals("102", sent.get("ws_id").getAsString());
        // The card shown in the chat and the server record point to the same item id.
        assertEquals(((LorrevoCommodityAttachment) messages.get(messages.size() - 1).getAttachment()).getWCID(), sent.get("item_id").getAsString());
    }

    @Test
    public void photoPickedInChatIsSentAsImage() throws Exception {
        P2PMessageActivity chat = chatFromNotification("ws_102", "Bella", "Show me the shade");
        // A 40x30 all-black PNG in a temp file; its bytes are kept to compare with the stored
        // attachment.
        File photo = File.createTempFile("shade", ".png");
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", photo);
        byte[] bytes = Files.readAllBytes(photo.toPath());
        chat.findViewById(R.id.im_msg_more_func_btn).performClick();
        chat.findViewById(R.id.im_msg_choose_photo_btn).performClick();
        // Answers the picker the chat started with RESULT_OK and a file Uri, as a gallery app
        // would.
        ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertTrue(AppRun.waitFor(() -> shown(chat).get(shown(chat).size() - 1).getMsgType() == MsgTypeEnum.image));
        List<IMMessage> sent = NimCloud.conversation("ws_102");
        ImageAttachment image = (ImageAttachment) sent.get(sent.size() - 1).getAttachment();
        // Same size and identical bytes: the attachment keeps the original file, with no resizing
        // or re-encoding.
        assertEquals(bytes.length, image.getSize());
        assertTrue(Arrays.equals(bytes, Files.readAllBytes(new File(image.getPath()).toPath())));
        // The row shows the picture itself (not its attachment text, nor the placeholder).
        ListView list = (ListView) chat.findViewById(R.id.nim_session_message_list);
        // Builds the last row's view fresh from the adapter; its first child is expected to be the
        // image view.
        ImageView row = (ImageView) ((ViewGroup) list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list)).getChildAt(0);
        // A width of 40 matches the source picture, so the drawable is the decoded photo itself.
        assertTrue(AppRun.waitFor(() -> row.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) row.getDrawable()).getBitmap().getWidth() == 40));
    }

    @Test
    public void morePanelShowsActionsAndTipIsSent() throws Exception {
        P2PMessageActivity chat = chatFromNotification("ws_103", "Chloe", "Noted");
        chat.findViewById(R.id.im_msg_more_func_btn).performClick();
        ViewGroup panel = (ViewGroup) chat.findViewById(R.id.im_msg_action_pannel_con);
        assertTrue(AppRun.waitFor(panel::isShown));
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < panel.getChildCount(); i++) {
            titles.add(((TextView) panel.getChildAt(i)).getText().toString());
        }
        // This order fixes the indexes used below: child 3 is Tip and child 4 is Goods.
        assertEquals(Arrays.asList("Photo", "File", "Snapchat", "Tip", "Goods"), titles);
        panel.getChildAt(3).performClick();
        assertTrue(AppRun.waitFor(() -> shown(chat).get(shown(chat).size() - 1).getMsgType() == MsgTypeEnum.tip));
        List<IMMessage> sent = NimCloud.conversation("ws_103");
        IMMessage tip = sent.get(sent.size() - 1);
        // The Tip action sends a fixed text with push disabled in its config.
        assertEquals("一条Tip测试消息", tip.getContent());
        assertFalse(tip.getConfig().enablePush);

        // Goods opens the goods search, as the search button does.
        panel.getChildAt(4).performClick();
        assertTrue(chat.findViewById(R.id.im_msg_search_goods_et).isShown());
        // Opening the search also hides the panel.
        assertFalse(panel.isShown());
    }

    @Test
    public void ratingIsAskedOncePerDay() throws Exception {
        P2PMessageActivity chat = chatFromNotification("ws_103", "Chloe", "Thanks");
        // Two rounds: the first invitation must go through, the second on the same day must be
        // refused.
        for (int i = 0; i < 2; i++) {
            chat.findViewById(R.id.im_msg_more_func_btn).performClick();
            chat.findViewById(R.id.im_msg_ask_comment_btn).performClick();
            CommonAlertDialog confirm = (CommonAlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(AppRun.waitFor(confirm::isShowing)); // drawn, as the user sees it
            assertEquals("发送评论邀请", confirm.mLeftBtn.getText().toString());
            confirm.mLeftBtn.performClick();
            // Copy of i because a lambda can only capture an effectively final local.
            int round = i;
            // Round 0 waits for the IMComment card to appear; round 1 waits for a new dialog to
            // replace the confirmation, which is the refusal checked after the loop.
            assertTrue(AppRun.waitFor(() -> round == 0 ? shown(chat).get(shown(chat).size() - 1).getAttachment() instanceof IMComment
                    : ShadowDialog.getLatestDialog() != confirm));
        }
        // Exactly one invitation both in the chat and in the server's comment_requests table.
        long comments = shown(chat).stream().filter(m -> m.getAttachment() instanceof IMComment).count();
        assertEquals(1, comments);
        assertEquals(1, server.table("comment_requests").size());
        CommonAlertDialog refused = (CommonAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("1天只能让TA评价1次哦~", refused.mMsgTv.getText().toString());
    }

    @Test
    public void conversationListShowsStoredConversations() throws Exception {
        // Two stored conversations; ws_104 arrives last, so its row is expected first.
        NimCloud.receiveText("ws_101", "Morning");
        NimCloud.receiveText("ws_104", "Any offers?"); // the newest; no other screen has named ws_104
        AppRun.prepareHost();
        AnswerActivity answers = (AnswerActivity) AppRun.start(new Intent(app, AnswerActivity.class));
        ListView list = answers.mAnswerListView;
        // Waits for both rows and for Daisy, the name shown for ws_104, since names can arrive
        // after the rows themselves.
        assertTrue(AppRun.waitFor(() -> list.getAdapter().getCount() >= 2 && names(list).contains("Daisy")));
        List<String> names = names(list);
        assertEquals("Daisy", names.get(0));
        assertTrue(names.contains("Anna"));
        // The empty-state layout stays hidden once conversations are listed.
        assertEquals(View.GONE, answers.loaingEmptydataLl.getVisibility());
    }

    /**
     * Builds each row view afresh from the adapter and reads android.R.id.text1, so it needs no
     * laid-out children.
     */
    private static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            names.add(((TextView) row.findViewById(android.R.id.text1)).getText().toString());
        }
        return names;
    }
}
