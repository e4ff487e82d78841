/*
 * Shows the user's photo wall in a grid, uploads newly picked images and deletes selected ones,
 * all through server requests whose replies arrive in onResponseSuccess and are told apart by
 * type. Adding a photo runs onSelectImageCallback and then uploadImages; the upload reply carries
 * a URL that savePhoto registers, and the reply to that save appends the photos to the adapter.
 * Deleting needs the toolbar item first, to switch the adapter into selection mode 1 and show the
 * delete button; the button then sends the selected ids, and the reply removes the selected beans
 * locally. Each successful add or delete posts a PersonalDataRefreshEvent.
 */
package com.lorrevo.beautylive.ui.activities.personalcenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.common.avtivities.BaseRequestActivity;
import com.lorrevo.beautylive.data.bean.BaseReslutRes;
import com.lorrevo.beautylive.data.bean.PersonalUpLoadImBean;
import com.lorrevo.beautylive.data.bean.personal.PersonalSetPhotoBean;
import com.lorrevo.beautylive.data.bean.personal.PersonalSetPhotoData;
import com.lorrevo.beautylive.data.prefs.LoginTokenPre;
import com.lorrevo.beautylive.widget.CustomGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import unnamed.BitmapUtils;
import unnamed.FilePart;
import unnamed.GsonRequest;
import unnamed.MultipartUploadRequest;
import unnamed.PublishedPhotoAdapter;
import unnamed.PersonalDataRefreshEvent;
import unnamed.ServiceHolder;

/**
 * TAG=照片墙
 */
public class PPhotoActivity extends BaseRequestActivity {


    @BindView(R.id.store_image)
    public CustomGridView customGridView;
    @BindView(R.id.btn_personal_delete_photos)
    public Button btnPersonalDeletePhoto;
    /**
     * Read once from the intent in initData and handed to the adapter when it is non-empty.
     */
    private List<PersonalSetPhotoBean> photoBeans;
    public PublishedPhotoAdapter adapter;




    @Override
    protected void onSelectImageCallback(List<String> images) {
        super.onSelectImageCallback(images);
        //照片选择回调
        LoginTokenPre mLoginTokenPre = LoginTokenPre.get(this);
        //保存照片参数
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("user_id", mLoginTokenPre.getUid() + "");//登陆时回来的UTID
        map.put("path_id", "1");

        //上传图片参数
        IdentityHashMap<String, FilePart> fileParams = new IdentityHashMap<String, FilePart>();
        // All picked images go in one multipart request. Each key is built with new String, so
        // every entry is a distinct object, and IdentityHashMap keeps the entries apart even
        // though all of them read "file". For three picked images the map holds three "file"
        // entries, where a HashMap would keep only the last.
        for (int i = 0; i < images.size(); i++) {
            byte[] bytes = BitmapUtils.fileToBytes(images.get(i));
            UUID uuid = UUID.randomUUID();
            // The part name is the random UUID followed by the current epoch milliseconds, so two
            // images named in the same millisecond still differ by UUID.
            long l = System.currentTimeMillis();
            fileParams.put(new String("file"), new FilePart("png", uuid + "" + l, bytes));
        }
        //上传照片
        uploadImages(map, fileParams);

    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_p_photo;
    }

    @Override
    protected boolean hasToolbar() {
        return true;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        setTitle(R.string.personal_information_album);
        photoBeans = getIntent().getParcelableArrayListExtra("personalSetPhotoBeanList");
        adapter = new PublishedPhotoAdapter(this,this,btnPersonalDeletePhoto);
        adapter.setMaxCount(9);
        this.customGridView.setAdapter(adapter);
        // A missing or empty list leaves the adapter without items set here.
        if (photoBeans != null && photoBeans.size() > 0) {
            adapter.setItems(photoBeans);
        }

        // The button stays disabled until the edit toggle in onOptionsItemSelected enables it.
        btnPersonalDeletePhoto.setEnabled(false);

        resetMenu();

    }

    @Override
    protected boolean swipebackable() {
        return true;
    }

    @Override
    protected void initViewEvents() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResponseSuccess(Object response, boolean fromCache, Object tag, Object payload) {
        super.onResponseSuccess(response, fromCache, tag, payload);
        //上传照片成功
        if (response instanceof PersonalUpLoadImBean) {
            // An upload reply only yields a URL; the photo reaches the grid once savePhoto's reply
            // comes back as PersonalSetPhotoData below.
            String url = ((PersonalUpLoadImBean) response).getUrl();
            //保存上传后获回来的照片URL
            savePhoto(url);
        }

        //保存照片成功
        if (response instanceof PersonalSetPhotoData) {
            //刷新照片列表
            PersonalSetPhotoData data = (PersonalSetPhotoData) response;
            adapter.addItems(data.getData());
            //刷新照片墙
            ServiceHolder.getInstance().post(new PersonalDataRefreshEvent());
        }

        // BaseReslutRes is the reply type that deletePhotos requests, so this branch treats such a
        // reply as a finished delete.
        if(response instanceof BaseReslutRes){
            //删除照片成功
            //移除选中条目
            removeSelected();
            //刷新照片墙
            ServiceHolder.getInstance().post(new PersonalDataRefreshEvent());
        }


    }

    private void savePhoto(String url) {
        System.out.println("设置图片请求执行了");
        HashMap<String, String> map = new HashMap<>();
        map.put("photo", url);
        // Registers the uploaded URL as a photo. Unlike the upload and delete requests, it goes
        // straight to the running queue and does not attach the loading dialog manager.
        GsonRequest gsonRequest = new GsonRequest<>("/ba/bauser/photo", map, PersonalSetPhotoData.class, this);
        gsonRequest.usePost();
        gsonRequest.setJsonMode(false);
        gsonRequest.setDataKey("");
        addRequst2RunningQueue(gsonRequest);
    }


