/*
 * Lists the comment messages the user has received, ten per page, from /ba/article/comment/msg.
 * Refresh and first load both ask for begin_id "-1", and the next page starts from the comment id
 * of the last shown item. onBindData replaces the list on a first page and appends on a later one,
 * and tapping a message opens the details screen for its article.
 */
package com.lorrevo.beautylive.ui.activities.global.purchase;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.common.avtivities.BaseRequestRecyclerViewListNoTActivity;
import com.lorrevo.beautylive.data.bean.GlobalBuyMessageBean;
import com.lorrevo.beautylive.data.bean.GlobalBuyMessageDataBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.GlobalBuyMessageAdapter;
import unnamed.GsonRequest;
import unnamed.OnItemClickListener;
import unnamed.LoadingMode;

public class GlobalBuyMessageActivity extends BaseRequestRecyclerViewListNoTActivity
		implements OnItemClickListener {

	private List<GlobalBuyMessageBean> messageList = new ArrayList<GlobalBuyMessageBean>();
	private GlobalBuyMessageAdapter adapter;

	public static void start(Activity activity) {
		activity.startActivity(
				new Intent(activity, GlobalBuyMessageActivity.class));
	}

	private GsonRequest<GlobalBuyMessageDataBean> createListRequest(String beginCommentId, int pageSize) {
		Map params = new HashMap();
		params.put("begin_id", beginCommentId);
		params.put("page_size", String.valueOf(pageSize));
		GsonRequest<GlobalBuyMessageDataBean> request = new GsonRequest<GlobalBuyMessageDataBean>(
				"/ba/article/comment/msg", params, GlobalBuyMessageDataBean.class, this);
		request.configure();
		return request;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		super.initData(savedInstanceState);
		this.setTitle(R.string.received);
		adapter = new GlobalBuyMessageAdapter(messageList);
		adapter.setOnItemClickListener(this);
		this.setRecyclerViewAdapter(adapter);
	}

	@Override
	public void initViewEvents() {
		super.initViewEvents();
	}

	@Override
	public void onItemClick(int position, GlobalBuyMessageBean message) {
		// Only the message's article id is passed to the details screen.
		GlobalBuyMessageDetailsActivity.start(this, message.getArticleId());
	}

	@Override
	public void onRefreshData(String tag, LoadingMode callback) {
		addQCSGsonRequest2QueueByTag(createListRequest("-1", 10), tag, callback);
		startQueueRequests(true, tag);
	}

	@Override
	public void firstLoadData(String tag, LoadingMode callback) {
		addQCSGsonRequest2QueueByTag(createListRequest("-1", 10), tag, callback);
		startQueueRequests(true, tag);
	}

	@Override
	public void getNextPageData(String tag, LoadingMode callback) {
		// Relies on the adapter holding at least one message, since the last item's comment id
		// becomes begin_id.
		int position = adapter.getItemCount() - 1;
		String commentId = adapter.getMessages().get(position).getCommentId();
		addQCSGsonRequest2QueueByTag(createListRequest(commentId, 10), tag, callback);
		startQueueRequests(true, tag);
	}

	@Override
	public boolean showDataEmptyUI(Object result) {
		// A null or empty message list counts as empty on any page; other result types never do.
		if(result instanceof GlobalBuyMessageDataBean) {
			GlobalBuyMessageDataBean bean = (GlobalBuyMessageDataBean) result;
			return bean.getMsgList() == null
					|| bean.getMsgList().size() <= 0;
		}
		return false;
	}
	
	@Override
	public boolean isAddExpansionView() {
		return true;
	}
	
	@Override
	public void onBindData(Object result, Object extra, boolean isLoadingMore, Object flag) {
		if(result instanceof GlobalBuyMessageDataBean) {
			GlobalBuyMessageDataBean bean = (GlobalBuyMessageDataBean) result;
			// A first page replaces the list contents; a page loaded by scrolling is appended.
			if(!isLoadingMore) {
				adapter.refreshMessages(bean.getMsgList());
			}
			else {
				adapter.appendMessages(bean.getMsgList());
			}
			// The raw page list, possibly null or short, decides whether more pages can be loaded.
			setLoadMoreState(bean.getMsgList());
		}
	}

}
