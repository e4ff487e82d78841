/*
 * Shows the comments on one article as a paged list and lets the user post, reply to and delete
 * comments. Each list page comes from /ba/article/comment/list, ten at a time, keyed by begin_id:
 * "-1" for the first page, otherwise the id of the last comment shown. onBindData branches on the
 * result type: a list page updates the adapter, the input bar and the title, while a successful
 * add or delete clears the reply state and reloads from the first page. onReplyClick sets a reply
 * target that onClick uses or drops when sending.
 */
package com.lorrevo.beautylive.ui.activities.global.purchase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.common.avtivities.BaseRequestRecyclerViewListNoTActivity;
import com.lorrevo.beautylive.data.bean.BADetail;
import com.lorrevo.beautylive.data.bean.CommentReslutRes;
import com.lorrevo.beautylive.data.bean.CommonReslutRes;
import com.lorrevo.beautylive.data.bean.GlobalBuyCommentDataBean;
import com.lorrevo.beautylive.data.bean.GlobalBuyMessageBean;
import com.lorrevo.beautylive.data.prefs.LoginTokenPre;
import com.lorrevo.beautylive.ui.adapter.GlobalBuyCommentListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.CommonAlertDialogBuilder;
import org.greenrobot.eventbus.EventBus;
import unnamed.CollectionUtils;
import unnamed.GlobalPurchaseEvent;
import unnamed.CommentDeleteConfirmListener;
import unnamed.EmptyView;
import unnamed.GsonRequest;
import unnamed.LoggingImageLoader;
import unnamed.DisplayOptionsFactory;
import unnamed.OnOperationListener;
import unnamed.LoadingMode;
import unnamed.RequestTracker;
import unnamed.ShowInputRunnable;

