/*
 * Runs the publishing flow end to end under Robolectric against a local backend. Each test writes
 * JPEG files and rows into an in-memory media store, then opens a picker: the publish tabs, the
 * image-choice dialog, or the picker activity itself. It picks photos or enters a video link,
 * fills in FillInInformationActivity, sends, and checks the stored article row and the files on
 * the server. setUp must run before any helper: it starts the server, registers MediaProvider so
 * the picker's queries read the seeded rows, resets LocalImageManager and logs in to get the home
 * activity.
 */
package com.lorrevo.beautylive;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lorrevo.backend.BackendServer;
import com.lorrevo.beautylive.data.bean.QCSLocalImageBean;
import com.lorrevo.beautylive.photopicker.SelectPhotosActivity;
import com.lorrevo.beautylive.ui.activities.SelectTagActivity;
import com.lorrevo.beautylive.ui.activities.common.FillInInformationActivity;
import com.lorrevo.beautylive.ui.activities.global.purchase.GlobalPurchaseHomeTabActivity;
import com.lorrevo.beautylive.ui.activities.main.HomeNewActivity;
import com.lorrevo.beautylive.ui.fragments.SelectPhotosTabFragment;
import com.lorrevo.beautylive.widget.ImageChoiceDialog;
import com.lorrevo.beautylive.widget.VideoShotDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import unnamed.LocalImageManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Publishing: the publish tabs, the gallery picker, the video link, topic, goods, upload and save. */
@RunWith(RobolectricTestRunner.class)
public class PublishTest {
    /**
     * Backend the assertions read: table("articles") holds saved article rows and files maps
     * uploaded paths to content.
     */
    private BackendServer server;
    private Application app;
    /**
     * Logged-in activity; the dialogs in two tests are built on it as their context.
     */
    private Activity home;

    /** The device's media store for the run: image rows the picker's loaders query. */
    public static class MediaProvider extends ContentProvider {
        /**
         * Opened in onCreate, so it exists only after Robolectric sets the provider up.
         */
        private SQLiteDatabase db;

