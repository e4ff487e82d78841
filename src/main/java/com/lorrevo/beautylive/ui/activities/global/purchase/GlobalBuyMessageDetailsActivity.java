/*
 * Shows one article with its comment list and a bottom input bar for commenting, replying, liking
 * and deleting. firstLoadData queues the article detail and the first comment page, and every
 * response comes back through onBindData, which branches on the response type. The branches update
 * the adapter, the article row at position 0 and the input bar. The bar is inflated when the first
 * ArticleBean arrives, so commentEdit is null before that. Reply state lives in replyToCommentId
 * and replyPrefix: onReplyClick sets it and onClick reads it.
 */
package com.lorrevo.beautylive.ui.activities.global.purchase;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.common.avtivities.BaseRequestRecyclerViewListNoTActivity;
import com.lorrevo.beautylive.data.bean.ArticleBean;
import com.lorrevo.beautylive.data.bean.CommentReslutRes;
import com.lorrevo.beautylive.data.bean.CommonReslutRes;
import com.lorrevo.beautylive.data.bean.GlobalBuyMessageBean;
import com.lorrevo.beautylive.data.bean.GlobalBuyMessageDataBean;
import com.lorrevo.beautylive.data.bean.GlobalBuyMessageResponse;
import com.lorrevo.beautylive.data.bean.LikeReslutRes;
import com.lorrevo.beautylive.data.prefs.LoginTokenPre;
import com.lorrevo.beautylive.ui.adapter.GlobalBuyMessDetailsAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.CommonAlertDialogBuilder;
import unnamed.GsonRequest;
import unnamed.LoggingImageLoader;
import unnamed.DisplayOptionsFactory;
import unnamed.CollectionUtils;
import unnamed.OnMessageActionListener;
import unnamed.LoadingMode;

