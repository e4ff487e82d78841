/*
 * Screen for composing an article post from text, a grid of photos or a single video, recommended
 * goods and an optional topic, then publishing it as a save or edit request. initData fills the
 * image list from the intent's article (edit) or from the LocalImageManager singleton (create) and
 * wires three RecyclerViews whose adapters wrap the activity's own lists. A goods search runs from
 * onEditorAction through searchGoods to onResponseSuccess and fills searchResults; tapping a
 * result copies it into selectedItems. Sending either starts uploads for local photo paths or,
 * when none start, queues a request built from the current fields. A BaseReslutRes response clears
 * LocalImageManager, posts two EventBus events and closes the screen.
 */
package com.lorrevo.beautylive.ui.activities.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.common.avtivities.BaseRequestActivity;
import com.lorrevo.beautylive.data.bean.ArticleBean;
import com.lorrevo.beautylive.data.bean.BaArticleTopic;
import com.lorrevo.beautylive.data.bean.BaseReslutRes;
import com.lorrevo.beautylive.data.bean.QCSLocalImageBean;
import com.lorrevo.beautylive.data.bean.TopicItem;
import com.lorrevo.beautylive.data.bean.video.VideoRecommendedList;
import com.lorrevo.beautylive.photopicker.SelectPhotosActivity;
import com.lorrevo.beautylive.ui.activities.PhotoDetailActivity;
import com.lorrevo.beautylive.ui.activities.SelectTagActivity;
import com.lorrevo.beautylive.ui.adapter.FillInInformationAdapter;
import com.lorrevo.beautylive.ui.adapter.SelectedRecommendedAdapter;
import com.lorrevo.utils.activity.QuickAskNetVideoActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.GlobalPurchaseEvent;
import unnamed.FinishSelectPhotosEvent;
import unnamed.CollectionUtils;
import android.support.v4.content.ContextCompat;
import unnamed.CommonAlertDialogBuilder;
import org.greenrobot.eventbus.EventBus;
import unnamed.ExitConfirmListener;
import unnamed.GridSpacingItemDecoration;
import unnamed.GsonRequest;
import unnamed.ImageDragCallback;
import unnamed.UpdateSelectPhotosEvent;
import unnamed.ImageUploadListener;
import unnamed.ImageUploadManager;
import unnamed.ItemDragCallback;
import unnamed.ItemDragHelper;
import android.support.v7.widget.DefaultItemAnimator;
import unnamed.LoadingManager;
import unnamed.LocalImageManager;
import unnamed.OnImageItemListener;
import unnamed.OnSearchGoodsListener;
import unnamed.OnSelectedGoodsListener;
import unnamed.RecommendedAddedTask;
import unnamed.SearchBoxShownTask;
import unnamed.SearchGoodsAdapter;
import unnamed.SearchResultsShownTask;
import unnamed.UploadCallback;
import unnamed.UploadRequest;

/**
 * The activity implements the listener interfaces itself, so the text box, the search box and the
 * three adapters all call back into this one object.
 */