    private void uploadImages(HashMap<String, String> params, Map<String, FilePart> fileParams) {
        MultipartUploadRequest gsonRequest = new MultipartUploadRequest<>("https://upload.example/bossmanager/upload.do", params, fileParams, this, PersonalUpLoadImBean.class);
        gsonRequest.usePost();
        gsonRequest.setJsonMode(false);
        gsonRequest.resetDataKey();
        // The request joins the default queue, a loading dialog manager is attached, and only then
        // is the queue started.
        addQCSGsonRequest2DefaultQueue(gsonRequest);
        setDefaultQueueDialogLoadingManager();
        startDefaultQueueRequests(true);
    }


    @OnClick(R.id.btn_personal_delete_photos)
    public void onClickView() {
        // With nothing selected the tap does nothing, so no empty delete request is sent.
        if(adapter.getSelectedIds().size() > 0){
            deletePhotos();
        }
    }


    private void deletePhotos(){
        IdentityHashMap<String, String> map = adapter.getSelectedIds();
        GsonRequest request = new GsonRequest<>("/ba/bauser/delete_photo", map, BaseReslutRes.class, this);
        request.usePost();
        request.setJsonMode(false);
        request.setDataKey("");
        addQCSGsonRequest2DefaultQueue(request);
        setDefaultQueueDialogLoadingManager();
        startDefaultQueueRequests(true);
    }



    /**
     * Rebuilds the grid without the selected beans. checked starts as a full copy in the same
     * order as items, and the indices are walked from last to first so that a removal never shifts
     * the entries still to be checked. With items A, B, C and only B selected, i=2 keeps C, i=1
     * removes index 1, and A, C remain. Afterwards the edit title, selection mode 0 and the hidden
     * button restore the non-editing state.
     */
    private void removeSelected(){
        List<PersonalSetPhotoBean> checked = new ArrayList<PersonalSetPhotoBean>();
        List<PersonalSetPhotoBean> items = adapter.copyItems();
        checked.addAll(items);
        int size = items.size();
        for(int i = size-1;i>=0;i--){
            PersonalSetPhotoBean bean = items.get(i);
            if(bean.isSelected()){
                checked.remove(i);
            }
        }

        // menuItem is only set once an options item has been tapped, so it can still be null here.
        if(menuItem != null){
            menuItem.setTitle(R.string.pphoto_list_edit);
        }

        adapter.setSelectionMode(0);
        btnPersonalDeletePhoto.setVisibility(View.GONE);
        adapter.setItems(checked);
    }

    private void resetMenu() {
        // optionsMenu is null until onCreateOptionsMenu has run. When it exists, it is cleared and
        // re-inflated so its items start fresh; the delete button is hidden in either case.
        if(optionsMenu != null){
            optionsMenu.clear();
            getMenuInflater().inflate(R.menu.save, optionsMenu);
        }
        btnPersonalDeletePhoto.setVisibility(View.GONE);
    }


    private Menu optionsMenu;
    MenuItem menuItem;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflation happens only while no menu is stored yet; every call then records the menu it
        // was given, for resetMenu to use.
        if(optionsMenu == null){
            getMenuInflater().inflate(R.menu.save, menu);
        }
        this.optionsMenu = menu;
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Kept so that removeSelected can reset this item's title after a delete.
        menuItem = item;
        switch (item.getItemId()) {
            case R.id.personal_save:
                // The edit toggle works only when there are photos; otherwise the
                // personal_no_upload_image toast is shown.
                if(this.adapter.copyItems().size() > 0){
                    // Mode 0 is normal browsing and mode 1 is selection. Mode 0 switches to 1,
                    // with the title set to cancel and the delete button enabled and shown, and
                    // mode 1 switches back. Any other mode leaves the screen as it is.
                    int selectionMode = this.adapter.getSelectionMode();
                    //可编辑模式
                    if(selectionMode == 0){
                        item.setTitle(R.string.cancel);
                        this.adapter.setSelectionMode(1);
                        btnPersonalDeletePhoto.setEnabled(true);
                        btnPersonalDeletePhoto.setVisibility(View.VISIBLE);
                    }else if (1 == selectionMode){
                        //选中模式
                        item.setTitle(R.string.pphoto_list_edit);
                        this.adapter.setSelectionMode(0);
                        btnPersonalDeletePhoto.setEnabled(false);
                        btnPersonalDeletePhoto.setVisibility(View.GONE);
                    }

                    // Both directions of the toggle clear the selected flag on every bean from
                    // copyItems and then redraw, so selection always starts with nothing marked.
                    List<PersonalSetPhotoBean> photoBeans = this.adapter.copyItems();
                    for (PersonalSetPhotoBean photoBean : photoBeans) {
                        photoBean.setSelected(false);
                    }
                    this.adapter.notifyDataSetChanged();

                }else{
                    toast(R.string.personal_no_upload_image);
                }



                break;

        }
        return super.onOptionsItemSelected(item);
    }



    /**
     * The list is cast to ArrayList, so callers must pass one; it travels under the same key that
     * initData reads back.
     */
    public static void start(Context context,List<PersonalSetPhotoBean> beans){
        Intent intent = new Intent(context,PPhotoActivity.class);
        intent.putExtra("personalSetPhotoBeanList", (ArrayList) beans);
        context.startActivity(intent);
    }


}
