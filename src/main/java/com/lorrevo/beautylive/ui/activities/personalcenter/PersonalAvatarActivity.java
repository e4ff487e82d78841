/*
 * Shows the user's avatar as a full-width square and replaces it through a chain of steps. The
 * add-icon menu item opens a popup whose camera and picture choices both call selectImage. The
 * first picked image goes to HeadPortraitTailorActivity, and a result with request code 1 and
 * RESULT_OK brings back cropped bytes, which are uploaded. The upload reply's URL is displayed and
 * saved to the profile, and the save reply shows a toast and posts PersonalDataRefreshEvent.
 */
package com.lorrevo.beautylive.ui.activities.personalcenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.common.avtivities.BaseRequestActivity;
import com.lorrevo.beautylive.data.bean.PersonalUpLoadImBean;
import com.lorrevo.beautylive.data.bean.personal.PersonalInfoPostBean;
import com.lorrevo.beautylive.data.prefs.LoginTokenPre;
import com.lorrevo.beautylive.ui.activities.HeadPortraitTailorActivity;
import com.lorrevo.beautylive.widget.CustomToolbar;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import unnamed.AvatarPopupListener;
import unnamed.AvatarPopupWindow;
import unnamed.DisplayOptionsFactory;
import unnamed.FilePart;
import unnamed.GsonRequest;
import unnamed.LoggingImageLoader;
import unnamed.MultipartUploadRequest;
import unnamed.PersonalDataRefreshEvent;
import unnamed.ServiceHolder;

public class PersonalAvatarActivity extends BaseRequestActivity implements AvatarPopupListener {

    private ImageView avatarView;
    /**
     * The URL passed in at start; it may be null or empty, in which case no image is loaded.
     */
    private String avatarUrl = null;

    @Override
    protected boolean swipebackable() {
        return true;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_personal_avatar;
    }

    @Override
    protected boolean hasToolbar() {
        return true;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initAvatarView();
        avatarUrl = getIntent().getStringExtra("avatar");
        if (!TextUtils.isEmpty(avatarUrl)) {
            LoggingImageLoader.getInstance().displayImage(avatarUrl, avatarView, DisplayOptionsFactory.squareOptions());
        }
    }

    private void initAvatarView() {
        avatarView = (ImageView) findViewById(R.id.iv_personal_avatar);
        // Width and height both take the display width, so the view is square: on a
        // 1080-pixel-wide screen it becomes 1080 by 1080.
        ViewGroup.LayoutParams lp = avatarView.getLayoutParams();
        //获取屏幕对象
        Display display = ((WindowManager) this.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        lp.width = display.getWidth(); //设置宽度
        lp.height = display.getWidth(); //设置高度
        avatarView.setLayoutParams(lp);
    }

    @Override
    protected void initViewEvents() {
        setTitle("我的头像");
        CustomToolbar toolbar = getToolbar();
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        toolbar.setDividerColor(getResources().getColor(R.color.text_toolbar_bg));
        toolbar.setBackgroundColor(getResources().getColor(R.color.text_toolbar_bg));
        setBackDraw(R.drawable.back_white_icon);
    }

    @Override
    public void onResponseSuccess(Object response, boolean fromCache, Object tag, Object payload) {
        super.onResponseSuccess(response, fromCache, tag, payload);
        //图片上传成功
        if (response instanceof PersonalUpLoadImBean) {
            PersonalUpLoadImBean upLoadImBean = (PersonalUpLoadImBean) response;
            // The image is shown as soon as the upload returns, before saveAvatar's reply confirms
            // the profile change.
            String avatarUrl = upLoadImBean.getUrl();  //图片地址
            LoggingImageLoader.getInstance().displayImage(upLoadImBean.getUrl(), avatarView, DisplayOptionsFactory.squareOptions());
            //将选择图片保存到后台服务器
            saveAvatar(avatarUrl);
        }
        //头像保存成功
        if (response instanceof PersonalInfoPostBean) {
            // PersonalInfoPostBean is the type of the saveAvatar response only.
            toast(R.string.personal_head_portrait_success);//提示：头像修改成功
            ServiceHolder.getInstance().post(new PersonalDataRefreshEvent());  //更新“个人信息”页面
        }
    }

    @Override
    public void onResponseFailure(VolleyError error, Object tag, Object payload) {
        super.onResponseFailure(error, tag, payload);
    }

    /**
     * The string passed here is stored under avatar and read back in initData as the URL to
     * display.
     */
    public static void start(Activity activity, String nick) {
        Intent intent = new Intent(activity, PersonalAvatarActivity.class);
        intent.putExtra("avatar", nick);

        activity.startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_icon, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_add_icon) {
            showPopupWindow(avatarView);
        }

        return super.onOptionsItemSelected(item);

    }

