/*
 * Home screen that lists the user's articles in a paged RecyclerView, with a user-info header at
 * adapter position 0, a comment-count badge and a version check. The base request activity calls
 * firstLoadData, onRefreshData and getNextPageData, and passes each parsed response to onBindData.
 * onBindData dispatches on the response type to update the header, the article pages, deletion,
 * the badge or the update dialog. pageIndex links the calls: it holds the number of articles
 * loaded, and it is reset to 0 whenever the first page is requested again. Event-bus events and
 * onResume queue further reloads.
 */
package com.lorrevo.beautylive.ui.activities.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.common.avtivities.BaseRequestRecyclerViewActivity;
import com.lorrevo.beautylive.data.bean.ArticleBean;
import com.lorrevo.beautylive.data.bean.ArticleDataBean;
import com.lorrevo.beautylive.data.bean.CommentMsgCount;
import com.lorrevo.beautylive.data.bean.HomeDeleteArticleBean;
import com.lorrevo.beautylive.data.bean.personal.PersonalUserInfoBean;
import com.lorrevo.beautylive.data.bean.personal.VersionUpdateBean;
import com.lorrevo.beautylive.data.prefs.LoginTokenPre;
import com.lorrevo.beautylive.ui.activities.MySettingActivity;
import com.lorrevo.beautylive.ui.activities.common.FillInInformationActivity;
import com.lorrevo.beautylive.ui.activities.global.purchase.GlobalBuyMessageActivity;
import com.lorrevo.beautylive.ui.adapter.HomeNewAdapter;
import com.lorrevo.beautylive.widget.VersionUpdateDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActionListener;
import unnamed.AppUtils;
import unnamed.CommonAlertDialogBuilder;
import unnamed.ConfigManager;
import unnamed.LoadingMode;
import unnamed.DeleteConfirmListener;
import org.greenrobot.eventbus.Subscribe;
import unnamed.GlobalPurchaseEvent;
import unnamed.GsonRequest;
import unnamed.CollectionUtils;
import unnamed.PersonalDataEvent;
import unnamed.ScrollHelper;

public class HomeNewActivity extends BaseRequestRecyclerViewActivity implements ActionListener {

    /**
     * The time of the last back press that showed the exit hint, used for the 2-second
     * double-press check.
     */
    private long lastBackPressTime = 0;
    @BindView(R.id.iv_classify_goback_top)
    public ImageView ivClassifyGobackTop;
    @BindView(R.id.video_subscribe_count_tv)
    public TextView videoSubscribeCountTv;

    private String baUserId;
    private PersonalUserInfoBean personalUserInfo = null;
    private List<ArticleBean> articleList = new ArrayList<>();
    private HomeNewAdapter adapter = null;

    /**
     * The article count returned by adapter.addArticles. At 0, the next article response replaces
     * the list instead of appending to it.
     */
    private int pageIndex = 0;
    /**
     * Only ever reset to empty here, so the reload requests built from it send no last_index_id
     * and fetch the first page.
     */
    private String lastIndexId = "";
    /**
     * Set once the comment count has been received, so onResume refreshes the badge only after the
     * first load.
     */
    private boolean commentMsgLoaded = false;

    @Override
    public int getContentLayout() {
        return R.layout.screens2_activity_home_new;
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        baUserId = String.valueOf(LoginTokenPre.get(this).getUid());
        ScrollHelper.attachGoTop(getRecyclerView(), ivClassifyGobackTop);
        // The adapter starts with no user info and the shared article list; onBindData fills in
        // the header later.
        adapter = new HomeNewAdapter(this, personalUserInfo, articleList);
        adapter.setActionListener(this);
        setRecyclerViewAdapter(adapter);
        super.initData(savedInstanceState);
    }

    public static void start(Activity activity) {
        Intent in = new Intent(activity, HomeNewActivity.class);
        // CLEAR_TOP removes activities above an existing home instance instead of stacking a new
        // one.
        in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(in);
    }

    /******************** list ************************/

    @Override
    public void onItemClick(int position) {
        ArticleBean article = adapter.getArticles().get(position);
        // Edit type 2 is used when the article has a video URL, and 1 otherwise.
        FillInInformationActivity.startEditActivity(this, article, !TextUtils.isEmpty(article.getVideoUrl()) ? 2 : 1);
    }

    @Override
    public void onDeleteClick(final int position) {
        new CommonAlertDialogBuilder(HomeNewActivity.this)
                .setCancelable(false)
                .setTitle(R.string.screens2_delete_article_confirm)
                .setPositiveButton(R.string.screens2_confirm, new DeleteConfirmListener(this, position))
                .setNegativeButton(R.string.screens2_cancel, null).create().show();
    }