public class GlobalBuyCommentListActivity extends BaseRequestRecyclerViewListNoTActivity
		implements View.OnClickListener, OnOperationListener {

	private List<GlobalBuyMessageBean> messageList = new ArrayList<GlobalBuyMessageBean>();
	private GlobalBuyCommentListAdapter adapter;
	/**
	 * "-1" asks for the first page; getNextPageData replaces it with the last loaded comment's id,
	 * and refresh or resetReply puts "-1" back.
	 */
	private String beginCommentId = "-1";
	private String articleId;
	/**
	 * Starts as the count passed by the caller, then becomes the adapter's item count after every
	 * list page.
	 */
	private int commentNumber;
	private BADetail baDetail = null;
	
	private EditText commentEditText = null;
	private View expansionView = null;
	/**
	 * Set once the send bar has been added below a non-empty list, so addExpansionView does not
	 * add a second one.
	 */
	private boolean hasExpansionView = false;
	/**
	 * Zero marks the next list result as a first page; otherwise it holds the value that
	 * adapter.updateMessages returned for the last merge.
	 */
	private int listOffset = 0;
	/**
	 * Reply target and the text prefix shown for it; onClick clears both when the typed text no
	 * longer begins with the prefix.
	 */
	private String replyCommentId = null;
	private String replyPrefix = null;
	/**
	 * Runs the delayed ShowInputRunnable; onDestroy clears it.
	 */
	private Handler handler = new Handler();
	
	/**
	 * The extra keys must match the ones initData reads: "articleId", "commNumber" and "baInfo".
	 */
	public static void start(Context context, String articleId, int commentNumber, BADetail baDetail) {
		Intent intent = new Intent(context, GlobalBuyCommentListActivity.class);
		intent.putExtra("articleId", articleId);
		intent.putExtra("commNumber", commentNumber);
		intent.putExtra("baInfo", baDetail);
		context.startActivity(intent);
	}

	private GsonRequest<GlobalBuyCommentDataBean> createListRequest(String articleId, String beginCommentId, int pageSize) {
		Map params = new HashMap();
		params.put("article_id", articleId);
		params.put("begin_id", beginCommentId);
		params.put("page_size", String.valueOf(pageSize));
		GsonRequest<GlobalBuyCommentDataBean> request = new GsonRequest<GlobalBuyCommentDataBean>(
				"/ba/article/comment/list", params, GlobalBuyCommentDataBean.class, this);
		request.configure();
		return request;
	}

	@BindView(R.id.layout_container)
	public FrameLayout containerLayout;
	
	@Override
	public void initData(Bundle savedInstanceState) {
		// The extras are read before super.initData, so articleId is already set when the base
		// class setup runs.
		articleId = getIntent().getStringExtra("articleId");
		commentNumber = getIntent().getIntExtra("commNumber", 0);
		baDetail = (BADetail) getIntent().getSerializableExtra("baInfo");
		super.initData(savedInstanceState);
		this.setTitle(String.format(getResources().getString(R.string.buy_comments), commentNumber));
		adapter = new GlobalBuyCommentListAdapter(this, messageList);
		adapter.setOnOperationListener(this);
		this.setRecyclerViewAdapter(adapter);
	}

	@Override
	public boolean isAddExpansionView() {
		return true;
	}
	
	/**
	 * Runs on every newly inflated input view: shows the logged-in user's avatar, makes tv_send
	 * call onClick, and schedules the scroll to the input.
	 */
	private void initInputView(View view) {
		ImageView avatarView = (ImageView) view.findViewById(R.id.avatar_iv);
		LoggingImageLoader.getInstance().displayImage(LoginTokenPre.get(this).getAvatar(),
			avatarView, DisplayOptionsFactory.avatarOptions());
		commentEditText = (EditText) view.findViewById(R.id.edit_comment);
		TextView sendView = (TextView) view.findViewById(R.id.tv_send);
		sendView.setOnClickListener(this);
		scrollToBottom();
	}

	/**
	 * Resetting beginCommentId and listOffset makes the reload that follows act as a fresh first
	 * page, so updateMessages is told to replace the list.
	 */
	private void resetReply() {
		beginCommentId = "-1";
		listOffset = 0;
		commentEditText.setText("");
		replyCommentId = null;
		replyPrefix = null;
	}
	
	/**
	 * Used when the article has no comments: the input layout is inflated for the empty view, the
	 * bottom bar is removed and the flag cleared, so the send bar is added again once comments
	 * arrive.
	 */
	private void resetExpansionView() {
		expansionView = LayoutInflater.from(this)
				.inflate(R.layout.layout_comment_list_input, null, false);
		initInputView(expansionView);
		hasExpansionView = false;
		remBommExpansionView();
	}
	
	/**
	 * Called only after a non-empty page has been merged; the send bar is added once, when the
	 * adapter holds items.
	 */
	private void addExpansionView() {
		if(hasExpansionView == false) {
			if (adapter.getItemCount() > 0) {
				expansionView = LayoutInflater.from(GlobalBuyCommentListActivity.this)
						.inflate(R.layout.layout_comment_list_send, null, false);
				addBommExpansionView(expansionView);
				hasExpansionView = true;
			}
			initInputView(expansionView);
		}
	}
	
	public void scrollToBottom() {
		// Posts ShowInputRunnable after 500 ms on the activity's handler.
		handler.postDelayed(new ShowInputRunnable(this), 500);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drops any pending ShowInputRunnable so it cannot run after the activity is destroyed.
		handler.removeCallbacksAndMessages(null);
	}

	@Override
	public void onDeleteClick(int position) {
		// With no network only a toast is shown; otherwise a non-cancelable dialog asks for
		// confirmation, and CommentDeleteConfirmListener receives the row position.
		if (NetworkUtil.isNetworkConnected(this) == false) {
            toast(R.string.network_error);
        } else {
			CommonAlertDialogBuilder builder = new CommonAlertDialogBuilder(this);
			builder.setCancelable(false).setMessage(R.string.live_delete_confirm)
					.setPositiveButton(R.string.photos_delete, new CommentDeleteConfirmListener(this, position))
					.setNegativeButton(R.string.cancel, null)
					.create().show();
		}
	}

	/**
	 * Gives code outside the instance a way to build the delete request through the private
	 * factory.
	 */
	public static GsonRequest<CommonReslutRes> deleteCommentRequest(GlobalBuyCommentListActivity activity, String commentId) {
		return activity.createDeleteRequest(commentId);
	}

	private GsonRequest<CommonReslutRes> createDeleteRequest(String commentId) {
		Map params = new HashMap();
		params.put("comment_id", commentId);
		GsonRequest<CommonReslutRes> request = new GsonRequest<CommonReslutRes>(
				"/ba/article/comment/delete", params, CommonReslutRes.class, this);
		request.prepare();
		request.configure();
		return request;
	}

	@Override
	public void onReplyClick(int position) {
		GlobalBuyMessageBean message = adapter.getMessages().get(position);
		// The prefix is the reply_someone text plus the nickname and ":"; the cursor is placed
		// after it so the user types the reply straight after it.
		replyCommentId = message.getCommentId();
		replyPrefix = getResources().getString(R.string.reply_someone)
				+ message.getNickName() + ":";
		commentEditText.setText("");
		commentEditText.setText(replyPrefix);
		commentEditText.setSelection(commentEditText.getText().toString().length());
		scrollToBottom();
	}

	@Override
	public void onRefreshData(String tag, LoadingMode callback) {
		// A refresh always starts over from the first page.
		listOffset = 0;
		beginCommentId = "-1";
		addQCSGsonRequest2QueueByTag(createListRequest(articleId, beginCommentId, 10), tag, callback);
		startQueueRequests(true, tag);
	}

	@Override
	public void firstLoadData(String tag, LoadingMode callback) {
		listOffset = 0;
		// Unlike a refresh, beginCommentId is not reset, so it starts from whatever begin id is
		// currently stored, which is "-1" at launch.
		addQCSGsonRequest2QueueByTag(createListRequest(articleId, beginCommentId, 10), tag, callback);
		startQueueRequests(true, tag);
	}

	@Override
	public void getNextPageData(String tag, LoadingMode callback) {
		// Relies on the adapter holding at least one message; listOffset stays non-zero, so the
		// page is merged rather than replacing the list.
		int position = adapter.getItemCount() - 1;
		beginCommentId = adapter.getMessages().get(position).getCommentId();
		addQCSGsonRequest2QueueByTag(createListRequest(articleId, beginCommentId, 10), tag, callback);
		startQueueRequests(true, tag);
	}

	@Override
	public boolean showDataEmptyUI(Object result) {
		// Empty results are handled in onBindData instead, where the empty view also carries the
		// input layout.
		return false;
	}
	
	@Override
	public void onBindData(Object result, Object extra, boolean isEmptyData, Object flag) {
		if(result instanceof GlobalBuyCommentDataBean) {
			GlobalBuyCommentDataBean bean = (GlobalBuyCommentDataBean) result;
			// An empty first page shows the empty view with an input field and clears the adapter;
			// an empty later page only updates the load-more state.
			if(listOffset == 0 && CollectionUtils.isEmpty(bean.getMsgList())) {
				RequestTracker requestUiManager = getRequestUiManager(String.valueOf(flag));
				if(requestUiManager != null) {
					EmptyView emptyView = requestUiManager.getEmptyView();
					if(emptyView != null) {
						resetExpansionView();
						emptyView.show(getContentContainer(), expansionView, getParms());
						adapter.getMessages().clear();
						adapter.notifyDataSetChanged();
					}
				}
			}
			else {
				if (CollectionUtils.isEmpty(bean.getMsgList()) == false) {
					// The second argument is true on a first page; the returned offset makes later
					// results count as further pages.
					listOffset = adapter.updateMessages(bean.getMsgList(), listOffset == 0);
					addExpansionView();
				}
				setLoadMoreState(bean.getMsgList());
			}
			// The title shows how many comments are loaded, not a server total: after two full
			// pages it reads 20.
			commentNumber = adapter == null ? 0 : adapter.getItemCount();
			this.setTitle(String.format(getResources().getString(R.string.buy_comments), commentNumber));
		}
		if(result instanceof CommentReslutRes) {
			CommentReslutRes reslt = (CommentReslutRes) result;
			// Only a result of 1 is treated as success; then the reply state is reset, a
			// GlobalPurchaseEvent is posted to EventBus, and the list reloads from "-1".
			if(reslt.getResult() == 1) {
				resetReply();
				EventBus.getDefault().post(new GlobalPurchaseEvent());
				addRequst2RunningQueue(createListRequest(articleId, beginCommentId, 10));
				toast(R.string.comment_success);
			}
		}

		if(result instanceof CommonReslutRes) {
			CommonReslutRes r = (CommonReslutRes) result;
			// A successful delete reloads from the first page as well, but posts no event and
			// shows no toast.
			if(r.getResult() == 1) {
				resetReply();
				addRequst2RunningQueue(createListRequest(articleId, beginCommentId, 10));
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_send: {
				if(NetworkUtil.isNetworkConnected(this) == false) {
					toast(R.string.network_error);
				} else {
					String comment = commentEditText.getText().toString();
					if (TextUtils.isEmpty(comment) == false) {
						// strip the reply prefix if the text still starts with it, otherwise drop the reply target
						if (comment.contains(":") && replyPrefix != null) {
							if(comment.startsWith(replyPrefix)) {
								comment = comment.substring(replyPrefix.length());
							}
							else {
								replyCommentId = null;
								replyPrefix = null;
							}
						} else {
							replyCommentId = null;
							replyPrefix = null;
						}
					}
					// Text that was only the prefix becomes empty after stripping and gets the
					// hint toast instead of a request.
					if(TextUtils.isEmpty(comment)) {
						toast(R.string.global_buy_comment_hint);
					}
					else {
						this.addQCSGsonRequest2DefaultQueue(createAddRequest(replyCommentId, comment));
						startDefaultQueueRequests(true);
					}
				}
				break;
			}
		}
	}
	
	private GsonRequest<CommentReslutRes> createAddRequest(String replyId, String comment) {
		Map params = new HashMap();
		params.put("article_id", articleId);
		// to_comment_id is sent only when a reply target is still set.
		if(!TextUtils.isEmpty(replyId)) {
			params.put("to_comment_id", replyId);
		}
		params.put("comment_content", comment);
		GsonRequest<CommentReslutRes> request = new GsonRequest<CommentReslutRes>(
				"/ba/article/comment/add", params, CommentReslutRes.class, this);
		request.prepare();
		request.configure();
		return request;
	}

	public static GlobalBuyCommentListAdapter getAdapter(GlobalBuyCommentListActivity activity) {
		return activity.adapter;
	}

	public static EditText getEditText(GlobalBuyCommentListActivity activity) {
		return activity.commentEditText;
	}

	/**
	 * Returns the offset it stored, so a caller can assign and use the value in one expression.
	 */
	public static int setListOffset(GlobalBuyCommentListActivity activity, int offset) {
		activity.listOffset = offset;
		return offset;
	}
}