    @Override
    protected void onSelectImageCallback(List<String> images) {
        super.onSelectImageCallback(images);
        // Only the first picked image is sent for cropping; any others are ignored, and an empty
        // list does nothing.
        if (images.size() > 0) {
            //选择图片，返回
            HeadPortraitTailorActivity.start(this, images.get(0));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes or a cancelled result are ignored, which leaves the shown avatar
        // unchanged.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // The cropped image arrives as raw bytes under dataTailorImage and is uploaded as a
            // single jpg part.
            byte[] bytes = data.getByteArrayExtra("dataTailorImage");
            //上传头像参数
            LoginTokenPre mLoginTokenPre = LoginTokenPre.get(this);
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("user_id", mLoginTokenPre.getUid() + "");
            map.put("path_id", "1");

            //图片字节流
            IdentityHashMap<String, FilePart> photos = new IdentityHashMap<String, FilePart>();
            UUID uuid = UUID.randomUUID();
            long l = System.currentTimeMillis();
            //设置图片上传的参数名称：file，图片格式：jpg，文件名称：uuid+""+l，图片内容：bytes
            photos.put(new String("file"), new FilePart("jpg", uuid + "" + l, bytes));
            uploadImage(map, photos);
        }
    }

    /**
     * Posts the uploaded URL as the avatar form field. It goes straight to the running queue,
     * while uploadImage uses the default queue with a loading dialog.
     */
    private void saveAvatar(String url) {
        HashMap<String, String> map = new HashMap<>();
        map.put("avatar", url);
        GsonRequest gsonRequest = new GsonRequest<>("/ba/bauser/userinfo", map, PersonalInfoPostBean.class, this);
        gsonRequest.usePost();
        gsonRequest.setJsonMode(false);
        gsonRequest.setDataKey("");

        addRequst2RunningQueue(gsonRequest);
    }

    private void uploadImage(HashMap<String, String> params, Map<String, FilePart> fileParams) {
        MultipartUploadRequest gsonRequest = new MultipartUploadRequest<>("https://upload.example/bossmanager/upload.do", params, fileParams, this, PersonalUpLoadImBean.class);
        gsonRequest.usePost();
        gsonRequest.setJsonMode(false);
        gsonRequest.resetDataKey();
        addQCSGsonRequest2DefaultQueue(gsonRequest);
        setDefaultQueueDialogLoadingManager();
        startDefaultQueueRequests(true);
    }


    public void showPopupWindow(View view) {
        AvatarPopupWindow popupWindow = new AvatarPopupWindow(this);
        popupWindow.setListener(this);
        popupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        // The popup slides in with the input-method animation at the bottom of the content
        // container.
        popupWindow.showAtLocation(getContentContainer(), Gravity.BOTTOM, 0, 0);
    }



    @Override
    public void onPopWindowDismiss(AvatarPopupWindow popup) {
    }

    /**
     * The camera and picture choices both lead to the same inherited selectImage call.
     */
    @Override
    public void onCamerClick(AvatarPopupWindow popup) {
        selectImage();
    }

    @Override
    public void onPicClick(AvatarPopupWindow popup) {
        selectImage();
    }

    @Override
    public void onCancelClick(AvatarPopupWindow popup) {
        // Cancel only dismisses the popup, and no image flow starts.
        popup.dismiss();
    }
}
