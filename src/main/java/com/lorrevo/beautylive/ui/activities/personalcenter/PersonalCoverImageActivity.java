/*
 * Reads the current cover URL from the "avatar" extra and shows it in a square view as wide as the
 * screen. The menu opens a CoverPopupWindow with this activity as its host. A picked image path
 * goes to HeadPortraitTailorActivity, and the tailored bytes it returns reach onActivityResult,
 * which hands them to a CropImageTask on a worker thread. uploadAvatarFile reports through the
 * single uploadCallback. updateCoverUrl sends a URL to the user-info endpoint with this activity
 * as listener, so its outcome arrives in the response callbacks below.
 */
package com.lorrevo.beautylive.ui.activities.personalcenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.common.avtivities.BaseRequestActivity;
import com.lorrevo.beautylive.data.bean.personal.PersonalInfoPostBean;
import com.lorrevo.beautylive.ui.activities.HeadPortraitTailorActivity;
import com.lorrevo.beautylive.widget.CustomToolbar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AvatarUploadCallback;
import unnamed.CoverPopupWindow;
import unnamed.CropImageTask;
import org.greenrobot.eventbus.EventBus;
import unnamed.GsonRequest;
import unnamed.ImageHandler;
import unnamed.LoggingImageLoader;
import unnamed.DisplayOptionsFactory;
import unnamed.ImageUploadManager;
import unnamed.LoadingManager;
import unnamed.PersonalDataRefreshEvent;
import unnamed.UploadCallback;
import unnamed.UploadRequest;

/**
 * Screen that shows the cover image and replaces it. The chain runs from the menu to a popup, then
 * image selection, cropping, upload and the user-info POST. The loading indicator opened in
 * onActivityResult is dismissed in onResponseSuccess, onResponseFailure or onResponseCodeFailure.
 */
public class PersonalCoverImageActivity extends BaseRequestActivity {
    /**
     * URL taken from the "avatar" extra; it stays null when the extra is absent, and initData then
     * loads no image.
     */
    private String avatarUrl = null;
    private ImageView coverImage;
    /**
     * Handler built around this activity; code outside the class reaches it only through
     * getHandler.
     */
    private Handler handler = new ImageHandler(this);
    /**
     * One callback instance is reused for every upload that uploadAvatarFile starts.
     */
    private final UploadCallback uploadCallback = new AvatarUploadCallback(this);

    /**
     * These static accessors give code outside the class access to the private handler, cover
     * view, toast and upload method; each needs a non-null activity.
     */
    public static Handler getHandler(PersonalCoverImageActivity personalCoverImageActivity) {
        return personalCoverImageActivity.handler;
    }

    /**
     * Sizes the cover view as a square of the display width, so a 1080-pixel-wide screen gives a
     * 1080 by 1080 view.
     */
    private void initCoverView() {
        this.coverImage = (ImageView) findViewById(R.id.personal_center_cover_imageview);
        final ViewGroup.LayoutParams layoutParams = this.coverImage.getLayoutParams();
        Display defaultDisplay = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        layoutParams.width = defaultDisplay.getWidth();
        layoutParams.height = defaultDisplay.getWidth();
        this.coverImage.setLayoutParams(layoutParams);
    }

    /**
     * Starts this screen with the current cover URL under the "avatar" key, which initData reads
     * back.
     */
    public static void start2(Activity activity, String icon) {
        Intent intent = new Intent(activity, PersonalCoverImageActivity.class);
        intent.putExtra("avatar", icon);
        activity.startActivity(intent);
    }

    public static void showToast(PersonalCoverImageActivity personalCoverImageActivity, int toastId) {
        personalCoverImageActivity.toast(toastId);
    }

    public static void uploadImage(PersonalCoverImageActivity personalCoverImageActivity, String filePath) {
        personalCoverImageActivity.uploadAvatarFile(filePath);
    }

    public static ImageView getCoverImage(PersonalCoverImageActivity personalCoverImageActivity) {
        return personalCoverImageActivity.coverImage;
    }

    public static void showToastText(PersonalCoverImageActivity personalCoverImageActivity, int resId) {
        personalCoverImageActivity.toast(resId);
    }

    /**
     * Builds the request from the file path and a key that ImageUploadManager.buildKey derives
     * from that path, then hands it to the shared manager with uploadCallback as listener.
     */
    private void uploadAvatarFile(String filePath) {
        UploadRequest uploadRequest = new UploadRequest(filePath, ImageUploadManager.buildKey(filePath));
        ImageUploadManager.getInstance().upload("2", uploadRequest, this.uploadCallback);
    }

