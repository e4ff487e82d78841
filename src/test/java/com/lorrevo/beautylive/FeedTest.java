/*
 * Robolectric tests drive the article feed, the comment screens, a BA's public pages, the welcome
 * pages and the network video player against a BackendServer started before each test. Most
 * screens are opened directly by intent after logging in through show(), and list rows are reached
 * through row(), which scrolls and lays out the RecyclerView at a fixed 480 x 1500 size so the
 * holder for a position exists. Results are checked both in the rows' text and in the server's
 * tables, counted by rows() under the server's lock. Deletions go through a CommonAlertDialog
 * accepted by confirm(), and paging is driven by flings, by autoLoadMore, or by removing articles
 * with removeArticles beforehand.
 */
package com.lorrevo.beautylive;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.lorrevo.backend.BackendServer;
import com.lorrevo.beautylive.data.prefs.LoginTokenPre;
import com.lorrevo.beautylive.global.GlobalPersonalActivity;
import com.lorrevo.beautylive.global.ResourcesFragment;
import com.lorrevo.beautylive.ui.activities.global.purchase.GlobalBuyCommentListActivity;
import com.lorrevo.beautylive.ui.activities.global.purchase.GlobalBuyMessageActivity;
import com.lorrevo.beautylive.ui.activities.global.purchase.GlobalBuyMessageDetailsActivity;
import com.lorrevo.beautylive.ui.activities.global.purchase.GlobalPurchaseHomeTabActivity;
import com.lorrevo.beautylive.ui.activities.global.purchase.SellerHomepageActivity;
import com.lorrevo.beautylive.ui.activities.login.LoginActivity;
import com.lorrevo.beautylive.ui.activities.login.WelcomePageActivity;
import com.lorrevo.beautylive.ui.activities.main.HomeNewActivity;
import com.lorrevo.beautylive.ui.fragments.GlobalPurchaseHomeTabFragment;
import com.lorrevo.beautylive.ui.fragments.SellerHomeTabFragment;
import com.lorrevo.beautylive.widget.CommonAlertDialog;
import com.lorrevo.utils.activity.QuickAskNetVideoActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The article feed and a BA's public pages (screens of another version, started by intent as their hosts do). */
@RunWith(RobolectricTestRunner.class)
public class FeedTest {
    /**
     * Both fields are reset in setUp, so each test gets its own server and the current
     * application.
     */
    private BackendServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Logs in first so the screen runs with a stored token, then starts it with a single string
     * extra; callers pass the key "x" when no extra matters.
     */
    private Activity show(Class<?> type, String key, String value) throws Exception {
        AppRun.login("13800000001", "beauty123");
        return AppRun.start(new Intent(app, type).putExtra(key, value));
    }

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recycler_view);
    }

    /** The text of a view in the row at an adapter position, once the row shows it. */
    private static View row(RecyclerView list, int position) {
        // Scrolling alone only requests a layout, so the list is measured and laid out by hand to
        // bind the row at that position. Returns null while the position is still unbound, which
        // polling callers treat as not shown yet.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1500);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static String text(RecyclerView list, int position, int id) {
        View row = row(list, position);
        // Null when the row is not bound, so conditions built on it simply fail and are retried.
        return row == null ? null : ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Clicks a view of a row (0: the row itself). */
    private static void click(RecyclerView list, int position, int id) {
        // An unbound row makes this throw NullPointerException.
        View row = row(list, position);
        (id == 0 ? row : row.findViewById(id)).performClick();
    }

    /**
     * Every delete confirmation in these tests is accepted through the dialog's left button.
     */
    private static void confirm() {
        ((CommonAlertDialog) ShadowDialog.getLatestDialog()).mLeftBtn.performClick();
    }

    private int rows(String table, String key, String value) {
        int n = 0;
        // Reads the table under the server's monitor, the same lock removeArticles takes, so a
        // count never sees that method's changes half done.
        synchronized (server) {
            for (JsonElement e : server.table(table)) {
                // Compares as strings, so a numeric value such as 13 matches "13".
                n += e.getAsJsonObject().get(key).getAsString().equals(value) ? 1 : 0;
            }
        }
        return n;
    }

    @Test
    public void welcomePagesLeadToLoginThenHome() throws Exception {
        // An empty token counts as logged out, so the last page leads to login; with a stored
        // token it later leads to HomeNewActivity.
        LoginTokenPre.get(app).putToken("");
        WelcomePageActivity welcome = (WelcomePageActivity) AppRun.start(new Intent(app, WelcomePageActivity.class));
        // Each click goes to the page that is current at the time; after the three clicks the last
        // page, index 2, is current.
        for (int i = 0; i < 3; i++) {
            WelcomePageActivity.getPageViews(welcome).get(welcome.welcomeViewPager.getCurrentItem()).performClick();
        }
        assertEquals(2, welcome.welcomeViewPager.getCurrentItem());
        // One dot a page, the current page's lit.
        ViewGroup dots = welcome.findViewById(R.id.welcome_indicator_layout);
        assertEquals(3, dots.getChildCount());
        // getCreatedFromResId shows which drawable each dot was given: only the last page's dot is
        // the selected one.
        assertEquals(R.drawable.t8_welcome_dot_selected, shadowOf(dots.getChildAt(2).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.t8_welcome_dot_normal, shadowOf(dots.getChildAt(0).getBackground()).getCreatedFromResId());
        WelcomePageActivity.getPageViews(welcome).get(2).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        LoginTokenPre.get(app).putToken("stored-token");
        // With a token the same tap opens HomeNewActivity and the welcome screen finishes.
        WelcomePageActivity.getPageViews(welcome).get(2).performClick();
        assertEquals(HomeNewActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void homeFeedShowsProfileArticlesPagesLikesAndDeletes() throws Exception {
        HomeNewActivity home = (HomeNewActivity) show(HomeNewActivity.class, "x", "");
        RecyclerView list = list(home);
        // 11 items: the profile header plus the first 10 articles, newest first, so row 1 is
        // article 13.
        assertTrue(AppRun.waitFor(() -> list.getAdapter().getItemCount() == 11 && "Lina".equals(text(list, 0, R.id.screens2_home_head_name))));
        assertEquals("Beauty tip number 13", text(list, 1, R.id.article_tv));
        assertEquals("3", text(list, 1, R.id.screens2_home_like_count_tv));
        assertEquals("13", text(list, 1, R.id.screens2_home_comment_count_tv));
        assertEquals("5", home.videoSubscribeCountTv.getText().toString());
        // the next page comes when the list is scrolled to its end
        list.fling(0, 20000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // the header, 13 articles and the list's footer row
        assertTrue(AppRun.waitFor(() -> list.getAdapter().getItemCount() == 15));
        assertEquals("Beauty tip number 1", text(list, 13, R.id.article_tv));
        // a like from the list (GlobalBuyer) counts at once and reaches the stand-in
        click(list, 1, R.id.like_img);
        // The count changes in the row before any server check; the server then holds 4 likes on
        // article 13, the 3 shown before plus this one.
        assertEquals("4", text(list, 1, R.id.screens2_home_like_count_tv));
        assertTrue(AppRun.waitFor(() -> rows("likes", "article_id", "13") == 4));
        assertEquals(4, rows("likes", "article_id", "13"));
        // A second tap unlikes, back to 3 both in the row and on the server.
        click(list, 1, R.id.like_img);
        assertEquals("3", text(list, 1, R.id.screens2_home_like_count_tv));
        assertTrue(AppRun.waitFor(() -> rows("likes", "article_id", "13") == 3));
        // delete asks first, then the list reloads without it
        click(list, 1, R.id.item_home_global_buyer_delete);
        // The dialog's title must be the delete question before it is accepted.
        TextView question = ShadowDialog.getLatestDialog().findViewById(R.id.title_tv);
        assertTrue(question.isShown() && app.getString(R.string.screens2_delete_article_confirm).contentEquals(question.getText()));
        confirm();
        // After the reload row 1 is article 12, and article 13 is gone from the server.
        assertTrue(AppRun.waitFor(() -> "Beauty tip number 12".equals(text(list, 1, R.id.article_tv))));
        assertEquals("Beauty tip number 12", text(list, 1, R.id.article_tv));
        assertNull(server.find("articles", "id", "13"));
    }

    @Test
    public void homeFeedEmptiesWhenItsLastArticleIsDeleted() throws Exception {
        // Leaves only article 13, so the list is the header plus one row.
        removeArticles(1, 12);
        HomeNewActivity home = (HomeNewActivity) show(HomeNewActivity.class, "x", "");
        RecyclerView list = list(home);
        assertTrue(AppRun.waitFor(() -> list.getAdapter().getItemCount() == 2 && "Beauty tip number 13".equals(text(list, 1, R.id.article_tv))));
        click(list, 1, R.id.item_home_global_buyer_delete);
        confirm();
        // After that delete only the header item remains.
        assertTrue(AppRun.waitFor(() -> list.getAdapter().getItemCount() == 1));
        assertNull(server.find("articles", "id", "13"));
    }

    /** Takes the articles with ids from first to last out of the stand-in's data. */
    private void removeArticles(int first, int last) {
        synchronized (server) {
            for (int id = first; id <= last; id++) {
                server.table("articles").remove(server.find("articles", "id", String.valueOf(id)));
            }
        }
    }

    @Test
    public void inboxListsCommentsOnMyArticlesAndOpensTheArticle() throws Exception {
        GlobalBuyMessageActivity inbox = (GlobalBuyMessageActivity) show(GlobalBuyMessageActivity.class, "x", "");
        RecyclerView list = list(inbox);
        // The first page holds 10 comments; comment 8's read_status is 1 once the page has loaded.
        assertTrue(AppRun.waitFor(() -> list.getAdapter().getItemCount() == 10));
        assertEquals("Mei", text(list, 0, R.id.name_tv));
        assertEquals("Lovely video 12", text(list, 1, R.id.content_tv));
        assertEquals(1, server.find("comments", "id", "8").get("read_status").getAsInt());
        // the next page is added below the first
        list.fling(0, 20000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // More than 11 items shows a second page arrived, and row 0 still being Mei shows it was
        // added below the first.
        assertTrue(AppRun.waitFor(() -> list.getAdapter().getItemCount() > 11));
        assertEquals("Mei", text(list, 0, R.id.name_tv));
        click(list, 0, 0);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(GlobalBuyMessageDetailsActivity.class.getName(), next.getComponent().getClassName());
        // Tapping a row opens the article detail with the article id as a string extra, 12 for
        // Mei's row.
        assertEquals("12", next.getStringExtra("id"));
    }

    @Test
    public void articleDetailLikesCommentsRepliesAndDeletes() throws Exception {
        GlobalBuyMessageDetailsActivity detail = (GlobalBuyMessageDetailsActivity) show(GlobalBuyMessageDetailsActivity.class, "id", "12");
        RecyclerView list = list(detail);
        // Two items: the article itself and Mei's comment.
        assertTrue(AppRun.waitFor(() -> list.getAdapter().getItemCount() == 2 && "Beauty tip number 12".equals(text(list, 0, R.id.item_global_mess_tv))));
        assertEquals("0", text(list, 0, R.id.item_global_mess_details_like_count_tv));
        assertEquals("Mei", text(list, 1, R.id.name_tv));
        click(list, 0, R.id.item_global_mess_details_like_img);
        assertTrue(AppRun.waitFor(() -> "1".equals(text(list, 0, R.id.item_global_mess_details_like_count_tv))));
        assertEquals("1", text(list, 0, R.id.item_global_mess_details_like_count_tv));
        // Like and unlike both reach the server: 1 like on article 12, then 0.
        assertEquals(1, rows("likes", "article_id", "12"));
        click(list, 0, R.id.item_global_mess_details_like_img);
        assertTrue(AppRun.waitFor(() -> "0".equals(text(list, 0, R.id.item_global_mess_details_like_count_tv))));
        assertEquals(0, rows("likes", "article_id", "12"));
        // a reply to Mei's comment
        click(list, 1, R.id.reply_tv);
        EditText edit = detail.findViewById(R.id.edt_message);
        edit.append("Thank you");
        detail.findViewById(R.id.tv_edit_button).performClick();
        assertTrue(AppRun.waitFor(() -> list.getAdapter().getItemCount() == 3));
        // The new reply shows at row 1 and the article's comment count goes up to 2.
        assertEquals("Thank you", text(list, 1, R.id.content_tv));
        assertEquals("14", server.find("comments", "content", "Thank you").get("to_comment_id").getAsString());
        assertEquals("2", text(list, 0, R.id.item_global_mess_details_comment_count_tv));
        // an empty comment is refused; my own comment can be deleted
        detail.findViewById(R.id.tv_edit_button).performClick();
        assertEquals(app.getString(R.string.comment_can_not_empty), ShadowToast.getTextOfLatestToast());
        // Deleting the reply, once confirmed, brings the list and the count back down.
        click(list, 1, R.id.global_buy_mess_delete_btn);
        confirm();
        assertTrue(AppRun.waitFor(() -> list.getAdapter().getItemCount() == 2));
        assertNull(server.find("comments", "content", "Thank you"));
        assertEquals("1", text(list, 0, R.id.item_global_mess_details_comment_count_tv));
        // text that no longer starts with the reply prefix goes as a plain comment
        click(list, 1, R.id.reply_tv);
        edit.setText(":");
        detail.findViewById(R.id.tv_edit_button).performClick();
        assertTrue(AppRun.waitFor(() -> server.find("comments", "content", ":") != null));
        // A to_comment_id of 0 marks a plain comment.
        assertEquals(0, server.find("comments", "content", ":").get("to_comment_id").getAsInt());
    }

    @Test
    public void commentListPostsRepliesAndDeletes() throws Exception {
        AppRun.login("13800000001", "beauty123");
        // Article 11 has no comments, so the input lives in the list's empty view and getEditText
        // stays null until that view exists.
        GlobalBuyCommentListActivity comments = (GlobalBuyCommentListActivity) AppRun.start(new Intent(app, GlobalBuyCommentListActivity.class)
                .putExtra("articleId", "11").putExtra("commNumber", 0));
        RecyclerView list = list(comments);
        // no comments yet: the input sits in the empty view
        assertTrue(AppRun.waitFor(() -> GlobalBuyCommentListActivity.getEditText(comments) != null));
        GlobalBuyCommentListActivity.getEditText(comments).setText("First!");
        comments.findViewById(R.id.tv_send).performClick();
        assertTrue(AppRun.waitFor(() -> list.getAdapter().getItemCount() == 1));
        assertEquals("First!", text(list, 0, R.id.content_tv));
        assertEquals(1, rows("comments", "article_id", "11"));
        click(list, 0, R.id.global_buy_mess_delete_btn);
        confirm();
        assertTrue(AppRun.waitFor(() -> rows("comments", "article_id", "11") == 0));
        assertEquals(0, rows("comments", "article_id", "11"));
        // a busy article: one page, then a reply
        GlobalBuyCommentListActivity busy = (GlobalBuyCommentListActivity) AppRun.start(new Intent(app, GlobalBuyCommentListActivity.class)
                .putExtra("articleId", "13").putExtra("commNumber", 13));
        RecyclerView busyList = list(busy);
        // The first page holds 10 of article 13's comments.
        assertTrue(AppRun.waitFor(() -> busyList.getAdapter().getItemCount() == 10));
        assertEquals("Lovely video 12", text(busyList, 1, R.id.content_tv));
        click(busyList, 1, R.id.reply_tv);
        // Appending keeps the reply prefix, so this is a reply to comment 12; the new comment
        // shows at row 0.
        GlobalBuyCommentListActivity.getEditText(busy).append("Thanks Daisy");
        busy.findViewById(R.id.tv_send).performClick();
        assertTrue(AppRun.waitFor(() -> "Thanks Daisy".equals(text(busyList, 0, R.id.content_tv))));
        assertEquals("12", server.find("comments", "content", "Thanks Daisy").get("to_comment_id").getAsString());
        click(busyList, 1, R.id.reply_tv);
        // Replacing the whole text drops the reply prefix before sending.
        GlobalBuyCommentListActivity.getEditText(busy).setText(":");
        busy.findViewById(R.id.tv_send).performClick();
        assertTrue(AppRun.waitFor(() -> server.find("comments", "content", ":") != null));
    }

    @Test
    public void publicProfileShowsTheBaWithArticlesAndResources() throws Exception {
        // BA 2's page: name and aptitude come from the server, and the articles tab lists two
        // articles.
        GlobalPersonalActivity personal = (GlobalPersonalActivity) show(GlobalPersonalActivity.class, "baId", "2");
        assertTrue(AppRun.waitFor(() -> "Mei".equals(personal.nickV.getText().toString())));
        assertEquals("Make-up school diploma", personal.aptitudeV.getText().toString());
        RecyclerView articles = personal.findViewById(R.id.screens2_seller_home_list);
        assertTrue(AppRun.waitFor(() -> articles.getAdapter().getItemCount() == 2));
        assertEquals(2, articles.getAdapter().getItemCount());
        // Selects the resources tab; its list is reached through the ResourcesFragment found in
        // the fragment manager.
        personal.tabs.getTabAt(1).select();
        RecyclerView resources = personal.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ResourcesFragment)
                .findFirst().get().getView().findViewById(R.id.screens2_seller_home_list);
        assertTrue(AppRun.waitFor(() -> resources.getAdapter().getItemCount() == 2));
        assertEquals(2, resources.getAdapter().getItemCount());
    }

    @Test
    public void tabHomeListsMyArticlesAndResourcesWithUnreadBadge() throws Exception {
        // The logged-in screen is passed to start() as its host, and the tab screen is the next
        // activity opened.
        GlobalPurchaseHomeTabActivity.start(AppRun.login("13800000001", "beauty123"));
        GlobalPurchaseHomeTabActivity home = (GlobalPurchaseHomeTabActivity) AppRun.next();
        GlobalPurchaseHomeTabFragment tab = (GlobalPurchaseHomeTabFragment) home.getSupportFragmentManager().findFragmentById(R.id.activity_stub_tab);
        // The unread badge shows 5 and is visible.
        assertTrue(AppRun.waitFor(() -> "5".equals(tab.globalPurchaseMessNum.getText().toString())));
        assertEquals(View.VISIBLE, tab.globalPurchaseMessNum.getVisibility());
        for (android.support.v4.app.Fragment page : tab.getChildFragmentManager().getFragments()) {
            RecyclerView list = page.getView().findViewById(R.id.screens2_seller_home_list);
            assertTrue(AppRun.waitFor(() -> list.getAdapter().getItemCount() == 10));
            // Pulled up, each page loads the next until a short one: 13 articles, 25 pictures and videos.
            SmartRefreshLayout layout = (SmartRefreshLayout) page.getView();
            int all = page instanceof ResourcesFragment ? 25 : 13;
            // Articles go 10 to 13 in one pull, resources 10 to 20 to 25 in two; a pull that adds
            // nothing fails the wait instead of looping forever.
            while (list.getAdapter().getItemCount() < all) {
                int before = list.getAdapter().getItemCount();
                layout.autoLoadMore();
                assertTrue(AppRun.waitFor(() -> list.getAdapter().getItemCount() > before));
                // The footer's finishing animation runs before the next pull.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            }
            TextView footer = page.getView().findViewById(R.id.srl_classics_title);
            // After a short last page the footer reads srl_footer_nothing.
            assertEquals(app.getString(R.string.srl_footer_nothing), footer.getText().toString());
            assertEquals(all, list.getAdapter().getItemCount());
        }
        assertEquals(2, tab.getChildFragmentManager().getFragments().size());
    }

    @Test
    public void tabHomeListsEndAfterAFullLastPage() throws Exception {
        // 10 articles and 20 pictures: the page after the last full one is empty.
        removeArticles(11, 13);
        GlobalPurchaseHomeTabActivity.start(AppRun.login("13800000001", "beauty123"));
        GlobalPurchaseHomeTabActivity home = (GlobalPurchaseHomeTabActivity) AppRun.next();
        GlobalPurchaseHomeTabFragment tab = (GlobalPurchaseHomeTabFragment) home.getSupportFragmentManager().findFragmentById(R.id.activity_stub_tab);
        // The loop below needs both child pages, so it waits until both fragments exist.
        assertTrue(AppRun.waitFor(() -> tab.getChildFragmentManager().getFragments().size() == 2));
        for (android.support.v4.app.Fragment page : tab.getChildFragmentManager().getFragments()) {
            RecyclerView list = page.getView().findViewById(R.id.screens2_seller_home_list);
            SmartRefreshLayout layout = (SmartRefreshLayout) page.getView();
            TextView footer = page.getView().findViewById(R.id.srl_classics_title);
            int all = page instanceof ResourcesFragment ? 20 : 10;
            // Articles see shown = 10 only, so one pull follows; resources see 10 and 20, so the
            // last pull asks for the page after 20, which comes back empty and ends the list.
            for (int shown = 10; shown <= all; shown += 10) {
                int count = shown;
                assertTrue(AppRun.waitFor(() -> list.getAdapter().getItemCount() == count));
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                layout.autoLoadMore();
            }
            assertTrue(AppRun.waitFor(() -> app.getString(R.string.srl_footer_nothing).contentEquals(footer.getText())));
            assertEquals(all, list.getAdapter().getItemCount());
        }
    }

    @Test
    public void sellerHomepageShowsTheBa() throws Exception {
        SellerHomepageActivity seller = (SellerHomepageActivity) show(SellerHomepageActivity.class, "baId", "2");
        SellerHomeTabFragment tab = (SellerHomeTabFragment) seller.getSupportFragmentManager().findFragmentById(R.id.activity_stub_tab);
        assertTrue(AppRun.waitFor(() -> "Mei".equals(tab.sellerHomeCenterName.getText().toString())));
        // The follow count of 30 comes from the server.
        assertEquals("30", tab.sellerHomeCenterFollowNumber.getText().toString());
    }

    @Test
    public void networkVideoPlays() throws Exception {
        String url = server.url + "/files/article/13.mp4";
        // Registers the URL with ShadowMediaPlayer with a 60000 ms duration and no preparation
        // delay, so the player can prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
        QuickAskNetVideoActivity video = (QuickAskNetVideoActivity) AppRun.start(new Intent(app, QuickAskNetVideoActivity.class)
                .putExtra("url_key", url).putExtra("width_size_key", -1).putExtra("height_size_key", -1));
        SurfaceView surface = video.findViewById(R.id.net_sf);
        // The shadow surface holder creates no surface by itself, so each callback the activity
        // registered is told by hand that the surface exists.
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
        assertTrue(AppRun.waitFor(() -> QuickAskNetVideoActivity.isPlaying(video)));
        assertTrue(QuickAskNetVideoActivity.isPlaying(video));
        // Once playback starts the loading image is hidden.
        assertEquals(View.GONE, video.loadingImage.getVisibility());
        // no address: refused at once
        QuickAskNetVideoActivity none = (QuickAskNetVideoActivity) AppRun.start(new Intent(app, QuickAskNetVideoActivity.class));
        assertTrue(none.isFinishing());
        assertFalse(QuickAskNetVideoActivity.isPlaying(none));
    }
}