    public static void deleteArticle(HomeNewActivity activity, int position) {
        activity.requestDeleteArticle(position);
    }

    /******************** data ************************/


    private void requestDeleteArticle(int position) {
        // The position indexes the adapter's list. The delete runs on the default queue with a
        // loading dialog, and its result arrives in onBindData as a HomeDeleteArticleBean.
        ArticleBean articleBean = adapter.getArticles().get(position);
        addQCSGsonRequest2DefaultQueue(buildDeleteArticleRequest(articleBean.getId()));
        setDefaultQueueDialogLoadingManager();
        startDefaultQueueRequests(true);
    }

    @Override
    public void firstLoadData(String tag, LoadingMode callback) {
        // Comment count, user info, version check and the first article page are all queued under
        // one tag and started together.
        addQCSGsonRequest2QueueByTag(buildCommentMsgCountRequest(), tag, callback);
        addQCSGsonRequest2QueueByTag(buildUserInfoRequest(), tag, callback);
        addQCSGsonRequest2QueueByTag(buildVersionUpdateRequest(), tag, callback);

        pageIndex = 0;
        lastIndexId = "";
        addQCSGsonRequest2QueueByTag(buildArticleListRequest(lastIndexId, 10), tag, callback);
        startQueueRequests(true, tag);
    }

    @Override
    public void onRefreshData(String tag, LoadingMode callback) {
        // Same as the first load, but without the version check.
        addQCSGsonRequest2QueueByTag(buildCommentMsgCountRequest(), tag, callback);
        addQCSGsonRequest2QueueByTag(buildUserInfoRequest(), tag, callback);

        pageIndex = 0;
        lastIndexId = "";
        addQCSGsonRequest2QueueByTag(buildArticleListRequest(lastIndexId, 10), tag, callback);
        startQueueRequests(true, tag);
    }

    @Override
    public void getNextPageData(String tag, LoadingMode callback) {
        // pageIndex - 1 is the last loaded article, whose id becomes the paging cursor. For
        // example, after a first page of 10, pageIndex is 10 and the article at index 9 is used.
        // It requires at least one loaded article.
        ArticleBean article = adapter.getArticles().get(pageIndex - 1);
        addQCSGsonRequest2QueueByTag(buildArticleListRequest(article.getId(), 10), tag, callback);
        startQueueRequests(true, tag);
    }

    @Override
    public void onBindData(Object tag, Object data, boolean isRefreshment) {
        // The tag carries the parsed response object, and each block below checks for its own type
        // independently.
        if (tag instanceof PersonalUserInfoBean) {// user info
            PersonalUserInfoBean userInfo = (PersonalUserInfoBean) tag;
            if (userInfo != null) {
                personalUserInfo = userInfo;
                adapter.setUserInfo(personalUserInfo);
                // The header row sits at adapter position 0.
                adapter.notifyItemChanged(0);
            }
        }

        if (tag instanceof ArticleDataBean) {// article info
            ArticleDataBean articleData = (ArticleDataBean) tag;
            if (!CollectionUtils.isEmpty(articleData.getData())) {
                // The second argument is true when pageIndex is 0, so a first page replaces the
                // list and later pages append.
                pageIndex = adapter.addArticles(articleData.getData(), pageIndex == 0);
            } else if (pageIndex == 0) {
                adapter.getArticles().clear();
                adapter.notifyDataSetChanged();
            }

            // The returned page is passed on even when empty, so the base class can decide whether
            // more can be loaded.
            setLoadMoreState(articleData.getData());
        }

        if (tag instanceof HomeDeleteArticleBean) {
            HomeDeleteArticleBean deleteBean = (HomeDeleteArticleBean) tag;
            // A result of 1 means deleted, and the first page is requested again on the running
            // queue; any other value shows the failure toast.
            if (deleteBean.getResult() == 1) {
                pageIndex = 0;
                lastIndexId = "";
                addRequst2RunningQueue(buildArticleListRequest(lastIndexId, 10));
            } else {
                toast(R.string.screens2_delete_failed);
            }
        }

        if (tag instanceof CommentMsgCount) {
            commentMsgLoaded = true;
            CommentMsgCount commentMsgCount = (CommentMsgCount) tag;
            // A positive count shows the badge with that number; zero or less hides it.
            if (commentMsgCount.getResult() > 0) {
                videoSubscribeCountTv.setVisibility(View.VISIBLE);
                videoSubscribeCountTv.setText(String.valueOf(commentMsgCount.getResult()));
            } else {
                videoSubscribeCountTv.setVisibility(View.GONE);
            }
        }

        if (tag instanceof VersionUpdateBean) {
            VersionUpdateBean versionUpdateBean = (VersionUpdateBean) tag;
            // Only the string "1" opens the update dialog.
            if (versionUpdateBean!=null && versionUpdateBean.getIs_update().equals("1")) {
                new VersionUpdateDialog(this, versionUpdateBean).show();
            }
        }
    }