    /**
     * POSTs the URL as "coverImgUrl" without caching, parsed as PersonalInfoPostBean. The request
     * is sent directly with send(), not through the base class's default queue, and its result
     * comes back to this activity's response callbacks, which close the loading indicator.
     */
    public void updateCoverUrl(String icon) {
        Map hashMap = new HashMap();
        hashMap.put("coverImgUrl", icon);
        GsonRequest gsonRequest = new GsonRequest("/ba/bauser/userinfo", hashMap, PersonalInfoPostBean.class, this);
        gsonRequest.setMethodPost();
        gsonRequest.setShouldCache(false);
        gsonRequest.setTag("");
        gsonRequest.send();
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_personal_cover;
    }

    @Override
    protected boolean hasToolbar() {
        return true;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initCoverView();
        this.avatarUrl = getIntent().getStringExtra("avatar");

        // An empty or missing URL leaves whatever the layout puts in the view.
        if (!TextUtils.isEmpty(this.avatarUrl)) {
            LoggingImageLoader.getInstance().displayImage(this.avatarUrl, this.coverImage, DisplayOptionsFactory.defaultOptions());
        }
    }

    @Override
    protected void initViewEvents() {
        setTitle(R.string.setting_cover_image);
        CustomToolbar toolbar = getToolbar();
        toolbar.setTitleTextColor(getResources().getColor(R.color.common_white));
        toolbar.setDividerColor(getResources().getColor(R.color.toolbar_bg));
        toolbar.setBackgroundColor(getResources().getColor(R.color.toolbar_bg));
        setBackDraw(R.drawable.toolbar_back_white);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1 with RESULT_OK is handled; any other result, including
        // cancellation, is ignored.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (NetworkUtil.isNetworkConnected(this)) {
                // The loading indicator stays up until the cover update succeeds or fails.
                LoadingManager.getInstance().show(this, null);
                // Reads the tailored image bytes from the "dataTailorImage" extra and processes
                // them on a new thread so the UI thread is not blocked while the indicator shows.
                new Thread(new CropImageTask(this, data.getByteArrayExtra("dataTailorImage"))).start();
            } else {
                toast(R.string.network_unavailable);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_icon_change, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the settings item opens the popup; every item, this one included, is still passed
        // to the base class.
        if (item.getItemId() == R.id.menu_setting) {
            showPopupWindow(this.coverImage);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResponseFailure(VolleyError error, Object tag, Object payload) {
        super.onResponseFailure(error, tag, payload);
        LoadingManager.getInstance().dismiss(this);
    }

    @Override
    public void onResponseCodeFailure(int code, String messageCn, String messageEn, Object tag, Object payload) {
        super.onResponseCodeFailure(code, messageCn, messageEn, tag, payload);
        LoadingManager.getInstance().dismiss(this);
    }

    @Override
    public void onResponseSuccess(Object response, boolean fromCache, Object tag, Object payload) {
        super.onResponseSuccess(response, fromCache, tag, payload);

        // Only a PersonalInfoPostBean, the type updateCoverUrl asks for, closes the indicator and
        // posts PersonalDataRefreshEvent so subscribers elsewhere reload personal data; other
        // response types pass through untouched.
        if (response instanceof PersonalInfoPostBean) {
            LoadingManager.getInstance().dismiss(this);
            toast(R.string.head_portrait_retouching_succeed);
            EventBus.getDefault().post(new PersonalDataRefreshEvent());
        }
    }

    @Override
    protected void onSelectImageCallback(List<String> filePathList) {
        super.onSelectImageCallback(filePathList);

        // Only the first selected path is sent for tailoring; an empty list does nothing.
        if (filePathList.size() > 0) {
            HeadPortraitTailorActivity.start(this, filePathList.get(0));
        }
    }

    /**
     * Creates a new CoverPopupWindow on each call, with this activity as both context and host,
     * and shows it.
     */
    public void showPopupWindow(View parent) {
        CoverPopupWindow coverPopupWindow = new CoverPopupWindow(this);
        coverPopupWindow.setHost(this);
        coverPopupWindow.show();
    }

    @Override
    protected boolean swipebackable() {
        return true;
    }

}
