/*
 * Robolectric tests of the BA profile. Each test logs in as user 1, opens
 * PersonalInformationActivity from the home screen and waits until the name Lina is shown, so the
 * user's data has loaded before any row is tapped. Editors are opened from rows with open, changed
 * through their views and closed with save. Assertions then read the stored user back through
 * server.find and wait for the information screen to show the new value. Picture flows chain
 * pickFromPopup, which answers the image selector, and crop, which runs HeadPortraitTailorActivity
 * and returns its result, before checking the uploaded bytes in server.files.
 */
package com.lorrevo.beautylive;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lorrevo.backend.BackendServer;
import com.lorrevo.beautylive.data.bean.personal.PersonalSetPhotoBean;
import com.lorrevo.beautylive.ui.activities.HeadPortraitTailorActivity;
import com.lorrevo.beautylive.ui.activities.ImageBrowserDetailActivity;
import com.lorrevo.beautylive.ui.activities.PersonalInformationActivity;
import com.lorrevo.beautylive.ui.activities.PhotoDetailActivity;
import com.lorrevo.beautylive.ui.activities.personalcenter.PPhotoActivity;
import com.lorrevo.beautylive.ui.activities.personalcenter.PersonalAvatarActivity;
import com.lorrevo.beautylive.ui.activities.personalcenter.PersonalBrandActivity;
import com.lorrevo.beautylive.ui.activities.personalcenter.PersonalCoverImageActivity;
import com.lorrevo.beautylive.ui.activities.personalcenter.PersonalDescriptionActivity;
import com.lorrevo.beautylive.ui.activities.personalcenter.PersonalJobTypeActivity;
import com.lorrevo.beautylive.ui.activities.personalcenter.PersonalMySkillActivity;
import com.lorrevo.beautylive.ui.activities.personalcenter.PersonalAgeActivity;
import com.lorrevo.beautylive.ui.activities.personalcenter.PersonalBackgroundActivity;
import com.lorrevo.beautylive.ui.activities.personalcenter.PersonalIdentityActivity;
import com.lorrevo.beautylive.ui.activities.personalcenter.PersonalNameActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import javax.imageio.ImageIO;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The BA profile: the information screen, its editors, the avatar and the photo wall. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * The profile screen every test starts from and checks after an edit.
     */
    private BackendServer server;
    private PersonalInformationActivity info;

    @Before
    public void setUp() throws Exception {
        server = AppRun.startServer();
        Activity home = AppRun.login("13800000001", "beauty123");
        home.findViewById(R.id.home_personal_data).performClick();
        info = (PersonalInformationActivity) AppRun.next();
        // Waiting for the name makes sure the user info has arrived; before that, rows that edit
        // the user ignore taps.
        assertTrue(AppRun.waitFor(() -> "Lina".contentEquals(info.tvPersonalInformationName.getText())));
    }

    /**
     * Reads user 1's current record from the server, so each call sees the latest saved state.
     */
    private JsonObject user() {
        return server.find("users", "id", "1");
    }

    /** Opens the editor behind a row of the profile screen. */
    private Activity open(int row) throws Exception {
        // AppRun.next returns the activity started by the tap.
        info.findViewById(row).performClick();
        return AppRun.next();
    }

    /** Taps the save item of the editor's menu and waits until the editor closes. */
    private void save(Activity editor) throws Exception {
        // Finishing shows the save succeeded; a refused save leaves the editor open, as the
        // nickname test checks.
        shadowOf(editor).clickMenuItem(R.id.personal_save);
        assertTrue(AppRun.waitFor(editor::isFinishing));
    }

    private static void pick(AdapterView<?> grid, int position) throws Exception {
        // Waits for the adapter to hold the position; the click passes the child view at that
        // index, so the position also has to be among the laid-out children.
        assertTrue(AppRun.waitFor(() -> grid.getCount() > position));
        grid.performItemClick(grid.getChildAt(position), position, grid.getItemIdAtPosition(position));
    }

    private boolean shows(android.widget.TextView view, String text) throws Exception {
        // contentEquals compares the CharSequence's characters, so spans in the TextView don't
        // matter.
        return AppRun.waitFor(() -> text.contentEquals(view.getText()));
    }

    @Test
    public void profileShowsStoredUser() throws Exception {
        // Photo count over 9: the user starts with three photos, and the photo wall test moves it
        // to 4/9 and back to 3/9.
        assertEquals("3/9", info.personalInformationPoNumber.getText().toString());
        assertEquals("25-29", info.tvPersonalInformationAge.getText().toString());
        assertEquals("Beauty advisor", info.tvPersonalInformationIdentity.getText().toString());
        assertEquals("Certified skin therapist", info.tvPersonalInformationBackground.getText().toString());
        assertEquals(2, info.flMySkill.getChildCount());
        assertEquals(2, info.flMyBrand.getChildCount());
    }

    @Test
    public void nicknameIsSavedAndShown() throws Exception {
        PersonalNameActivity editor = (PersonalNameActivity) open(R.id.pi_nickname);
        assertEquals("Lina", editor.edtPersionalName.getText().toString());
        editor.edtPersionalName.setText("Lina Chen");
        save(editor);
        assertEquals("Lina Chen", user().get("nick_name").getAsString());
        assertTrue(shows(info.tvPersonalInformationName, "Lina Chen"));
    }

    @Test
    public void emptyTooLongOrUnchangedNicknameIsRefused() throws Exception {
        PersonalNameActivity editor = (PersonalNameActivity) open(R.id.pi_nickname);
        // Three refusals in order, each with its own toast: spaces only, 13 letters which is too
        // long, and the unchanged name Lina.
        editor.edtPersionalName.setText("   ");
        shadowOf(editor).clickMenuItem(R.id.personal_save);
        assertEquals(editor.getString(R.string.personal_please_input_hint), ShadowToast.getTextOfLatestToast());
        editor.edtPersionalName.setText("ABCDEFGHIJKLM");
        shadowOf(editor).clickMenuItem(R.id.personal_save);
        assertEquals(editor.getString(R.string.personal_length_no_twelve_hint), ShadowToast.getTextOfLatestToast());
        editor.edtPersionalName.setText("Lina");
        shadowOf(editor).clickMenuItem(R.id.personal_save);
        assertEquals(editor.getString(R.string.personal_not_changed_hint), ShadowToast.getTextOfLatestToast());
        // frame lets any pending finish run before checking that the editor stays open and the
        // stored name is unchanged.
        frame();
        assertFalse(editor.isFinishing());
        assertEquals("Lina", user().get("nick_name").getAsString());
    }

    @Test
    public void ageStageIsChosenAndShown() throws Exception {
        PersonalAgeActivity editor = (PersonalAgeActivity) open(R.id.pi_my_age);
        // Grid position 3 is stored as age_stage 4 and shown as 35-39.
        pick(editor.gvPersonAge, 3);
        save(editor);
        assertEquals(4, user().get("age_stage").getAsInt());
        assertTrue(shows(info.tvPersonalInformationAge, "35-39"));
    }

    @Test
    public void identityIsChosenAndShown() throws Exception {
        PersonalIdentityActivity editor = (PersonalIdentityActivity) open(R.id.pi_my_identity);
        // Position 1 stores the identity named Make-up artist under identity_property.
        pick(editor.gvPersonIdentity, 1);
        save(editor);
        assertEquals("Make-up artist", user().getAsJsonObject("identity_property").get("name").getAsString());
        assertTrue(shows(info.tvPersonalInformationIdentity, "Make-up artist"));
    }

    @Test
    public void aptitudeIsSavedAndShown() throws Exception {
        PersonalBackgroundActivity editor = (PersonalBackgroundActivity) open(R.id.pi_my_describe);
        // The editor opens with the stored aptitude already filled in.
        assertEquals("Certified skin therapist", editor.edtPersionalBackground.getText().toString());
        editor.edtPersionalBackground.setText("Senior make-up artist");
        save(editor);
        assertEquals("Senior make-up artist", user().get("aptitude").getAsString());
        assertTrue(shows(info.tvPersonalInformationBackground, "Senior make-up artist"));
    }

    /** All texts shown inside a view (tags, grid rows). */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** A picture made for the run, as the gallery would hold it. */
    private static File picture() throws Exception {
        // Each pixel gets red 2x, green 3y and blue 0x40; with x below 120 and y below 80 the
        // values stay under 256, so a pixel's red channel gives its column: x=33 has red 66, which
        // the avatar test reads back.
        BufferedImage image = new BufferedImage(120, 80, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 120; x++) {
            for (int y = 0; y < 80; y++) {
                image.setRGB(x, y, (x * 2) << 16 | (y * 3) << 8 | 0x40);
            }
        }
        File file = File.createTempFile("gallery", ".png");
        ImageIO.write(image, "png", file);
        return file;
    }

    /** Taps the "photo" button of the open popup, then returns the chosen file as the picker would. */
    private static void pickFromPopup(Activity host, File file) throws Exception {
        // Takes the application's latest popup, opened by the menu item or grid cell tapped just
        // before.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.item_popupwindows_photo).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(host).getNextStartedActivityForResult();
        // The picker must be the multi image selector; its answer is faked with a select_result
        // list holding one path.
        assertEquals("me.nereo.multi_image_selector.MultiImageSelectorActivity", pick.intent.getComponent().getClassName());
        Intent data = new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(file.getPath())));
        shadowOf(host).receiveResult(pick.intent, Activity.RESULT_OK, data);
    }

    /** Crops in HeadPortraitTailorActivity ("complete") and hands its result back to the host. */
    private static void crop(Activity host) throws Exception {
        // Runs the tailor activity the host started for a result, taps complete, then feeds the
        // tailor's result code and intent back to the host by hand through receiveResult.
        ShadowActivity.IntentForResult crop = shadowOf(host).getNextStartedActivityForResult();
        HeadPortraitTailorActivity tailor = (HeadPortraitTailorActivity) AppRun.start(crop.intent);
        tailor.headPortaitTailorComplete.performClick();
        assertTrue(tailor.isFinishing());
        shadowOf(host).receiveResult(crop.intent, shadowOf(tailor).getResultCode(), shadowOf(tailor).getResultIntent());
    }

    /**
     * Empties the queue of started activities so a later check sees only activities started after
     * this call.
     */
    private static void drainStarted() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
    }

    @Test
    public void skillsAreChosenAndShown() throws Exception {
        PersonalMySkillActivity editor = (PersonalMySkillActivity) open(R.id.pi_my_skill);
        RecyclerView list = editor.mContentRv;
        // Six skill rows. After the two taps, skill_ids ends as 2 and 3; both sides are sorted, so
        // the order of taps doesn't matter.
        assertTrue(AppRun.waitFor(() -> list.getChildCount() == 6));
        list.getChildAt(1).performClick();
        list.getChildAt(0).performClick();
        save(editor);
        assertEquals(Arrays.asList("2", "3"), sorted(user().get("skill_ids").toString()));
        assertTrue(AppRun.waitFor(() -> sorted(texts(info.flMySkill)).equals(Arrays.asList("Fragrance", "Make-up"))));
    }

    @Test
    public void brandsAreChosenAndShown() throws Exception {
        PersonalBrandActivity editor = (PersonalBrandActivity) open(R.id.pi_my_major_suit);
        RecyclerView list = editor.mContentRv;
        // Twelve brand groups; frame lets the inner grids lay out before the child of group 3,
        // which holds one brand, is read.
        assertTrue(AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 12));
        frame();
        GridView cGroup = (GridView) list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.brand_gv);
        assertTrue(AppRun.waitFor(() -> cGroup.getChildCount() == 1));
        cGroup.getChildAt(0).performClick();
        GridView aGroup = (GridView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.brand_gv);
        // After a tap in group 3 and one in group 1, brand_ids is 3 and 4, shown as Celesta and
        // Dalvine.
        aGroup.getChildAt(0).performClick();
        save(editor);
        assertEquals(Arrays.asList("3", "4"), sorted(user().get("brand_ids").toString()));
        assertTrue(AppRun.waitFor(() -> sorted(texts(info.flMyBrand)).equals(Arrays.asList("Celesta", "Dalvine"))));
    }

    @Test
    public void descriptionIsSavedAndAnEmptyOneRefused() throws Exception {
        // The current description is passed in and the editor shows it unchanged.
        PersonalDescriptionActivity.start(info, "Ten years at the counter");
        PersonalDescriptionActivity editor = (PersonalDescriptionActivity) AppRun.next();
        assertEquals("Ten years at the counter", editor.edtPersionalDescrip.getText().toString());
        editor.edtPersionalDescrip.setText("  ");
        // This editor's save item is R.id.save, not personal_save, so the save helper is not used
        // here.
        shadowOf(editor).clickMenuItem(R.id.save);
        assertEquals("个人描述不允许为空", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
        editor.edtPersionalDescrip.setText("Skin care and fragrance");
        shadowOf(editor).clickMenuItem(R.id.save);
        assertTrue(AppRun.waitFor(editor::isFinishing));
        assertEquals("Skin care and fragrance", user().get("intro").getAsString());
    }

    @Test
    public void jobTypesAreListedAndOneIsChosen() throws Exception {
        // Started with a plain intent rather than from a row of the information screen.
        info.startActivity(new Intent(info, PersonalJobTypeActivity.class));
        PersonalJobTypeActivity editor = (PersonalJobTypeActivity) AppRun.next();
        GridView grid = (GridView) editor.findViewById(R.id.gv_person_jobtype);
        // Four job types listed in this fixed order.
        assertTrue(AppRun.waitFor(() -> grid.getChildCount() == 4));
        assertEquals(Arrays.asList("Full time", "Part time", "Trainee", "Freelance"), texts(grid));
        pick(grid, 2);
        frame();
        // After frame, the chosen item's text colour differs from an unchosen one, which is how
        // the selection shows.
        assertTrue(((TextView) grid.getChildAt(2).findViewById(R.id.tv_itme_personal_jobtype)).getCurrentTextColor()
                != ((TextView) grid.getChildAt(0).findViewById(R.id.tv_itme_personal_jobtype)).getCurrentTextColor());
    }

    @Test
    public void coverImageIsPickedCroppedUploadedAndSaved() throws Exception {
        // start2 opens the cover editor with the current cover URL.
        PersonalCoverImageActivity.start2(info, server.link("/files/cover/1.jpg"));
        PersonalCoverImageActivity cover = (PersonalCoverImageActivity) AppRun.next();
        shadowOf(cover).clickMenuItem(R.id.menu_setting);
        pickFromPopup(cover, picture());
        crop(cover);
        // The saved URL points under /files/upload/2/; scheme and host are stripped to look the
        // file up in server.files.
        assertTrue(AppRun.waitFor(() -> user().get("cover_img_url").getAsString().contains("/files/upload/2/")));
        String path = user().get("cover_img_url").getAsString().replaceFirst("^https?://[^/]+", "");
        assertNotNull(server.files.get(path));
        assertTrue(AppRun.waitFor(() -> cover.getString(R.string.head_portrait_retouching_succeed).equals(ShadowToast.getTextOfLatestToast())));
        // A refused save takes the loading dialog down again.
        server.route("/ba/bauser/userinfo", call -> {
            throw new BackendServer.Failure(BackendServer.BAD_PARAM, "refused");
        });
        shadowOf(cover).clickMenuItem(R.id.menu_setting);
        pickFromPopup(cover, picture());
        crop(cover);
        // The loading dialog is up right after the crop and must come down once the refusal
        // arrives.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertTrue(AppRun.runUntil(() -> !loading.isShowing()));
    }

    @Test
    public void rowsThatEditTheUserWaitForItsInformation() throws Exception {
        // With userinfo refused, a second information screen never gets the user; settle lets the
        // failed load pass and drainStarted drops what was started so far.
        server.route("/ba/bauser/userinfo", call -> {
            throw new BackendServer.Failure(BackendServer.BAD_PARAM, "refused");
        });
        PersonalInformationActivity empty = (PersonalInformationActivity) AppRun.start(new Intent(info, PersonalInformationActivity.class));
        AppRun.settle(300);
        drainStarted();
        for (int row : new int[] {R.id.pi_head_portrait, R.id.pi_nickname, R.id.pi_my_skill}) {
            empty.findViewById(row).performClick();
            frame();
        }
        // Of the three rows only the skills row opens its editor; the avatar and nickname taps
        // start nothing, so the next call returns null.
        assertTrue(AppRun.next() instanceof PersonalMySkillActivity);
        assertNull(AppRun.next());
    }

    @Test
    public void aptitudeAndDescriptionStopAt48Characters() throws Exception {
        PersonalBackgroundActivity aptitude = (PersonalBackgroundActivity) open(R.id.pi_my_describe);
        PersonalDescriptionActivity.start(info, "");
        PersonalDescriptionActivity description = (PersonalDescriptionActivity) AppRun.next();
        // 47 a's then b, 48 characters: the text expected after both insertions.
        String full = new String(new char[47]).replace('\0', 'a') + "b";
        for (android.widget.EditText field : Arrays.asList(aptitude.edtPersionalBackground, description.edtPersionalDescrip)) {
            // With 47 characters typed, inserting b fills the field to 48 and the following c is
            // dropped; the cursor stays at 48. Both the aptitude and the description fields are
            // checked the same way.
            field.setText(full.substring(0, 47));
            field.setSelection(47);
            field.getText().insert(47, "b");
            field.getText().insert(48, "c");
            assertEquals(full, field.getText().toString());
            assertEquals(48, field.getSelectionStart());
        }
    }

    @Test
    public void avatarIsPickedCroppedUploadedAndShown() throws Exception {
        PersonalAvatarActivity avatar = (PersonalAvatarActivity) open(R.id.pi_head_portrait);
        // The white title (and back icon) and the "Change" action stand out from the toolbar.
        int bar = ((ColorDrawable) avatar.findViewById(R.id.toolbar).getBackground()).getColor();
        int title = ((TextView) avatar.findViewById(R.id.toolbar_title)).getCurrentTextColor();
        assertNotEquals(title, bar);
        // The menu item view appears only once the menu is built, so it is waited for before its
        // colour is read.
        assertTrue(AppRun.waitFor(() -> avatar.findViewById(R.id.menu_add_icon) != null));
        assertEquals(title, ((TextView) avatar.findViewById(R.id.menu_add_icon)).getCurrentTextColor());
        shadowOf(avatar).clickMenuItem(R.id.menu_add_icon);
        pickFromPopup(avatar, picture());
        crop(avatar);
        assertTrue(AppRun.waitFor(() -> user().get("avatar").getAsString().contains("/files/upload/1/")));
        String url = user().get("avatar").getAsString();
        // The upload is what the 280x414 frame shows of the 120x80 picture: its middle 54x80.
        BufferedImage framed = ImageIO.read(new ByteArrayInputStream(server.files.get(url.replaceFirst("^https?://[^/]+", ""))));
        // Width 54, height 80, and the pixel at x=0, y=40 has red 2*33 = 66 within 8, so the crop
        // starts at source column 33, which is (120-54)/2.
        assertEquals(54, framed.getWidth());
        assertEquals(80, framed.getHeight());
        assertEquals(2 * 33, framed.getRGB(0, 40) >> 16 & 0xFF, 8);
        assertTrue(AppRun.waitFor(() -> info.civPersonalInformationAvatar.getDrawable() instanceof BitmapDrawable));
        assertTrue(AppRun.waitFor(() -> avatar.getString(R.string.personal_head_portrait_success).equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void photoWallAddsShowsAndDeletesPhotos() throws Exception {
        PPhotoActivity wall = (PPhotoActivity) open(R.id.home_central_section);
        GridView grid = wall.customGridView;
        // Four cells for three photos: the fourth, at index 3, is the add cell tapped below.
        assertEquals(4, wall.adapter.getCount());
        File file = picture();
        grid.getChildAt(3).performClick();
        pickFromPopup(wall, file);
        // myPhotos counts only user 1's rows, while the new photo sits at table index 4, so the
        // table also holds rows of other users.
        assertTrue(AppRun.waitFor(() -> myPhotos() == 4));
        String url = server.table("photos").get(4).getAsJsonObject().get("url").getAsString();
        // A width of 120 shows the wall uploads the picture uncropped.
        assertEquals(120, ImageIO.read(new ByteArrayInputStream(server.files.get(url.replaceFirst("^https?://[^/]+", "")))).getWidth());
        assertTrue(AppRun.waitFor(() -> "4/9".contentEquals(info.personalInformationPoNumber.getText())));
        // full size: tapping a photo opens the pager at it
        drainStarted();
        // Five cells once refreshed; tapping cell 3, the new photo, opens the pager over four
        // photos at index 3, so the add cell is not a page.
        assertTrue(AppRun.waitFor(() -> grid.getChildCount() == 5));
        grid.getChildAt(3).performClick();
        PhotoDetailActivity detail = (PhotoDetailActivity) AppRun.next();
        assertEquals(4, detail.mContentV.getAdapter().getCount());
        assertEquals(3, detail.mContentV.getCurrentItem());
        detail.finish();
        // edit mode: tick the first photo and delete it
        shadowOf(wall).clickMenuItem(R.id.personal_save);
        grid.getChildAt(0).performClick();
        wall.btnPersonalDeletePhoto.performClick();
        assertTrue(AppRun.waitFor(() -> myPhotos() == 3 && server.find("photos", "id", "1") == null));
        assertTrue(AppRun.waitFor(() -> wall.adapter.copyItems().size() == 3));
        assertTrue(AppRun.waitFor(() -> "3/9".contentEquals(info.personalInformationPoNumber.getText())));
    }

    /** Lets the next frame (layout pass) run. */
    private static void frame() {
        // Advances the main looper clock by 100 ms, running whatever is posted in that window.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    /**
     * Strips brackets and splits on commas, so "[3,2]" gives 2 and 3 after sorting; an empty array
     * gives one empty string.
     */
    private static List<String> sorted(String json) {
        return sorted(Arrays.asList(json.replaceAll("[\\[\\]]", "").split(",")));
    }

    private static List<String> sorted(List<String> items) {
        List<String> out = new ArrayList<>(items);
        java.util.Collections.sort(out);
        return out;
    }

    /**
     * Counts rows of the photos table whose user_id is 1; photos of other users are ignored.
     */
    private int myPhotos() {
        int mine = 0;
        for (int i = 0; i < server.table("photos").size(); i++) {
            mine += server.table("photos").get(i).getAsJsonObject().get("user_id").getAsInt() == 1 ? 1 : 0;
        }
        return mine;
    }

    @Test
    public void imageBrowserOpensOwnPhotosAtTheGivenOne() throws Exception {
        // Three beans with ids 1 to 3 and position 1: the browser pages over all three, starting
        // at the second.
        ArrayList<PersonalSetPhotoBean> photos = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            PersonalSetPhotoBean photo = new PersonalSetPhotoBean();
            photo.setId(i);
            photo.setUrl(server.link("/files/photo/" + i + ".jpg"));
            photos.add(photo);
        }
        ImageBrowserDetailActivity browser = (ImageBrowserDetailActivity) AppRun.start(new Intent(info, ImageBrowserDetailActivity.class)
                .putParcelableArrayListExtra("personalSetPhotoBeanList", photos).putExtra("position", 1));
        assertEquals(3, browser.picBrowserIv.getAdapter().getCount());
        assertEquals(1, browser.picBrowserIv.getCurrentItem());
    }
}