public class GlobalBuyMessageDetailsActivity extends BaseRequestRecyclerViewListNoTActivity
        implements View.OnClickListener, OnMessageActionListener {
    /**
     * Null until the first article detail response; the adapter is built with null and receives
     * the bean later through setArticle.
     */
    private ArticleBean article = null;

    /**
     * Handed to the adapter at construction; later reads go through adapter.getMessages().
     */
    private List<GlobalBuyMessageBean> messages = new ArrayList<>();
    private GlobalBuyMessDetailsAdapter adapter;

    /**
     * Taken from the "id" extra that start() puts; every request builder sends it except the
     * delete request, which sends only a comment id.
     */
    private String articleId = null;
    private EditText commentEdit;
    /**
     * Set to 0 before any load that should restart the list; onBindData passes page == 0 to
     * addMessages and stores the value it returns.
     */
    private int page = 0;
    /**
     * The article detail is re-requested after each like or unlike, so without this flag each of
     * those responses would inflate another input bar.
     */
    private boolean headerAdded = false;
    /**
     * Set with replyPrefix by onReplyClick; cleared after a successful comment, or when the typed
     * text no longer starts with the prefix.
     */
    private String replyToCommentId = null;
    private String replyPrefix = null;
    private View expansionView;
    /**
     * Runs the delayed focus and keyboard request; onDestroy empties its queue.
     */
    private Handler handler = new Handler();

    @Override
    public void initData(Bundle bundle) {
        articleId = getIntent().getStringExtra("id");
        super.initData(bundle);
        setTitle(R.string.global_buy_message_details);
        // The adapter starts with a null article; the ArticleBean branch of onBindData fills it
        // in.
        adapter = new GlobalBuyMessDetailsAdapter(this, article, messages);
        adapter.setOnMessageActionListener(this);
        setRecyclerViewAdapter(adapter);
    }

    @Override
    public void initViewEvents() {
        super.initViewEvents();
    }


    @Override
    public void firstLoadData(String requestTag, LoadingMode requestLinkListener) {
        page = 0;
        // Both requests share requestTag and start as one batch; begin id "-1" asks for the first
        // page of 10 comments.
        addQCSGsonRequest2QueueByTag(buildArticleDetailRequest(articleId), requestTag, requestLinkListener);
        addQCSGsonRequest2QueueByTag(buildCommentListRequest(articleId, "-1", 10), requestTag, requestLinkListener);
        startQueueRequests(true, requestTag);
    }

    @Override
    public void getNextPageData(String requestTag, LoadingMode requestLinkListener) {
        // Index of the last loaded message, because the adapter's count also holds the article row
        // at position 0: with 10 messages the count is 11 and index 9 is the tenth. Its commentId
        // becomes begin_id for the next page.
        int commentCount = adapter.getItemCount() - 2;
        GlobalBuyMessageBean bean = (GlobalBuyMessageBean) adapter.getMessages().get(commentCount);
        addQCSGsonRequest2QueueByTag(buildCommentListRequest(articleId, bean.getCommentId(), 10),
                requestTag, requestLinkListener);
        startQueueRequests(true, requestTag);
    }

    @Override
    public void onRefreshData(String requestTag, LoadingMode requestLinkListener) {
        // Only the comment list is fetched again; the article row keeps its previous data.
        page = 0;
        addQCSGsonRequest2QueueByTag(buildCommentListRequest(articleId, "-1", 10), requestTag, requestLinkListener);
        startQueueRequests(true, requestTag);
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        // Only the send button in the input bar is registered with this listener, in initHeader.
        if (i == R.id.tv_edit_button) {
            if (NetworkUtil.isNetworkConnected(this)) {
                String content = commentEdit.getText().toString();
                // Reply handling runs only for non-empty text. The prefix is stripped when the
                // text still starts with it; otherwise the reply target is dropped and the text
                // goes out as a plain comment.
                if (!TextUtils.isEmpty(content) ) {
                    //不为空
                    if(content.contains(":") && replyPrefix != null){
                        //确定不是回复其他人的评论
                        if(content.startsWith(replyPrefix)){
                            // Example: for the text prefix + "thanks", only "thanks" is sent, with
                            // to_comment_id set. If only the prefix is left, content becomes empty
                            // and the empty-comment toast shows instead.
                            content = content.substring(replyPrefix.length()) ;

                        } else {
                            replyToCommentId = null ;
                            replyPrefix = null ;
                        }
                    } else {
                        replyToCommentId = null ;
                        replyPrefix = null ;
                    }
                }
                // Checked again after stripping, so text that held nothing but the reply prefix is
                // rejected here.
                if (TextUtils.isEmpty(content)) {
                    toast(R.string.comment_can_not_empty);
                } else {
                    addQCSGsonRequest2DefaultQueue(buildAddCommentRequest(replyToCommentId, content));
                    setDefaultQueueDialogLoadingManager();
                    startDefaultQueueRequests(true);
                }
            } else  {
                toast(R.string.net_work_error);
            }
        }
    }

    @Override
    public void onBindData(Object data, Object tag, boolean isUseBindingData, Object linkData) {
        if (data instanceof ArticleBean) {
            ArticleBean articleBean = (ArticleBean) data;
            if (articleBean != null) {
                article = articleBean;
                adapter.setArticle(article);
                // Position 0 is the article row.
                adapter.notifyItemChanged(0);
                // The first article response adds the input bar; later responses skip it.
                addHeaderIfNeeded() ;
                int articleStatus = articleBean.getArticle_status();
                // Statuses 0 and 2 lock the input; onLikeClick ignores likes under the same two
                // statuses.
                if (articleStatus == 0 ||
                        articleStatus == 2) {
                    commentEdit.setEnabled(false);
                } else {
                    commentEdit.setEnabled(true);
                }
            }

        }

        if (data instanceof GlobalBuyMessageResponse) {
            GlobalBuyMessageResponse res = (GlobalBuyMessageResponse) data;
            // A null or empty list is replaced by an empty list, so addMessages is never given
            // null; setLoadMoreState still receives the raw value.
            if (CollectionUtils.isEmpty(res.getComment_list())) {
                page = adapter.addMessages(Collections.EMPTY_LIST, page == 0);
            } else {
                page = adapter.addMessages(res.getComment_list(), page == 0);
            }
            setLoadMoreState(res.getComment_list());
        }

        if (data instanceof LikeReslutRes) {
            // A like_status of 1 after the call shows the liked toast; unliking shows none.
            if (((LikeReslutRes) data).getLike_status() == 1) {
                toast(R.string.global_home_tab_article_like_msg);
            }
            //更新点赞首页的点赞数量和状态；
            addRequst2RunningQueue(buildArticleDetailRequest(articleId));
        }

        if (data instanceof CommentReslutRes) {
            CommentReslutRes res = (CommentReslutRes) data;
            // The count in row 0 is raised locally instead of fetching the article again, and page
            // 0 makes the fetched list start over.
            if (res.getResult() == 1) {
                //刷新评论列表
                page = 0;
                article.setCommentCount(article.getCommentCount() + 1);
                adapter.setArticle(article);
                adapter.notifyItemChanged(0);
                addRequst2RunningQueue(buildCommentListRequest(articleId, "-1", 10));

                toast(R.string.comment_success);
                commentEdit.setText("");
                // Clearing the reply state makes the next send a plain comment.
                replyToCommentId = null;
                replyPrefix = null;
            }
        }

        // The result of a delete. onDeleteClick already set page to 0 before sending, so the
        // fetched list starts over and the local count drops by one.
        if (data instanceof CommonReslutRes) {
            CommonReslutRes res = (CommonReslutRes) data;
            if (res.getResult() == 1) {
                //刷新评论列表
                article.setCommentCount(article.getCommentCount() - 1);
                adapter.setArticle(article);
                adapter.notifyItemChanged(0);
                addRequst2RunningQueue(buildCommentListRequest(articleId, "-1", 10));
            }
        }
    }

    /**
     * The article id goes under "id", which initData reads back.
     */
    public static void start(Context context, String id) {
        Intent i = new Intent(context, GlobalBuyMessageDetailsActivity.class);
        i.putExtra("id", id);
        context.startActivity(i);
    }

    @Override
    public boolean isAddExpansionView() {
        return true;
    }


    /**
     * Wires the inflated bar: the logged-in user's avatar from LoginTokenPre, commentEdit, and the
     * send button handled by onClick. It then asks for the keyboard.
     */
    private void initHeader(View expansionView2Parent) {

        ImageView userIcon = (ImageView) expansionView2Parent.findViewById(R.id.iv_user_icon) ;
        LoggingImageLoader.getInstance().displayImage(LoginTokenPre.get(this)
                .getAvatar(), userIcon, DisplayOptionsFactory.avatarOptions());
        commentEdit = (EditText) expansionView2Parent.findViewById(R.id.edt_message) ;

        TextView editTextView = (TextView) expansionView2Parent.findViewById(R.id.tv_edit_button);
        editTextView.setOnClickListener(this);
        showKeyboardDelayed();
    }

    public void showKeyboardDelayed() {
        // Focus and keyboard come 500 ms later; onDestroy removes the runnable if it is still
        // pending.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 让输入框获取焦点并弹出键盘
                commentEdit.requestFocus();
                InputMethodManager inputManager =
                        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputManager != null) {
                    inputManager.showSoftInput(commentEdit, InputMethodManager.SHOW_IMPLICIT);
                }
            }

        }, 500L);
    }

    /***
     * 如果需要展开评论区的状态
     */
    private void addHeaderIfNeeded() {
        // Inflate, attach, then wire the views, all at most once per activity.
        if (!headerAdded) {
            expansionView = LayoutInflater.from(this).inflate(R.layout.layout_global_buy_mess_details_add_comment, null, false);
            addBommExpansionView(expansionView);
            this.initHeader(expansionView);
            headerAdded = true;
        }
    }


    private GsonRequest<ArticleBean> buildArticleDetailRequest(String articleId) {
        Map<String, String> commentDetailMap = new HashMap<>();
        commentDetailMap.put("id", articleId);
        GsonRequest<ArticleBean> commentRequest = new GsonRequest<ArticleBean>(
                "/ba/article/detail", commentDetailMap, ArticleBean.class, this);
        commentRequest.applyDefaults();
        return commentRequest;
    }

    /**
     * begin_id is "-1" for the first page or the last loaded commentId for later pages; every call
     * here asks for 10.
     */
    private GsonRequest<GlobalBuyMessageResponse> buildCommentListRequest(String articleId, String beginId, int pageSize) {
        Map<String, String> commentListMap = new HashMap<>();
        commentListMap.put("article_id", articleId);
        commentListMap.put("begin_id", beginId);
        commentListMap.put("page_size", String.valueOf(pageSize));
        GsonRequest<GlobalBuyMessageResponse> commentListRequest = new GsonRequest<GlobalBuyMessageResponse>(
                "/ba/article/comment/list", commentListMap, GlobalBuyMessageResponse.class, this);
        commentListRequest.applyDefaults();
        return commentListRequest;
    }

    /**
     * The like and unlike builders differ only in path; onLikeClick picks one from likeStatus.
     */
    private GsonRequest<LikeReslutRes> buildLikeRequest(String articleId) {
        Map<String, String> likeParamsMap = new HashMap<>();
        likeParamsMap.put("id", articleId);
        GsonRequest<LikeReslutRes> likeRequest = new GsonRequest<LikeReslutRes>(
                "/ba/article/like", likeParamsMap, LikeReslutRes.class, this);
        likeRequest.markAsUserAction();
        likeRequest.applyDefaults();
        return likeRequest;
    }

    private GsonRequest<LikeReslutRes> buildUnlikeRequest(String articleId) {
        Map<String, String> likeParamsMap = new HashMap<>();
        likeParamsMap.put("id", articleId);
        GsonRequest<LikeReslutRes> likeRequest = new GsonRequest<LikeReslutRes>(
                "/ba/article/unlike", likeParamsMap, LikeReslutRes.class, this);
        likeRequest.markAsUserAction();
        likeRequest.applyDefaults();
        return likeRequest;
    }

    /**
     * to_comment_id goes out only when a reply target is set, so a null or empty id posts a plain
     * comment.
     */
    private GsonRequest<CommentReslutRes> buildAddCommentRequest(String replyToCommentId, String commentContent) {
        Map<String, String> commentParamsMap = new HashMap<>();
        commentParamsMap.put("article_id", articleId);
        if (!TextUtils.isEmpty(replyToCommentId)) {
            commentParamsMap.put("to_comment_id", replyToCommentId);
        }
        commentParamsMap.put("comment_content", commentContent);
        GsonRequest<CommentReslutRes> addCommentRequest = new GsonRequest<CommentReslutRes>(
                "/ba/article/comment/add", commentParamsMap, CommentReslutRes.class, this);
        addCommentRequest.markAsUserAction();
        addCommentRequest.applyDefaults();
        return addCommentRequest;
    }

    /**
     * Sends only comment_id; the reply parses as CommonReslutRes, which onBindData treats as a
     * deletion.
     */
    private GsonRequest<CommonReslutRes> buildDeleteCommentRequest(String commentId) {
        Map<String, String> commentParamsMap = new HashMap<>();
        commentParamsMap.put("comment_id", commentId);
        GsonRequest<CommonReslutRes> addCommentRequest = new GsonRequest<CommonReslutRes>(
                "/ba/article/comment/delete", commentParamsMap, CommonReslutRes.class, this);
        addCommentRequest.markAsUserAction();
        addCommentRequest.applyDefaults();
        return addCommentRequest;
    }

    @Override
    public void onCommentEntryClick() {
        // Position 1 is the first row after the article row.
        moveToPosition(1);
    }

    @Override
    public boolean showDataEmptyUI(Object data) {
        // Only GlobalBuyMessageDataBean can report empty, when its msgList is null or has no
        // items; any other type returns false.
        if (data instanceof GlobalBuyMessageDataBean) {
            List<GlobalBuyMessageBean> list = ((GlobalBuyMessageDataBean) data).getMsgList();
            return list == null || list.size() <= 0;
        }
        return false;
    }

    @Override
    public void onLikeClick(int position) {
        // Likes are ignored for statuses 0 and 2. A likeStatus of 0 sends a like, and any other
        // value sends an unlike.
        int articleStatus = article.getArticle_status();
        if (articleStatus != 0 &&
                articleStatus != 2) {
            if (article.getLikeStatus() == 0) {
                addQCSGsonRequest2DefaultQueue(buildLikeRequest(articleId));
            } else {
                addQCSGsonRequest2DefaultQueue(buildUnlikeRequest(articleId));
            }
            setDefaultQueueDialogLoadingManager();
            startDefaultQueueRequests(true);
        }
    }

    @Override
    public void onDeleteClick(final int position) {
        // The network is checked before the confirmation dialog opens, not when OK is pressed.
        if (NetworkUtil.isNetworkConnected(this)) {
            new CommonAlertDialogBuilder(this)
                    .setCancelable(false)
                    .setMessage(R.string.sure_delete_comment)
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // The message is read at position when OK is pressed. page is reset so
                            // the list fetched after the delete result starts over.
                            GlobalBuyMessageBean bean = (GlobalBuyMessageBean) adapter.getMessages().get(position);
                            page = 0;
                            addQCSGsonRequest2DefaultQueue(buildDeleteCommentRequest(bean.getCommentId()));
                            setDefaultQueueDialogLoadingManager();
                            startDefaultQueueRequests(true);
                        }
                    })
                    .setNegativeButton(R.string.cancel, null)
                    .create()
                    .show();
        } else {
            toast(R.string.net_work_error);
        }
    }

    @Override
    public void onReplyClick(int position) {
        GlobalBuyMessageBean bean = (GlobalBuyMessageBean) adapter.getMessages().get(position);
        // 记录回复的评论iD;  拼接前缀
        replyToCommentId = bean.getCommentId() ;
        // The prefix is the reply label plus the nickname plus ":". onClick checks that the text
        // still starts with it.
        replyPrefix = getResources().getString(R.string.reply) + bean.getNickName() + ":";
        commentEdit.setText("");
        commentEdit.setText(replyPrefix);
        // Puts the cursor after the prefix, so typed text follows it.
        commentEdit.setSelection(commentEdit.getText().toString().length());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending keyboard runnable so it cannot touch commentEdit after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
