/*
 * Shows the user's IM conversations as a list drawn from UserInformationDataCache's combination
 * map. initData shows a placeholder and the guide on first launch only, binds to AVChatService and
 * sets up the adapter over the cache. chatService stays null until setChatService is called from
 * outside. Helper classes can fetch the newest entries from /ba/im/newest_list through the static
 * requestIMHistory. A successful response is merged into the cache and the list is refreshed.
 * Tapping a row opens a P2P chat, and onDestroy unregisters the callback and unbinds only if a
 * chat service was set.
 */
package com.lorrevo.beautylive.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.uikit.cache.UserInformationDataCache;
import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.bg.servicies.AVChatService;
import com.lorrevo.beautylive.common.avtivities.BaseRequestActivity;
import com.lorrevo.beautylive.im.IIMChatCallback;
import com.lorrevo.beautylive.im.IMHistoryBean;
import com.lorrevo.beautylive.ui.activities.im.P2PMessageActivity;

import java.util.HashMap;

import unnamed.AnswerChatCallback;
import unnamed.AnswerListAdapter;
import unnamed.AnswerServiceConnection;
import unnamed.GsonRequest;
import unnamed.IMChatService;
import unnamed.Logger;
import unnamed.PrefsHelper;

public class AnswerActivity extends BaseRequestActivity implements AdapterView.OnItemClickListener {
    @BindView(R.id.answer_listview)
    public ListView mAnswerListView;
    private AnswerListAdapter answerAdapter;
    @BindView(R.id.iv_im_guide)
    public RelativeLayout imGuideRl;
    @BindView(R.id.loading_empty_ll)
    public LinearLayout loaingEmptydataLl;
    private IMChatService chatService;
    /**
     * One instance for the activity's life, because unbindService must receive the same connection
     * object that bindService used.
     */
    private final ServiceConnection serviceConnection = new AnswerServiceConnection(this);



    public static void start(Context context) {
        Intent intent = new Intent(context, AnswerActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected boolean hasToolbar() {
        return true;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_answer;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitle(R.string.answer_title_named);
        // The empty/loading placeholder is made visible at startup.
        loaingEmptydataLl.setVisibility(View.VISIBLE);

        showGuideAndBindService();
        // The adapter is built over the cache's combination map; onResponseSuccess writes into
        // that cache before calling notifyDataSetChanged.
        answerAdapter = new AnswerListAdapter(this, UserInformationDataCache.getInstance().getImCombinationMap());
        mAnswerListView.setAdapter(answerAdapter);
        mAnswerListView.setOnItemClickListener(this);
    }

    @Override
    protected void initViewEvents() {

    }

    @OnClick(R.id.iv_im_guide)
    public void onClickMode(View v) {
        if (v.getId() == R.id.iv_im_guide) {
            imGuideRl.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Opens a one-to-one chat with the contact id of the tapped row.
        P2PMessageActivity.launch(this, answerAdapter.getItem(position).getContactId(), null, null);
    }


    private void showGuideAndBindService() {

        // The flag defaults to false, so the guide shows on the first launch only and the flag is
        // stored as true; later launches hide it.
        boolean isOpenIm = PrefsHelper.getBoolean(this, "is_open_im_list", false);
        if (!isOpenIm) {
            imGuideRl.setVisibility(View.VISIBLE);
            PrefsHelper.setBoolean(this, "is_open_im_list", true);
        } else {
            imGuideRl.setVisibility(View.GONE);
        }

        // BIND_AUTO_CREATE creates the service if needed. The connection is reported later, so
        // chatService is still null right after this call.
        bindService(new Intent(this, AVChatService.class), serviceConnection, Context.BIND_AUTO_CREATE);
    }



    /**
     * The ids go as a single "ids" parameter. Caching is turned off for this request before it is
     * queued and the queue started.
     */
    private void requestIMHistory(String ids) {
        HashMap<String, String> params = new HashMap<>();
        params.put("ids", ids);
        GsonRequest<IMHistoryBean> request = new GsonRequest<>("/ba/im/newest_list", params, IMHistoryBean.class, this);
        request.setCacheKey("");
        request.disableCache();
        addQCSGsonRequest2DefaultQueue(request);
        startDefaultQueueRequests(false);
    }

    @Override
    protected boolean swipebackable() {
        return true;
    }

    @Override
    public void onResponseSuccess(Object response, boolean fromCache, Object tag, Object payload) {
        super.onResponseSuccess(response, fromCache, tag, payload);
        if(response instanceof IMHistoryBean){
            IMHistoryBean imHistoryBean = (IMHistoryBean) response;
            // Each entry is stored in the cache under its Netease account id, so the adapter reads
            // the same record on refresh.
            for(int position = 0 ;position < imHistoryBean.getData().size() ; position++){
                UserInformationDataCache.getInstance().putIMComBination(imHistoryBean.getData().get(position).getNetease_accid(),imHistoryBean.getData().get(position));
            }
            answerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Kept as one instance so onDestroy unregisters exactly the callback object it was given.
     */
    private final IIMChatCallback chatCallback = new AnswerChatCallback(this);

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null chatService means no service was ever set, so nothing is unregistered or unbound.
        // A RemoteException is logged and unbinding still goes ahead.
        if (chatService != null) {
            try {
                chatService.unregisterCallback(chatCallback);
            } catch (RemoteException e) {
                Logger.error("AnswerActivity", e.toString());
            }
            unbindService(serviceConnection);
        }
    }

    /**
     * Static accessors let the connection and callback helper classes reach this activity's private state.
     */
    public static void setChatService(AnswerActivity activity, IMChatService chatService) {
        // Sets the service field that onDestroy later checks before unregistering and unbinding.
        activity.chatService = chatService;
    }

    public static IIMChatCallback getChatCallback(AnswerActivity activity) {
        return activity.chatCallback;
    }

    public static AnswerListAdapter getAnswerAdapter(AnswerActivity activity) {
        return activity.answerAdapter;
    }

    public static void requestIMHistory(AnswerActivity activity, String ids) {
        activity.requestIMHistory(ids);
    }

}