        @Override public boolean onCreate() {
            // A null path gives an in-memory database, so every provider instance starts with no
            // rows.
            db = SQLiteDatabase.create(null);
            // Columns match the MediaStore keys photo() writes; _id is an integer primary key, so
            // each insert gets a fresh row id.
            db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, date_added INTEGER, _size INTEGER)");
            return true;
        }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String order) {
            // The uri is ignored, so every media uri reads the same table; projection, selection,
            // arguments and sort order pass through, with no grouping.
            return db.query("images", p, s, a, null, null, order);
        }
        @Override public Uri insert(Uri uri, ContentValues values) {
            // The new row id goes on the end of the given uri, e.g. the second insert on
            // EXTERNAL_CONTENT_URI returns that uri with /2 appended.
            return ContentUris.withAppendedId(uri, db.insert("images", null, values));
        }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        /**
         * Delete and update change nothing and report zero rows.
         */
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
        app = RuntimeEnvironment.getApplication();
        // Must come before any photo() call, since photo inserts through the content resolver
        // under this authority.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        // Resets the singleton's state, so nothing from an earlier test carries into this one.
        LocalImageManager.getInstance().clear();
        // Logs in before each test; the activity it returns becomes home.
        home = AppRun.login("13800000001", "beauty123");
    }

    /** Takes a picture into the folder and adds it to the media store, as the camera app would. */
    private String photo(String folder, String name, long added) throws Exception {
        // The parent directory is the folder name the picker's folder list shows, e.g. Screenshots
        // in folderPhotoTopicAndGoodsAreSavedAndListed.
        File file = new File(app.getFilesDir(), "DCIM/" + folder + "/" + name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes a real 40 by 30 JPEG at quality 90, so the file decodes as an image and has a
            // nonzero length.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ContentValues row = new ContentValues();
        row.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
        row.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        // DATE_ADDED orders the photos: in the first test new.jpg, added at 200, is expected ahead
        // of old.jpg at 100.
        row.put(MediaStore.Images.Media.DATE_ADDED, added);
        // Read after try-with-resources has closed the stream, so the size covers the whole JPEG.
        row.put(MediaStore.Images.Media.SIZE, file.length());
        app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        // Tests compare this absolute path with getImagePath on the picked entries.
        return file.getAbsolutePath();
    }

    private static void idle() {
        // Runs the tasks queued on the main looper, so posted UI work such as showing a dialog or
        // switching a page is done before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View cell(android.view.ViewGroup list, int index) throws Exception {
        // getChildAt only sees attached views, so this waits until more than index cells are laid
        // out and fails the test if that never happens.
        assertTrue(AppRun.waitFor(() -> list.getChildCount() > index));
        return list.getChildAt(index);
    }

    private static Fragment page(SelectPhotosTabFragment tabs, int index) {
        // The page is switched and the looper idled first, so its child fragment exists before it
        // is looked up by index.
        tabs.fragmentViewpagerSelectPhotos.setCurrentItem(index);
        idle();
        return tabs.getChildFragmentManager().getFragments().get(index);
    }

    private SelectPhotosTabFragment openPublishTabs() throws Exception {
        // The select_photos click on the purchase home tab opens the screen whose layout_container
        // holds the publish tabs.
        AppRun.start(new Intent(app, GlobalPurchaseHomeTabActivity.class)).findViewById(R.id.select_photos).performClick();
        return (SelectPhotosTabFragment) ((android.support.v4.app.FragmentActivity) AppRun.next()).getSupportFragmentManager()
                .findFragmentById(R.id.layout_container);
    }

    @SuppressWarnings("unchecked")
    private static List<QCSLocalImageBean> images(FillInInformationActivity fill) {
        return FillInInformationActivity.getImageList(fill);
    }

    @Test
    public void galleryTabOfPublishPicksPhotoForArticle() throws Exception {
        photo("Camera", "old.jpg", 100);
        String newest = photo("Camera", "new.jpg", 200);
        SelectPhotosTabFragment tabs = openPublishTabs();
        // Three pages: 0 is the gallery, 1 shows the photograph button and 2 holds the video link
        // field.
        assertEquals(3, tabs.fragmentViewpagerSelectPhotos.getAdapter().getCount());
        // Sending with nothing picked shows selectphoto_less instead of moving on.
        tabs.fragmentSelectPhoneBtn.performClick();
        assertEquals(app.getString(R.string.selectphoto_less), ShadowToast.getTextOfLatestToast());

        android.widget.GridView grid = page(tabs, 0).getView().findViewById(R.id.select_photos_image);
        // Waiting for cell 1 makes sure both seeded photos are laid out before cell 0 is clicked.
        cell(grid, 1);
        cell(grid, 0).performClick();
        tabs.fragmentSelectPhoneBtn.performClick();
        FillInInformationActivity fill = (FillInInformationActivity) AppRun.next();
        assertEquals(2, images(fill).size());
        assertEquals(newest, images(fill).get(0).getImagePath());

        // On the photograph page the send button is hidden and the photograph button shown.
        page(tabs, 1);
        assertEquals(View.VISIBLE, tabs.fragmentSelectPhotograph.getVisibility());
        assertEquals(View.GONE, tabs.fragmentSelectPhoneBtn.getVisibility());
    }

    @Test
    public void folderPhotoTopicAndGoodsAreSavedAndListed() throws Exception {
        photo("Camera", "a.jpg", 100);
        String shot = photo("Screenshots", "b.jpg", 200);
        ImageChoiceDialog choice = new ImageChoiceDialog(home);
        choice.show();
        idle();
        choice.findViewById(R.id.tv_image_choice).performClick();
        SelectPhotosActivity picker = (SelectPhotosActivity) AppRun.next();
        android.widget.GridView grid = picker.selectPhotosImage;
        // Waits for at least three cells before trying done with nothing selected.
        cell(grid, 2);
        // Done with no selection gives message_select_less_one_photo and stays in the picker.
        shadowOf(picker).clickMenuItem(R.id.done);
        assertEquals(app.getString(R.string.message_select_less_one_photo), ShadowToast.getTextOfLatestToast());
        TextView title = picker.findViewById(R.id.toolbar_title);
        title.performClick();
        unnamed.FolderListPopupWindow folders = SelectPhotosActivity.getPhotoPicker(picker);
        assertTrue(folders.isShowing());
        // Three entries for the two seeded folders, with Screenshots at index 1.
        assertEquals(3, folders.getListView().getAdapter().getCount());
        folders.performItemClick(1);
        assertEquals("Screenshots", title.getText().toString());
        // The Screenshots grid counts 2 while the folder holds only b.jpg, so the photo sits at
        // cell 1, as the next click expects.
        assertEquals(2, grid.getAdapter().getCount());
        cell(grid, 1).performClick();
        shadowOf(picker).clickMenuItem(R.id.done);
        FillInInformationActivity fill = (FillInInformationActivity) AppRun.next();
        assertEquals(shot, images(fill).get(0).getImagePath());

        fill.fillInInformationEt.setText("My serum routine");
        fill.fillInInformationTopic.performClick();
        // The request is peeked before the tag screen is taken, so its result can be fed back by
        // hand with receiveResult.
        Intent request = shadowOf(app).peekNextStartedActivity();
        SelectTagActivity tags = (SelectTagActivity) AppRun.next();
        cell(tags.selestTagRv, 0).performClick();
        shadowOf(fill).receiveResult(request, shadowOf(tags).getResultCode(), shadowOf(tags).getResultIntent());
        // The first tag is Daily skin care, saved as topic id 1 below.
        assertEquals("Daily skin care", fill.fillInInformationTopic.getText().toString());
        fill.findViewById(R.id.fill_in_information_recommend).performClick();
        fill.fillInforSearchEt.setText("serum");
        // The search runs from the IME search action, not from a button.
        fill.fillInforSearchEt.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        cell(fill.fillInforSerchRv, 0).performClick();
        // Picking the first search result adds one goods entry, saved as item id 201 below.
        assertEquals(1, fill.fillInInformationRc.getAdapter().getItemCount());

        // The new article is read at index before, which expects exactly one row added by the
        // send.
        int before = server.table("articles").size();
        shadowOf(fill).clickMenuItem(R.id.action_send);
        assertTrue(AppRun.waitFor(fill::isFinishing));
        assertEquals(app.getString(R.string.screens2_publish_success), ShadowToast.getTextOfLatestToast());
        JsonObject saved = server.table("articles").get(before).getAsJsonObject();
        assertEquals("My serum routine", saved.get("content").getAsString());
        assertEquals("[1]", saved.get("topic_ids").toString());
        assertEquals("[201]", saved.get("item_ids").toString());
        String photoUrl = saved.getAsJsonArray("photos").get(0).getAsString();
        // The photo URL is server.url plus the upload path, so cutting off the base gives the key
        // in server.files.
        assertTrue(server.files.containsKey(photoUrl.substring(server.url.length())));

        Activity feed = AppRun.start(new Intent(app, HomeNewActivity.class));
        RecyclerView list = feed.findViewById(R.id.recycler_view);
        // Waits for adapter position 1, where the new article's text is expected.
        assertTrue(AppRun.waitFor(() -> list.findViewHolderForAdapterPosition(1) != null));
        TextView first = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.article_tv);
        assertEquals("My serum routine", first.getText().toString());
        // A new article waits for review, so the feed offers to edit it.
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.item_home_global_buyer_update).getVisibility());
    }

    @Test
    public void videoLinkTabParsesLinkAndSavesVideoArticle() throws Exception {
        SelectPhotosTabFragment tabs = openPublishTabs();
        EditText link = page(tabs, 2).getView().findViewById(R.id.shoot_video_et);
        assertEquals(View.VISIBLE, tabs.fragmentShootVideoBtn.getVisibility());
        link.setText("https://video.example/v/42");
        tabs.fragmentShootVideoBtn.performClick();
        // The link is handled off the click, so the test waits until an activity has been started.
        assertTrue(AppRun.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        FillInInformationActivity fill = (FillInInformationActivity) AppRun.next();
        assertEquals(1, images(fill).size());
        // The parsed video yields one entry whose image URL lies under the server's /files/video/
        // path.
        assertTrue(images(fill).get(0).getImg_url().startsWith(server.url + "/files/video/"));

        fill.fillInInformationEt.setText("Watch this");
        shadowOf(fill).clickMenuItem(R.id.action_send);
        assertTrue(AppRun.waitFor(fill::isFinishing));
        // The last row is the article this send added.
        JsonObject saved = server.table("articles").get(server.table("articles").size() - 1).getAsJsonObject();
        assertEquals("Watch this", saved.get("content").getAsString());
        assertEquals("https://video.example/v/42", saved.get("video_url").getAsString());
        // A video article is saved with an empty photos array.
        assertEquals(0, saved.getAsJsonArray("photos").size());
    }

    @Test
    public void videoShotDialogRefusesEmptyAndUnparsableLinks() throws Exception {
        ImageChoiceDialog choice = new ImageChoiceDialog(home);
        choice.show();
        idle();
        choice.findViewById(R.id.tv_video_sight).performClick();
        idle();
        // Tapping tv_video_sight closes the choice dialog and shows a VideoShotDialog.
        VideoShotDialog dialog = (VideoShotDialog) ShadowDialog.getLatestDialog();
        assertFalse(choice.isShowing());
        dialog.findViewById(R.id.tv_dialog_left_btn).performClick();
        // An empty field is refused with video_url_null.
        assertEquals(app.getString(R.string.video_url_null), ShadowToast.getTextOfLatestToast());
        idle();
        dialog.videoShowUrlEt.setText("not a link");
        dialog.findViewById(R.id.tv_dialog_left_btn).performClick();
        // An unparsable link gets a fixed toast; the dialog stays open and no activity starts.
        assertTrue(AppRun.waitFor(() -> "无法解析该视频链接".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(dialog.isShowing());
        assertEquals(null, shadowOf(app).peekNextStartedActivity());

        dialog.videoShowUrlEt.setText("https://video.example/v/7");
        dialog.findViewById(R.id.tv_dialog_left_btn).performClick();
        assertTrue(AppRun.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        FillInInformationActivity fill = (FillInInformationActivity) AppRun.next();
        // The link as typed is kept as the entry's original video URL.
        assertEquals("https://video.example/v/7", images(fill).get(0).getOriginalVideoUrl());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void savingNeedsTextButNoPhoto() throws Exception {
        String path = photo("Camera", "c.jpg", 300);
        Activity picker = AppRun.start(new Intent(app, SelectPhotosActivity.class));
        // With one seeded photo, its cell is index 1.
        cell(((SelectPhotosActivity) picker).selectPhotosImage, 1).performClick();
        shadowOf(picker).clickMenuItem(R.id.done);
        FillInInformationActivity fill = (FillInInformationActivity) AppRun.next();
        assertEquals(path, images(fill).get(0).getImagePath());
        int before = server.table("articles").size();
        // Whitespace alone counts as empty content.
        fill.fillInInformationEt.setText("   ");
        shadowOf(fill).clickMenuItem(R.id.action_send);
        idle();
        assertEquals(app.getString(R.string.screens2_article_content_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(fill.isFinishing());
        assertEquals(before, server.table("articles").size());
        // The refused send uploads nothing under /files/upload/, so the text check comes before
        // any upload.
        assertEquals(0, server.files.keySet().stream().filter(k -> k.startsWith("/files/upload/")).count());
        // with its photo removed, the article goes as text alone
        cell(fill.fillInInformationImageRv, 0).findViewById(R.id.item_fill_inforamtion_rem_btn).performClick();
        fill.fillInInformationEt.setText("Just words");
        shadowOf(fill).clickMenuItem(R.id.action_send);
        assertTrue(AppRun.runUntil(fill::isFinishing));
        // The text-only article is found by its content and holds no photos.
        assertEquals(0, server.find("articles", "content", "Just words").getAsJsonArray("photos").size());
    }
}