    @Override
    public boolean showDataEmptyUI(Object tag) {
        // Returning false means the base class never shows its empty-data view for any tag.
        return false;
    }

    /******************** request ************************/

    private GsonRequest<PersonalUserInfoBean> buildUserInfoRequest() {
        GsonRequest<PersonalUserInfoBean> request = new GsonRequest<>("/ba/bauser/userinfo", PersonalUserInfoBean.class, this);
        request.enableLoading();
        return request;
    }

    private GsonRequest<HomeDeleteArticleBean> buildDeleteArticleRequest(String articleId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", articleId);
        GsonRequest<HomeDeleteArticleBean> request = new GsonRequest<>("/ba/article/delete", params, HomeDeleteArticleBean.class, this);
        // Deletion is sent as POST with the article id as its one parameter.
        request.setPostMethod();
        request.enableLoading();
        return request;
    }

    private GsonRequest<ArticleDataBean> buildArticleListRequest(String indexID, int pageSize) {
        HashMap<String, String> params = new HashMap<>();
        params.put("ba_user_id", baUserId);
        // The cursor is omitted when empty, which requests the first page.
        if (!TextUtils.isEmpty(indexID)) {
            params.put("last_index_id", indexID);
        }
        params.put("page_size", String.valueOf(pageSize));
        GsonRequest<ArticleDataBean> request = new GsonRequest<>("/ba/article/list", params, ArticleDataBean.class, this);
        request.enableLoading();
        return request;
    }

    private GsonRequest<VersionUpdateBean> buildVersionUpdateRequest() {
        HashMap<String, String> params = new HashMap<>();
        params.put("platform", "android");
        params.put("version_code", "" + AppUtils.getVersionCode(this));
        params.put("version_name", "" + AppUtils.getVersionName(this));
        GsonRequest<VersionUpdateBean> request = new GsonRequest<>("/ba//app/get_app_version", params, VersionUpdateBean.class, this);
        request.enableLoading();
        return request;
    }

    private GsonRequest<CommentMsgCount> buildCommentMsgCountRequest() {
        GsonRequest<CommentMsgCount> request = new GsonRequest<>("/ba/article/comment/msg/count", CommentMsgCount.class, this);
        request.enableLoading();
        return request;
    }

    /******************** other ************************/

    @OnClick
    public void setOnClickMode(View v) {
        // Both bound buttons route here and are told apart by view id.
        if (v.getId() == R.id.setting_button) {
            MySettingActivity.start(this);
        } else if (v.getId() == R.id.buy_message_button) {
            GlobalBuyMessageActivity.start(this);
        }
    }

    @Override
    protected boolean swipebackable() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            //防止误操作退出程序
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                toast(R.string.screens2_press_back_again);
                lastBackPressTime = System.currentTimeMillis();
                return false;
            } else {
                finish();
                return true;
            }
        } else return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Config is reloaded on every resume. The badge request also needs a network connection
        // and a completed first load, so it does not duplicate firstLoadData.
        ConfigManager.getInstance().reload();
        if(NetworkUtil.isNetworkConnected(this) && commentMsgLoaded) {
            addQCSGsonRequest2DefaultQueue(buildCommentMsgCountRequest());
            setDefaultQueueDialogLoadingManager();
            startDefaultQueueRequests(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void updatePersonalData(PersonalDataEvent event) {
        if(NetworkUtil.isNetworkConnected(this)) {
            pageIndex = 0;
            lastIndexId = "";
            addQCSGsonRequest2DefaultQueue(buildArticleListRequest(lastIndexId, 10));
            addQCSGsonRequest2DefaultQueue(buildUserInfoRequest());
            setDefaultQueueDialogLoadingManager();
            startDefaultQueueRequests(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onGlobalpurchaseMyEvent(GlobalPurchaseEvent loginUserInfoBean){
        pageIndex = 0;
        lastIndexId = "";
        addQCSGsonRequest2DefaultQueue(buildUserInfoRequest());
        addQCSGsonRequest2DefaultQueue(buildArticleListRequest(lastIndexId, 10));
        setDefaultQueueDialogLoadingManager();
        startDefaultQueueRequests(false);
    }
}