public class FillInInformationActivity extends BaseRequestActivity implements
                                                                   TextWatcher, View.OnFocusChangeListener,
                                                                   TextView.OnEditorActionListener,
                                                                    OnImageItemListener , OnSearchGoodsListener ,OnSelectedGoodsListener {

    @BindView(R.id.fill_in_information_et)
    public EditText fillInInformationEt;

    @BindView(R.id.fill_in_information_ex_number)
    public TextView fillInInformationExNumber;

    @BindView(R.id.fill_in_information_image_rv)
    public RecyclerView fillInInformationImageRv;

    @BindView(R.id.fill_in_information_recommend)
    public LinearLayout fillInInformationRecommend;

    @BindView(R.id.fill_in_information_rc)
    public RecyclerView fillInInformationRc;

    @BindView(R.id.fill_in_infor_search_rl)
    public RelativeLayout fillInforSearchRl;

    @BindView(R.id.fill_in_infor_back_img)
    public ImageView fillInforBackImg;

    @BindView(R.id.fill_in_infor_search_et)
    public EditText fillInforSearchEt;

    @BindView(R.id.fill_in_infor_serch_rv)
    public RecyclerView fillInforSerchRv;

    @BindView(R.id.fill_in_information_topic)
    public TextView fillInInformationTopic;

    @BindView(R.id.fill_in_infor_sv)
    public ScrollView fillInInforSv;


    @BindView(R.id.delete_tag)
    public ImageView deleteTag; //删除标签按钮

    /**
     * Created in initData with imageList as its data. Every change to imageList is followed by
     * notifyDataSetChanged on this adapter.
     */
    private FillInInformationAdapter imageAdapter = null;
    /**
     * Backing list for the image grid. In photo mode (contentType 1) its last entry may be a
     * placeholder whose image path is "add"; tapping it opens the photo picker.
     */
    private List<QCSLocalImageBean> imageList = new ArrayList<>();
    private ItemDragHelper imageTouchHelper;

    private Handler handler = new Handler();
    /**
     * hideSearch clears this flag. While it is false, the next focusAndShowKeyboard call moves the
     * cursor to the end of the text and sets it back to true.
     */
    private boolean selectionReset = true;//标记手动光标复位

    /**
     * Set in initData from the display height; for example, 1920 gives a third of 640.
     */
    private int screenHeight = 0;
    private int thirdScreenHeight = 0;
    private boolean editFocused = false;
    private boolean searchResultsVisible = false;
    /**
     * Wrapped by searchAdapter. It is replaced with each search response's data and indexed by
     * onRecommendedAdd positions.
     */
    private List<VideoRecommendedList.VideoRecommendedBean> searchResults = new ArrayList<>();
    /**
     * Goods attached to the post, wrapped by selectedAdapter. Their item ids are joined into the
     * item_ids parameter of every request builder.
     */
    private List<VideoRecommendedList.VideoRecommendedBean> selectedItems = new ArrayList<>();
    private SelectedRecommendedAdapter selectedAdapter = null;
    private SearchGoodsAdapter searchAdapter = null;
    /**
     * Only touched through the static getCounter and incrementCounter methods.
     */
    private int uploadCounter = 0; //上传个数计数器
    private ArticleBean article = null;
    /**
     * 0 from startCreateActivity, 1 from startEditActivity, and -1 when the intent has no type. It
     * is passed to the image adapter.
     */
    private int editType = -1;
    /**
     * Set when addPlaceholderIfNeeded appends the "add" entry. Checked before re-adding it so only
     * one placeholder is added, and reset only in onActivityResult before the list is rebuilt.
     */
    private boolean addPlaceholderAdded = false; //添加占时图片标志
    /**
     * Read from the intent, -1 if absent. Value 1 enables the placeholder slot, and value 2 makes
     * deleting an item close the screen.
     */
    private int contentType = -1;
    /**
     * This is set once a local file upload starts. While it is set, submitArticle does not queue
     * the save or edit request itself.
     */
    private boolean imagesUploading = false;
    /**
     * Set in submitArticle from countUploadableImages and exposed through getLocalImageCount.
     */
    private int localImageCount = 0;
    /**
     * Comes from the edited article's first topic or from a SelectTagActivity result. When set,
     * its id is sent as topic_id.
     */
    private TopicItem topic = null;


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Shows the current length after every edit, including the setText in initData. For
        // example, "hello" displays 5.
        int length = s.length();
        fillInInformationExNumber.setText(length+"");
    }


    @Override
    public void onImageDelete(int position) {
        // The position indexes imageList directly. The entry is removed from LocalImageManager by
        // image path, or by video url for a video entry, and then from the grid list.
        QCSLocalImageBean bean = imageList.get(position);
        if (TextUtils.isEmpty(bean.getVideo_url())){
            LocalImageManager.getInstance().removeImage(bean.getImagePath());
        }else {
            LocalImageManager.getInstance().removeVideo(bean.getVideo_url());
        }
        imageList.remove(position);
        // Removing a photo can leave room for the add slot again: at eight or fewer entries the
        // placeholder is appended, but only if the flag shows none was added yet.
        if (contentType == 1 && imageList.size() <= 8 && !addPlaceholderAdded){
            addPlaceholderIfNeeded();
        }
        imageAdapter.notifyDataSetChanged();

        // Posts a selection-changed event on the default EventBus after the grid is refreshed.
        EventBus.getDefault().post(new UpdateSelectPhotosEvent());
        // In contentType 2, deleting an item closes the screen after the event has been posted.
        if (contentType == 2){
            finish();
        }
    }
    /**
     * Counts LocalImageManager's images, not imageList. Eight stored images leave room, so a ninth
     * "add" slot is appended; nine leave none.
     */
    private void addPlaceholderIfNeeded() {
        int size = LocalImageManager.getInstance().getImages().size();
        if (size < 9){
            QCSLocalImageBean bean = new QCSLocalImageBean();
            bean.setImagePath("add");
            imageList.add(bean);
            addPlaceholderAdded = true;
        }
    }

    @Override
    public void onRecommendedRemove(int position) {
        // The position comes from selectedAdapter, which wraps this same list.
        selectedItems.remove(position);
        selectedAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRecommendedAdd(int position) {
        // The limit check runs first. At ten selected goods a toast is shown and nothing is added.
        if (selectedItems.size() >= 10){
            toast(R.string.screens2_goods_limit);
            return;
        }

        // Goods already selected, matched by item id, are skipped without a toast. A new one is
        // appended, and RecommendedAddedTask runs 300 ms later on the main handler.
        if (!isItemSelected(searchResults.get(position))){
            selectedItems.add(searchResults.get(position));
            selectedAdapter.notifyDataSetChanged();

            handler.postDelayed(new RecommendedAddedTask(this),300);
            toast(R.string.screens2_goods_added);
        }
    }


    @Override
    protected int getContentLayout() {
        return R.layout.screens2_activity_fill_in_information;
    }

    /**
     * Create mode: type 0 and no article extra, so initData loads images from LocalImageManager.
     * FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing instance of this screen on
     * the task.
     */
    public static void startCreateActivity(Context context, int contentType) {
        Intent intent = new Intent(context, FillInInformationActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("type", 0);
        intent.putExtra("contentType", contentType);
        context.startActivity(intent);
    }

    /**
     * Edit mode: the article travels as a Serializable extra with type 1 and is read back in
     * initData.
     */
    public static void startEditActivity(Activity activity, ArticleBean bean, int contentType) {
        Intent intent = new Intent(activity, FillInInformationActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("articleBean", bean);
        intent.putExtra("type", 1);
        intent.putExtra("contentType", contentType);
        activity.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitle(R.string.screens2_fill_in_title);
        editType = getIntent().getIntExtra("type",-1);
        contentType = getIntent().getIntExtra("contentType",-1);
        article = (ArticleBean)getIntent().getSerializableExtra("articleBean");

        // The watcher is added before the article text is set, so the counter already shows the
        // existing length when an edit opens.
        fillInInformationEt.addTextChangedListener(this);
        // No article means create mode: the grid starts with whatever LocalImageManager already
        // holds.
        if (article == null){
            imageList.addAll(getLocalImages());
        }else {
            //编辑
            imageList.addAll(buildArticleImages());
            if (!TextUtils.isEmpty(article.getContent())){
                fillInInformationEt.setText(article.getContent());
            }
            // Each goods entry of the article is converted into the search-result bean type so the
            // selected adapter and the request builders treat it like a searched item. The display
            // price is formatted from the minimum price.
            for (ArticleBean.ArticleGoodsBean goodsBean:article.getItem()){
                VideoRecommendedList.VideoRecommendedBean recommendedBean = new VideoRecommendedList.VideoRecommendedBean();
                recommendedBean.setGoods_image(goodsBean.getItemPicUrl());
                recommendedBean.setItem_id(goodsBean.getId());
                recommendedBean.setItem_uid(goodsBean.getItemUid());
                recommendedBean.setMin_price(goodsBean.getMinPrice());
                recommendedBean.setMax_price(goodsBean.getMaxPrice());
                recommendedBean.setGoods_name(goodsBean.getItemShortName());
                recommendedBean.setGoods_price(com.netease.nim.uikit.common.ui.ptr.Utils.longPriceString(goodsBean.getMinPrice()));
                selectedItems.add(recommendedBean);
            }
            // Only the first topic of the article is used. The delete button is shown so it can be
            // cleared.
            if (article.getBa_article_topics() != null && article.getBa_article_topics().size() > 0){
                topic = new TopicItem();
                topic.setIcon_url(((BaArticleTopic) article.getBa_article_topics().get(0)).getIcon_url());
                topic.setId(((BaArticleTopic) article.getBa_article_topics().get(0)).getId());
                topic.setTitle(((BaArticleTopic) article.getBa_article_topics().get(0)).getTitle());
                deleteTag.setVisibility(View.VISIBLE);
                fillInInformationTopic.setText(topic.getTitle());

            }


        }
        //添加一个占位图片
        if (contentType == 1){
            // Appended after the images, so the placeholder sits at the end of the grid.
            addPlaceholderIfNeeded();
        }
        imageAdapter = new FillInInformationAdapter(this,imageList,editType);
        // Three columns, matching the span count given to GridSpacingItemDecoration.
        fillInInformationImageRv.setLayoutManager(new GridLayoutManager(this, 3));
        int itemSpace = getResources().getDimensionPixelSize(R.dimen.screens2_fill_in_image_space);
        fillInInformationImageRv.addItemDecoration(new GridSpacingItemDecoration(3,itemSpace,false));
        fillInInformationImageRv.setAdapter(imageAdapter);
        fillInInformationImageRv.setItemAnimator(new DefaultItemAnimator());

        // dragCallback is a field initializer, so it already exists here. The adapter gets the
        // helper as its item listener and this activity as its action listener.
        imageTouchHelper = new ItemDragHelper(dragCallback);
        imageTouchHelper.attachToRecyclerView(fillInInformationImageRv);
        imageTouchHelper.setDragEnabled(true);
        imageTouchHelper.setSwipeEnabled(true);
        imageAdapter.setItemListener(imageTouchHelper);
        imageAdapter.setActionListener(this);

        // The search panel starts hidden; the recommend click in onClickMode shows it.
        fillInforSearchRl.setVisibility(View.GONE);
        // Display height in pixels, read once. Rotation does not update it.
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        thirdScreenHeight = screenHeight / 3;

        fillInforSearchEt.setOnEditorActionListener(this);
        fillInInformationEt.setOnFocusChangeListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        fillInforSerchRv.setLayoutManager(manager);
        // searchAdapter and selectedAdapter wrap the same list objects that onResponseSuccess,
        // onRecommendedAdd and onRecommendedRemove change, so notifyDataSetChanged is enough after
        // each change.
        searchAdapter = new SearchGoodsAdapter(this,searchResults);
        fillInforSerchRv.setAdapter(searchAdapter);
        searchAdapter.setListener(this);

        selectedAdapter = new SelectedRecommendedAdapter(this,selectedItems);
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        selectedAdapter.setListener(this);
        fillInInformationRc.setLayoutManager(manager1);
        fillInInformationRc.setAdapter(selectedAdapter);

    }

    /**
     * A video article gives a one-entry list holding the video url and cover, which is also added
     * to LocalImageManager. Otherwise the article's photo urls are used only when the manager is
     * empty. Each url becomes both the image path and the upload url, so the save and edit
     * builders send it as is. If the manager already holds images, those are shown instead.
     */
    private List<QCSLocalImageBean> buildArticleImages() {
        List<QCSLocalImageBean> list = new ArrayList<>();
        if (!TextUtils.isEmpty(article.getVideoUrl())){
            QCSLocalImageBean bean = new QCSLocalImageBean();
            bean.setVideo_url(article.getVideoUrl());
            bean.setImg_url(article.getVideoCoverUrl());
            LocalImageManager.getInstance().add(bean);
            list.add(bean);
            return list;
        }
        if (LocalImageManager.getInstance().getCount() == 0){
            for (String url : article.getPhotos()){
                QCSLocalImageBean bean = new QCSLocalImageBean();
                bean.setUploadImgUrl(url);
                bean.setImagePath(url);
                LocalImageManager.getInstance().add(bean);
                list.add(bean);
            }
        }else {
            list.addAll(getLocalImages());
        }
        return list;
    }

    /**
     * The order follows the iteration order of the map returned by LocalImageManager.
     */
    private List<QCSLocalImageBean> getLocalImages() {
        List<QCSLocalImageBean> list = new ArrayList<>();
        Map<String,QCSLocalImageBean> images = LocalImageManager.getInstance().getImages();
        for (Map.Entry<String,QCSLocalImageBean> entry : images.entrySet()){
            list.add(entry.getValue());
        }
        return list;
    }
    /**
     * Static accessors that take the activity as an argument and expose its private state, the
     * loading setup and the two request builders.
     */
    public static void showLoadingDialog(FillInInformationActivity activity) {
        activity.setDefaultQueueDialogLoadingManager();
    }

    public static int getLocalImageCount(FillInInformationActivity activity) {
        return activity.localImageCount;
    }

    public static ArticleBean getArticle(FillInInformationActivity activity) {
        return activity.article;
    }

    public static GsonRequest createSaveRequest(FillInInformationActivity activity) {
        return activity.buildSaveRequest();
    }

    public static GsonRequest createEditRequest(FillInInformationActivity activity) {
        return activity.buildEditRequest();
    }

    public static List getImageList(FillInInformationActivity activity) {
        return activity.imageList;
    }

    public static FillInInformationAdapter getImageAdapter(FillInInformationActivity activity) {
        return activity.imageAdapter;
    }

    /**
     * 拖拽移动回调
     */
    private ItemDragCallback dragCallback = new ImageDragCallback(this);

    /**
     * Passed to every upload started in submitArticle.
     */
    private UploadCallback uploadListener = new ImageUploadListener(this);

    /**
     * Matches by item id, not by object identity. A goods entry built from the edited article
     * therefore counts as selected when the same id comes back from a search.
     */
    private boolean isItemSelected(VideoRecommendedList.VideoRecommendedBean bean){
        boolean result = false;
        for (int i = 0; i< selectedItems.size();i++){
            if (selectedItems.get(i).getItem_id() == bean.getItem_id()){
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * 上传本地图片，或直接提交文章内容
     */
    private void submitArticle() {
        //上传图片或内容
        if (TextUtils.isEmpty(imageList.get(0).getVideo_url())){
            // Photo branch, chosen when the first grid entry has no video url, so imageList needs
            // at least one entry here. The manager is refilled from the grid in grid order so the
            // request builders read the current order.
            LocalImageManager.getInstance().clear();
            LocalImageManager.getInstance().addAll(imageList);

            LoadingManager.getInstance().show(this, getResources().getString(R.string.screens2_publishing));
            // For example, two new local photos, one http url and the placeholder give 2.
            localImageCount = countUploadableImages();
            //开始上传
            for (QCSLocalImageBean bean : imageList){
                // Only local paths start uploads. Empty paths, http or Http urls and the "add"
                // placeholder are skipped. Each upload id is stored in LocalImageManager against
                // its path.
                if (!TextUtils.isEmpty(bean.getImagePath()) && !bean.getImagePath().contains("http") && !bean.getImagePath().contains("Http") && !bean.getImagePath().equals("add")){//不是上传的图片
                    imagesUploading = true;
                    String uploadUrl = bean.getImagePath();

                    LogUtil.d("发送照片","path=="+uploadUrl);
                    UploadRequest request = new UploadRequest(uploadUrl, ImageUploadManager.getUploadKey(uploadUrl));
                    String uploadId = ImageUploadManager.getInstance().upload("5", request, uploadListener);
                    LocalImageManager.getInstance().putUploadId(uploadUrl,uploadId);
                }
            }

            // The save or edit request is queued here only when no upload was started. When uploads
            // were started, nothing is sent from here, and the builders remain reachable through
            // createSaveRequest and createEditRequest.
            if (!imagesUploading){
                // Edit or save is chosen by whether an article came in the intent. The queue uses
                // the dialog loading manager before it starts.
                addQCSGsonRequest2DefaultQueue(article != null ? buildEditRequest() : buildSaveRequest());
                setDefaultQueueDialogLoadingManager();
                startDefaultQueueRequests(true);
            }

        }else {
            // Video branch: nothing is uploaded, and buildSubmitRequest carries the video instead
            // of photos.
            if (imageList.size() > 0){
                addQCSGsonRequest2DefaultQueue(buildSubmitRequest());
                setDefaultQueueDialogLoadingManager();
                startDefaultQueueRequests(true);
            }
        }
    }

    private GsonRequest<BaseReslutRes> buildSaveRequest(){
        // Every builder converts newlines to <br> and leaves content out when the text is empty.
        String content = fillInInformationEt.getText().toString();
        Map<String, CharSequence> params = new HashMap<>();
        if (!TextUtils.isEmpty(content)){
            params.put("content",content.replace("\n","<br>"));
        }
        StringBuffer imageBuffer = new StringBuffer();
        // Reads LocalImageManager rather than imageList, so it sees what submitArticle stored.
        // Each upload url is followed by a comma; for example, urls a and b give "a,b,".
        for (Map.Entry<String, QCSLocalImageBean> entry : LocalImageManager.getInstance().getImages().entrySet()){
            QCSLocalImageBean bean = entry.getValue();
            imageBuffer.append(bean.getUploadImgUrl());
            imageBuffer.append(",");
        }
        // photos is always sent, even when the manager is empty, in which case it is an empty
        // string.
        params.put("photos",imageBuffer.toString());

        StringBuffer goodsBuffer = new StringBuffer();
        for (VideoRecommendedList.VideoRecommendedBean bean : selectedItems){
            goodsBuffer.append(bean.getItem_id());
            goodsBuffer.append(",");
        }
        // Goods ids are joined the same way. item_ids is sent only when at least one goods entry
        // is selected.
        if (topic != null){
            params.put("topic_id",String.valueOf(topic.getId()));
        }
        if (!TextUtils.isEmpty(goodsBuffer.toString())){
            params.put("item_ids",goodsBuffer.toString());
        }
        // The request is built and prepared here but not queued; the caller adds it to the default
        // queue.
        GsonRequest<BaseReslutRes> saveRequest = new GsonRequest<>("/ba/article/save", params,BaseReslutRes.class, this);
        saveRequest.setDataKey("");
        saveRequest.prepare();
        return saveRequest;
    }

    /**
     * Same parameters as buildSaveRequest plus the article id, sent to the edit endpoint. It
     * dereferences article, so it needs edit mode.
     */
    private GsonRequest<BaseReslutRes> buildEditRequest(){
        String content = fillInInformationEt.getText().toString();
        Map<String, CharSequence> params = new HashMap<>();
        if (!TextUtils.isEmpty(content)){
            params.put("content",content.replace("\n","<br>"));
        }
        StringBuffer imageBuffer = new StringBuffer();
        for (Map.Entry<String, QCSLocalImageBean> entry : LocalImageManager.getInstance().getImages().entrySet()){
            QCSLocalImageBean bean = entry.getValue();
            imageBuffer.append(bean.getUploadImgUrl());
            imageBuffer.append(",");
        }
        params.put("photos",imageBuffer.toString());
        params.put("id",article.getId());

        StringBuffer goodsBuffer = new StringBuffer();
        for (VideoRecommendedList.VideoRecommendedBean bean : selectedItems){
            goodsBuffer.append(bean.getItem_id());
            goodsBuffer.append(",");
        }
        if (!TextUtils.isEmpty(goodsBuffer.toString())){
            params.put("item_ids",goodsBuffer.toString());
        }

        if (topic != null){
            params.put("topic_id",String.valueOf(topic.getId()));
        }
        GsonRequest<BaseReslutRes> editRequest = new GsonRequest<>("/ba/article/edit", params,BaseReslutRes.class, this);
        editRequest.setDataKey("");
        editRequest.prepare();
        return editRequest;
    }
    /**
     * Video variant with no photos parameter. A new post sends the first entry's original video
     * url; an edit sends the article id to the edit endpoint and no video url.
     */
    private GsonRequest<BaseReslutRes> buildSubmitRequest(){
        String content = fillInInformationEt.getText().toString();
        Map<String, CharSequence> params = new HashMap<>();
        if (!TextUtils.isEmpty(content)){
            params.put("content",content.replace("\n","<br>"));
        }

        if (article == null){
            params.put("video_url",imageList.get(0).getOriginalVideoUrl());
        }
        StringBuffer goodsBuffer = new StringBuffer();
        for (VideoRecommendedList.VideoRecommendedBean bean : selectedItems){
            goodsBuffer.append(bean.getItem_id());
            goodsBuffer.append(",");
        }
        if (!TextUtils.isEmpty(goodsBuffer.toString())){
            params.put("item_ids",goodsBuffer.toString());
        }
        if (topic != null){
            params.put("topic_id",String.valueOf(topic.getId()));
        }
        GsonRequest<BaseReslutRes> submitRequest = null;
        if (article != null){
            params.put("id",article.getId());
            submitRequest = new GsonRequest<>("/ba/article/edit", params,BaseReslutRes.class, this);
        }else {
            submitRequest = new GsonRequest<>("/ba/article/save", params,BaseReslutRes.class, this);
        }
        submitRequest.setDataKey("");
        submitRequest.prepare();

        return submitRequest;
    }

    /**
     * Counts entries whose image path contains neither "add" nor "http". For example, a local
     * path, an http url and the placeholder give 1.
     */
    private int countUploadableImages() {
        int counter = 0;
        for (QCSLocalImageBean bean : imageList){
            if (!(bean.getImagePath().contains("add") || bean.getImagePath().contains("http"))){
                counter ++;
            }
        }
        return  counter;
    }

    @Override
    protected void initViewEvents() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Non-OK results and other request codes are ignored.
        if (resultCode == Activity.RESULT_OK){
            if (requestCode == 1){
                // Code 1 carries the chosen topic as a topicItem extra. Its title replaces the
                // hint, and the delete button is shown.
                topic = (TopicItem)data.getSerializableExtra("topicItem");
                if (topic != null){
                    fillInInformationTopic.setText(topic.getTitle());
                    deleteTag.setVisibility(View.VISIBLE);
                }
            }else if (requestCode == 2){//再次选择图片照片
                // The flag is reset first so the placeholder can be appended again once the list
                // is rebuilt from LocalImageManager.
                addPlaceholderAdded = false;
                imageList.clear();
                imageList.addAll(getLocalImages());
                if (imageList.size() <= 8 && !addPlaceholderAdded){
                    addPlaceholderIfNeeded();
                }
                imageAdapter.notifyDataSetChanged();
            }
        }
    }

    public static int getCounter(FillInInformationActivity activity) {
        return activity.uploadCounter;
    }

    /**
     * Pre-increment: the stored count goes from 0 to 1 and 1 is returned.
     */
    public static int incrementCounter(FillInInformationActivity activity) {
        return ++activity.uploadCounter;
    }

    @Override
    public void onBackPressed() {
        // Back never leaves directly. A non-cancelable dialog asks first: ExitConfirmListener
        // handles confirm, and cancel only closes the dialog.
        new CommonAlertDialogBuilder(this).setCancelable(false)
                .setMessage(R.string.screens2_exit_edit_confirm).setPositiveButton(R.string.screens2_confirm, new ExitConfirmListener(this))
                .setNegativeButton(R.string.screens2_cancel, null).create().show();
    }

    /**
     * Hides the result list only, not the search panel. It dismisses the keyboard, empties the
     * keyword, drops focus and marks the cursor for a reset on the next show.
     */
    private void hideSearch(){
        fillInforSerchRv.setVisibility(View.GONE);
        selectionReset = false;
        InputMethodManager manager = (InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(fillInforSearchEt.getWindowToken(), 0);
        fillInforSearchEt.setText("");
        fillInforSearchEt.clearFocus();
    }

    /**
     * Moves the cursor to the end only after a hideSearch, then focuses the view and asks the
     * input method to show the keyboard.
     */
    private void focusAndShowKeyboard(EditText view){
        if (!selectionReset){
            view.setSelection(view.getText().length());
            selectionReset = true;
        }

        view.requestFocus();
        InputMethodManager manager = (InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(view,0);
    }

    private void searchGoods(String keyword){
        // The list is hidden before the request, so it reappears only if the response has results.
        hideSearch();
        Map<String,CharSequence> paramMap = new HashMap<>();
        paramMap.put("keyword",keyword);
        // Requests the first page of up to 50 goods, uncached, with the dialog loading manager
        // shown while the queue runs.
        paramMap.put("pageIndex","0");
        paramMap.put("pageSize","50");
        GsonRequest<VideoRecommendedList> searchGoods = new GsonRequest<VideoRecommendedList>( "/ba/bavideo/get_goods_list", paramMap,
                VideoRecommendedList.class, this);
        searchGoods.setDataKey("");
        searchGoods.setShouldCache(false);
        addQCSGsonRequest2DefaultQueue(searchGoods);
        setDefaultQueueDialogLoadingManager();
        startDefaultQueueRequests(true);

    }

    @Override
    public void onResponseSuccess(Object response, boolean fromCache, Object tag, Object payload) {
        super.onResponseSuccess(response, fromCache, tag, payload);
        // Searches and publishes share this callback, so it dispatches on the response type.
        if (response instanceof VideoRecommendedList) {
            VideoRecommendedList data = (VideoRecommendedList) response;
            searchResults.clear();
            if (data.getData() != null && data.getData().size() > 0){
                searchResults.addAll(data.getData());
            }
            searchAdapter.notifyDataSetChanged();
            // An empty or null result list hides the results. Otherwise they are shown and
            // SearchResultsShownTask runs 300 ms later.
            if (CollectionUtils.isEmpty(data.getData())){
                fillInforSerchRv.setVisibility(View.GONE);
                searchResultsVisible = false;
            }else {
                fillInforSerchRv.setVisibility(View.VISIBLE);
                searchResultsVisible = true;

                handler.postDelayed(new SearchResultsShownTask(this),300);
            }
        }

        // Any BaseReslutRes is treated as a successful publish: shared images are cleared, loading
        // is dismissed, two events are posted and the screen finishes.
        if (response instanceof BaseReslutRes){
            LocalImageManager.getInstance().clear();
            LoadingManager.getInstance().dismiss(this);
            EventBus.getDefault().post(new FinishSelectPhotosEvent());
            EventBus.getDefault().post(new GlobalPurchaseEvent());
            toast(R.string.screens2_publish_success);
            finish();
        }
    }

    @Override
    public void onResponseCodeFailure(int code, String messageCn, String messageEn, Object tag, Object payload) {
        super.onResponseCodeFailure(code, messageCn, messageEn, tag, payload);
        // Every failed request, including a goods search, shows the publish-failed toast.
        toast(R.string.screens2_publish_failed);
    }

    @Override
    public void onResponseFailure(VolleyError error, Object tag, Object payload) {
        super.onResponseFailure(error, tag, payload);
        toast(R.string.screens2_publish_failed);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending delayed tasks, such as RecommendedAddedTask and SearchResultsShownTask, so
        // they do not run after destroy.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean handled = false;
        String keyword = fillInforSearchEt.getText().toString().trim();
        // Fires on the search IME action or on an Enter key event; keyEvent is null for plain IME
        // actions. A blank keyword or no network only shows a toast.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)){
            if (TextUtils.isEmpty(keyword)){
                toast(R.string.screens2_search_keyword_empty);
            }else {
                if (NetworkUtil.isNetworkConnected(this)){
                    searchGoods(keyword);
                }else {
                    toast(R.string.screens2_network_unavailable);
                }
            }
            // These keys are always reported as handled; any other action returns false and keeps
            // the default behaviour.
            handled = true;
        }
        return handled;
    }

    @Override
    protected boolean swipebackable() {
        return false;
    }

    @OnClick({R.id.fill_in_information_recommend,
                R.id.fill_in_infor_back_img,R.id.fill_in_information_topic,R.id.delete_tag})
    public void onClickMode(View view){
        // The four ids match the views that the view binder wires to this method.
        if (view.getId() == R.id.fill_in_information_recommend){
            //显示搜索框
            fillInforSearchRl.setVisibility(View.VISIBLE);
            focusAndShowKeyboard(fillInforSearchEt);
            // SearchBoxShownTask runs 300 ms after the panel becomes visible.
            handler.postDelayed(new SearchBoxShownTask(this),300);
        }else if (view.getId() == R.id.fill_in_infor_back_img){
            // The back arrow in the search panel hides the whole panel, then hideSearch clears the
            // list, the keyword and the keyboard.
            searchResultsVisible = false;
            fillInforSearchRl.setVisibility(View.GONE);
            hideSearch();
        }else if (view.getId() == R.id.fill_in_information_topic){
            SelectTagActivity.startForResult(this);
        }else if (view.getId() == R.id.delete_tag){
            // Restores the hint text and color and clears the topic, so no topic_id is sent.
            deleteTag.setVisibility(View.GONE);
            fillInInformationTopic.setText(getResources().getText(R.string.screens2_topic_hint));
            fillInInformationTopic.setTextColor(ContextCompat.getColor(this, R.color.screens2_topic_hint));
            topic = null;

        }
    }

    @Override
    public void onImageClick(int position) {
        QCSLocalImageBean bean = imageList.get(position);
        if (TextUtils.isEmpty(bean.getVideo_url())){
            // With no video url, the "add" placeholder opens the picker with the edited article or
            // an empty one, and a photo opens a one-image detail view.
            if (bean.getImagePath().equals("add")){
                if (article != null){
                    SelectPhotosActivity.startForResult(this,article);
                }else {
                    SelectPhotosActivity.startForResult(this,new ArticleBean());
                }
            }else {
                List<String> imgList = new ArrayList<>();
                imgList.add(bean.getImagePath());
                PhotoDetailActivity.start(this,imgList,0,false);
            }
        }else {
            // A video entry plays its video url.
            QuickAskNetVideoActivity.startVideo(this, bean.getVideo_url());
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Only the content box registers this listener, so editFocused tracks that box alone.
        if (hasFocus){
            editFocused = true;
        }else {
            editFocused = false;
        }

    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Cleared before inflating because this runs each time the menu is prepared; otherwise the
        // items would be added again.
        menu.clear();
        getMenuInflater().inflate(R.menu.screens2_menu_fill_in_information, menu);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed = true;
        switch (item.getItemId()) {
            case R.id.action_send:
                // Send requires non-blank trimmed text. For example, only spaces shows the
                // empty-content toast, and submitArticle is not called.
                String content = fillInInformationEt.getText().toString().trim();
                if (!TextUtils.isEmpty(content)){
                    submitArticle();
                }else {
                    toast(getString(R.string.screens2_article_content_empty));
                }
                break;
            default:
                // Other items, such as home, go to the base class.
                consumed = super.onOptionsItemSelected(item);
                break;
        }
        return consumed;
    }
}
