/*
 * Runs the in-call video screen: it shows the remote stream large and the local preview small and
 * draggable, lets the user search goods and save a chosen item against the video, and animates
 * each saved item in as a card. Three holder classes bind the views, and ControlHolder switches
 * the search panels between four VideoPageState values. Network replies come back through the
 * onResponse callbacks, which tell the search request from the save request by response type and
 * tag. Listener, handler and callback objects built with this activity reach its private state
 * through the static bridges at the end. initViewEvents must run before initData, which reads
 * viewHolder.
 */
package com.lorrevo.beautylive.ui.activities.video;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.android.volley.VolleyError;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.model.AVChatVideoRender;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.bg.servicies.AVChatService;
import com.lorrevo.beautylive.common.avtivities.BaseRequestActivity;
import com.lorrevo.beautylive.data.bean.push.VideoRequestInfo;
import com.lorrevo.beautylive.data.bean.video.VideoRecommendedList;
import com.lorrevo.beautylive.ui.adapter.video.VideoRecommendedAdapter;
import com.lorrevo.beautylive.video.AVCommand;
import com.lorrevo.beautylive.widget.CustomFrameLayoutWithScoller;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import unnamed.AVCommandType;
import unnamed.AnimationEndListener;
import unnamed.CommonAlertDialogBuilder;
import unnamed.DisplayOptionsFactory;
import unnamed.DragTouchListener;
import unnamed.GsonRequest;
import unnamed.IAVChatCallback;
import unnamed.IAVChatCommandInterface;
import unnamed.LoggingImageLoader;
import unnamed.Logger;
import unnamed.KeyboardUtil;
import unnamed.ScreenUtils;
import unnamed.PrefsHelper;
import unnamed.RecommendedBoxUpdater;
import unnamed.RecommendedDelayCallback;
import unnamed.RecommendedGoodsAnimatorListener;
import unnamed.RecommendedGoodsCallback;
import unnamed.ToastUtils;
import unnamed.VideoAVEventListener;
import unnamed.VideoClickCallback;
import unnamed.VideoClickListener12;
import unnamed.VideoExitDialogListener;
import unnamed.VideoLayoutListener;
import unnamed.VideoMessageHandler;
import unnamed.VideoPageState;
import unnamed.VideoPreviewLayoutListener;
import unnamed.VideoServiceConnection;
import unnamed.ViewAnimators;
import unnamed.ViewUtils;

/**
 * onVideoSelected is its VideoClickCallback method; it starts the save request for a picked item.
 */
public class VideoActivity extends BaseRequestActivity implements VideoClickCallback
{

    private static final String TAG = VideoActivity.class.getSimpleName();

//    ------------UI Elements begin
    public static class ViewHolder{
        /**
         * Cover over the big preview; showBigPreview hides it when the remote render is attached,
         * and showBigPreviewFg shows it again.
         */
        @BindView(R.id.big_preview_fg)          public View bigPreviewFg;

        @BindView(R.id.big_preview_bg)          public FrameLayout bigPreviewVg;

        @BindView(R.id.user_header_img)         public RoundedImageView userHeaderImg;

        /**
         * The layout must use CustomFrameLayoutWithScoller for this id, because
         * positionSmallPreview casts it in order to scroll the small render.
         */
        @BindView(R.id.small_preview_container) public FrameLayout mSmallPreviewContainer;
        @BindView(R.id.user_name_tv)            public TextView    userNameTv;

        @BindView(R.id.recommended_box_layout)  public FrameLayout   recommendedBoxLayout;
        @BindView(R.id.recommended_box_btn)     public ImageButton recommendedBoxBtn;
        @BindView(R.id.recommended_count_tv )   public TextView    recommendedCountTv;
        /**
         * Binds against the activity itself, so the activity's views must already exist when this
         * is constructed.
         */
        ViewHolder(Activity activity){
            ButterKnife.bind(this, activity);
        }
    }

    private ViewHolder viewHolder;

    public static class RecommendedGoodsHolder {
        final VideoActivity activity;
        @BindView(R.id.recommended_goods_layout)     public LinearLayout            recommendedGoodsLayout;
        @BindView(R.id.recommended_goods_img)        public ImageView               recommendedGoodsImg;
        @BindView(R.id.recommended_goods_price_tv)   public TextView                recommendedGoodsPriceTv;
        @BindView(R.id.recommended_goods_name_tv)    public TextView                recommendedGoodsNameTv;

        /**
         * view is the root searched for the card's ids; showRecommendedGoods passes the value
         * LayoutInflater.inflate returns.
         */
        RecommendedGoodsHolder(VideoActivity videoActivity, View view) {
            activity = videoActivity;
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Set to a new holder each time showRecommendedGoods runs and changed otherwise only through
     * setRecommendedGoodsHolder. enqueueGoods reads null as no card on screen, and
     * positionSmallPreview uses the card's top as the lower bound.
     */
    private RecommendedGoodsHolder recommendedGoodsHolder;

    public static class ControlHolder{
        /**
         * Passed to KeyboardUtil when a state switch shows or hides the soft keyboard.
         */
        final VideoActivity activity;

        @BindView(R.id.video_search_tips_layout)
        public FrameLayout videoSearchTipsLayout;

        @BindView(R.id.video_tips_title_layout)
        public LinearLayout videoTipsTitleLayout;

        @BindView(R.id.search_input_et)
        public EditText searchInputEt;

        @BindView(R.id.video_recommended_tips_layout)
        public LinearLayout videoRecommendedTipsLayout;

        @BindView(R.id.video_recommended_goods_rv)
        public RecyclerView videoRecommendedGoodsRv;

        @BindView(R.id.video_search_result_layout)
        public LinearLayout videoSearchResultLayout;

        @BindView(R.id.no_record_tips_txt)
        public View noRecommendTipsTv;

        @BindView(R.id.search_input_tv)
        public TextView searchInputTv;

        @BindView(R.id.recommended_goods_rv)
        public RecyclerView searchGoodsRv;


        /**
         * Lets a return from the recommended list restore the search results that were open before
         * it.
         */
        VideoPageState previousState;
        public VideoPageState currentState;

        /**
         * Both states start as NORMAL, so the first switch records NORMAL as the previous state.
         */
        ControlHolder(VideoActivity videoActivity, Activity view) {
            activity = videoActivity;
            previousState = VideoPageState.NORMAL;
            currentState = VideoPageState.NORMAL;
            ButterKnife.bind(this, view);
        }

        /**
         * Shows one of the four panels for desState, updates the keyboard, then shifts
         * currentState into previousState. With changeInputFocus true, a move to NORMAL from
         * RECOMMENDED_RESULT lands on SEARCH_RESULT if that came before. Example: in SEARCH_RESULT
         * the box button gives current RECOMMENDED_RESULT, previous SEARCH_RESULT. A back button
         * then calls switchState(NORMAL, true), which shows the results again and leaves previous
         * RECOMMENDED_RESULT, current SEARCH_RESULT.
         */
        void switchState(VideoPageState desState, boolean changeInputFocus) {
            if (changeInputFocus && desState == VideoPageState.NORMAL && currentState == VideoPageState.RECOMMENDED_RESULT) {
                if (previousState == VideoPageState.SEARCH_RESULT) {
                    // 恢复到原先的购物车显示的状态
                    desState = VideoPageState.SEARCH_RESULT;
                }
            }
            // The search field takes focus on every switch, before any branch shows or hides the
            // keyboard.
            searchInputEt.requestFocus();
            // Each case sets the visibility of all four panels, so one panel is visible
            // afterwards; a value outside these cases changes no panel but is still recorded
            // below.
            switch (desState) {
                case NORMAL:
                    KeyboardUtil.hideSoftInput(activity);
                    videoSearchTipsLayout.setVisibility(View.VISIBLE);
                    videoTipsTitleLayout.setVisibility(View.GONE);
                    videoRecommendedTipsLayout.setVisibility(View.GONE);
                    videoSearchResultLayout.setVisibility(View.GONE);
                    break;
                case SEARCH_INPUT:
                    videoSearchTipsLayout.setVisibility(View.GONE);
                    videoTipsTitleLayout.setVisibility(View.VISIBLE);
                    videoRecommendedTipsLayout.setVisibility(View.GONE);
                    videoSearchResultLayout.setVisibility(View.GONE);
                    KeyboardUtil.showSoftInput(activity);
                    break;
                case SEARCH_RESULT:
                    KeyboardUtil.hideSoftInput(activity);
                    videoSearchTipsLayout.setVisibility(View.GONE);
                    videoTipsTitleLayout.setVisibility(View.GONE);
                    videoRecommendedTipsLayout.setVisibility(View.GONE);
                    videoSearchResultLayout.setVisibility(View.VISIBLE);
                    // Copies the typed query into the result header so the result panel shows what
                    // was searched.
                    searchInputTv.setText(searchInputEt.getText());
                    break;
                case RECOMMENDED_RESULT:
                    KeyboardUtil.hideSoftInput(activity);
                    videoSearchTipsLayout.setVisibility(View.GONE);
                    videoTipsTitleLayout.setVisibility(View.GONE);
                    videoRecommendedTipsLayout.setVisibility(View.VISIBLE);
                    videoSearchResultLayout.setVisibility(View.GONE);
                    break;
            }
            // This runs even when desState equals currentState, so repeating a state overwrites
            // the saved previous one; NORMAL to NORMAL leaves both as NORMAL.
            previousState = currentState;
            currentState = desState;
        }
    }

    private ControlHolder controlHolder;

//    -----------UI Elements end


    private long startTime;

    /**
     * Read from the launching Intent in initData. It supplies the avatar, user name, the remote
     * uid for the big render and the video id for save requests, and is forwarded to
     * ServiceStarActivity.
     */
    private VideoRequestInfo requestInfo;

    /**
     * Created on the first showBigPreview and then reused, moved between parents instead of being
     * rebuilt.
     */
    private AVChatVideoRender bigVideoRender;
    /**
     * Local preview surface; initViewEvents adds it to mSmallPreviewContainer and gives it the
     * drag touch listener.
     */
    private SurfaceView smallVideoRender;

    /**
     * Goods already recommended. Its size is the badge count and it backs the recommended-list
     * adapter; this class only reads it, and other classes reach it through getRecommendedGoods.
     */
    private final List<VideoRecommendedList.VideoRecommendedBean> recommendedGoods=new LinkedList<>();
    /**
     * Items waiting to appear as cards. showRecommendedGoods reads the head with peek, so that
     * item stays queued while its card shows; this class itself never removes elements.
     */
    private final Queue<VideoRecommendedList.VideoRecommendedBean> pendingQueue=new ConcurrentLinkedQueue<>();

    /**
     * Item whose save request is in flight; while it is non-null, further picks are refused, and
     * either a success or a failure reply clears it.
     */
    private VideoRecommendedList.VideoRecommendedBean pendingGoods;

    /**
     * Built lazily by showRecommendedList the first time the recommended list is opened.
     */
    private VideoRecommendedAdapter recommendedAdapter;

    /**
     * Latch for openServiceStar, so ending the call more than once starts ServiceStarActivity only
     * once.
     */
    private boolean navigating = false;

    //    -----------Recommended Animation Assets Begin
    private final Rect sourceRect = new Rect();
    /**
     * sourceRect is the spot a card slides in to and targetRect the point its center moves toward
     * on hide. Both are final and only read here; other classes fill them through getSourceRect
     * and getTargetRect.
     */
    private final Rect targetRect = new Rect();

//    -----------Recommended Animation Assets End

    //----------Animation Constants
    private static final Interpolator interpolator = new DecelerateInterpolator();

    /**
     * Used only through getSavedOffset and setSavedOffset; no method of this class reads it
     * directly.
     */
    private int savedOffset = 0;

    /**
     * onDestroy unregisters this instance through unregister2, so it must be the same object that
     * was registered with the service.
     */
    private IAVChatCallback avChatListener = new VideoAVEventListener(this);

    /**
     * A single final instance, so unbindService in onDestroy gets the same connection that
     * initData passed to bindService.
     */
    private final ServiceConnection serviceConnection = new VideoServiceConnection(this);
    /**
     * Stays null until setAvChatService assigns it; sendHandUp and onDestroy call into it, so both
     * expect the service to be connected by then.
     */
    private IAVChatCommandInterface avChatService;

    /**
     * Kept in a field so onDestroy can remove the exact listener that initViewEvents added.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new VideoLayoutListener(this);

    /**
     * showNextGoods and dismissGoods both remove pending messages with what 1 from this handler
     * before they animate a card.
     */
    private final Handler handler=new VideoMessageHandler(this);

    /**
     * The empty body swallows the back key, so the call screen is left only through the hang-up
     * dialog or openServiceStar.
     */
    @Override
    public void onBackPressed()
    {
    }

    @Override
    protected void initData(Bundle savedInstanceState)
    {
        // Start of the call clock; openServiceStar reports the current time minus this value as
        // the chat duration.
        startTime = System.currentTimeMillis();
        requestInfo = (VideoRequestInfo) getIntent().getExtras().getSerializable("video_request_info");
        // BIND_AUTO_CREATE creates the service if it is not running; the matching unbindService
        // call is in onDestroy.
        bindService(new Intent(this, AVChatService.class), serviceConnection, Context.BIND_AUTO_CREATE);
        DisplayImageOptions options = DisplayOptionsFactory.defaultOptions();
        // Reads viewHolder, so initViewEvents must already have run by the time this method is
        // called.
        LoggingImageLoader.getInstance().displayImage(requestInfo.getAvatar(), viewHolder.userHeaderImg, options);
        // TextUtils.isEmpty treats both null and "" as empty, and both fall back to the no-name
        // string.
        if (!TextUtils.isEmpty(requestInfo.getUserName())) {
            viewHolder.userNameTv.setText(requestInfo.getUserName());
        } else {
            viewHolder.userNameTv.setText(R.string.orders_history_no_name);
        }
    }

    @Override
    protected int getContentLayout()
    {
        return R.layout.activity_video_main;
    }

    @Override
    protected void initViewEvents()
    {
        // The two holders and the activity binding all look up views in the content view, and
        // every later step here uses their fields, so they must be created first.
        viewHolder = new ViewHolder(this);
        controlHolder = new ControlHolder(this, this);
        ButterKnife.bind(this);

        // AVChatVideoRender is a SurfaceView, which lets it be held in the SurfaceView field.
        smallVideoRender = new AVChatVideoRender(this);
        final ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
                getResources().getDimensionPixelOffset(R.dimen.video_call_small_preview_width),
                getResources().getDimensionPixelOffset(R.dimen.video_call_small_preview_height)
        );
        // The size comes from fixed dimens; positionSmallPreview later moves this child by
        // scrolling the container, not by changing these layout params.
        viewHolder.mSmallPreviewContainer.addView(smallVideoRender, layoutParams);
        // Keeps the display awake for as long as this surface is visible.
        smallVideoRender.setKeepScreenOn(true);

        smallVideoRender.setOnTouchListener(new DragTouchListener(new VideoClickListener12(this)));

        // Both goods lists use horizontal, non-reversed linear layouts.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        controlHolder.searchGoodsRv.setLayoutManager(layoutManager);
        controlHolder.videoRecommendedGoodsRv
                .setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // change small preview container
        viewHolder.bigPreviewVg.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

        ViewUtils.addGlobalLayoutListener(viewHolder.bigPreviewVg, new VideoPreviewLayoutListener(this));
    }

    @OnEditorAction(R.id.search_input_et)
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the IME search action sends a request: page 0, 20 items, keyword trimmed. The reply
        // is recognised in onResponseSuccess by its VideoRecommendedList type; any other action
        // just logs the event, which may be null.
        if (actionId == EditorInfo.IME_ACTION_SEARCH ) {
            Map<String, String> params = new HashMap<>();
            params.put("keyword", v.getText().toString().trim());
            params.put("pageIndex", 0 + "");
            params.put("pageSize", 20 + "");
            GsonRequest<VideoRecommendedList> request
                    = new GsonRequest<>("/ba/bavideo/get_goods_list", params, VideoRecommendedList.class, this);
            request.setDataKey("");
            addQCSGsonRequest2DefaultQueue(request);
            startDefaultQueueRequests(false);
        } else {
            // 回车监听
            Log.d(TAG, String.valueOf(event));
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false;
    }

    @OnClick({ R.id.video_search_tips_tv, R.id.video_search_back_btn, R.id.video_recommended_tips_back_btn,
    R.id.input_clear_btn, R.id.input_clear_result_btn, R.id.video_close_btn, R.id.recommended_box_btn,
    R.id.big_preview_bg, R.id.big_preview_fg, R.id.video_search_result_back_btn, R.id.search_input_tv})
    public void onClick(View view)
    {
        // Taps on the big preview only collapse an open panel and pass false, so they never
        // restore the search results; the back buttons pass true and can restore them.
        switch (view.getId()) {
            case R.id.big_preview_bg:
            case R.id.big_preview_fg:
                if (controlHolder.currentState != VideoPageState.NORMAL) {
                    controlHolder.switchState(VideoPageState.NORMAL, false);
                }
                break;
            case R.id.video_search_back_btn:
            case R.id.video_recommended_tips_back_btn:
                controlHolder.switchState(VideoPageState.NORMAL, true);
                break;
            case R.id.video_search_tips_tv:
                controlHolder.switchState(VideoPageState.SEARCH_INPUT, true);
                break;
            // There is no break: after switching to SEARCH_INPUT, this case falls through into
            // input_clear_btn and also clears the text.
            case R.id.input_clear_result_btn:
                controlHolder.switchState(VideoPageState.SEARCH_INPUT, true);
            case R.id.input_clear_btn:
                controlHolder.searchInputEt.setText("");
                break;
            case R.id.video_close_btn:
                showHangUpDialog();
                break;
            case R.id.video_search_result_back_btn:
                controlHolder.switchState(VideoPageState.NORMAL, true);
                break;
            case R.id.recommended_box_btn:
                // The switch runs before showRecommendedList, so the list panel is already visible
                // when its adapter is created or refreshed.
                controlHolder.switchState(VideoPageState.RECOMMENDED_RESULT, true);
                showRecommendedList();
                break;
            case R.id.search_input_tv:
                controlHolder.switchState(VideoPageState.SEARCH_INPUT, true);
                break;
        }
    }

    @Override
    public void onVideoSelected(VideoRecommendedList.VideoRecommendedBean item) {
        // Only one save at a time: while pendingGoods is set, a second pick just shows a toast and
        // returns.
        if (pendingGoods != null) {
            ToastUtils.showToast(this, "正在推荐，请稍后...");
            return;
        }
        pendingGoods = item;
        Map<String, String> params = new HashMap<>();
        params.put("video_id", requestInfo.getVideoId() + "");
        params.put("item_id", item.getItem_id() + "");
        params.put("sku_id", item.getSku_id() + "");
        params.put("channel", "android");
        // The response class is null, so success for this request is recognised by its tag prefix
        // rather than by the response type.
        addQCSGsonRequest2DefaultQueue(new GsonRequest<>(
                "/ba/bavideogoods/save_video_goods", params, null, this));
        startDefaultQueueRequests(false);
    }

    @Override
    public void onResponseFailure(VolleyError error, Object tag, Object payload) {
        // The tag is cast to String and matched on the request path. A save failure resets
        // pendingGoods so the user can pick again and skips the base class's handling; other
        // failures go to the base class.
        if ( ( (String) tag ).startsWith("/ba/bavideogoods/save_video_goods") ) {
            ToastUtils.showToast(this, "推荐失败，请重试...");
            pendingGoods = null;
        } else {
            super.onResponseFailure(error, tag, payload);
        }
    }

    @Override
    public void onResponseCodeFailure(int code, String messageCn, String messageEn, Object tag, Object payload) {
        // Same split as onResponseFailure, applied to replies that carry an error code.
        if ( ( (String) tag ).startsWith("/ba/bavideogoods/save_video_goods") ) {
            ToastUtils.showToast(this, "推荐失败，请重试...");
            pendingGoods = null;
        } else {
            super.onResponseCodeFailure(code, messageCn, messageEn, tag, payload);
        }
    }

    @Override
    public void onResponseSuccess(Object response, boolean fromCache, Object tag, Object payload) {
        // The base handler runs first for every successful reply.
        super.onResponseSuccess(response, fromCache, tag, payload);
        // The type check comes before the tag check, so any VideoRecommendedList reply is shown as
        // search results.
        if ( response instanceof VideoRecommendedList ) {
            controlHolder.switchState(VideoPageState.SEARCH_RESULT, true);
            searchResultList = (VideoRecommendedList) response;
            // Each search builds a new adapter that replaces the previous one, with the activity
            // as its second argument.
            searchGoodsAdapter = new VideoRecommendedAdapter(searchResultList, this);
            controlHolder.searchGoodsRv.setAdapter(searchGoodsAdapter);
            // An empty result shows the no-record tip instead of an empty list.
            if (searchGoodsAdapter.getItemCount() > 0) {
                controlHolder.noRecommendTipsTv.setVisibility(View.GONE);
            } else {
                controlHolder.noRecommendTipsTv.setVisibility(View.VISIBLE);
            }
        } else if ( ( (String) tag ).startsWith("/ba/bavideogoods/save_video_goods") ) {
            // The saved item joins the card queue, and clearing pendingGoods afterwards allows the
            // next pick.
            enqueueGoods(pendingGoods);
            pendingGoods = null;
        }
    }

    /**
     * Latest search reply and its adapter, both replaced on each new search.
     */
    private VideoRecommendedList searchResultList;
    private VideoRecommendedAdapter searchGoodsAdapter;

    @Override
    protected void onDestroy()
    {
        // Stores false under video_running_key through PrefsHelper before the rest of the teardown
        // runs.
        PrefsHelper.setBoolean(this, "video_running_key", false);
        super.onDestroy();
        // removeOnGlobalLayoutListener exists from API 16; older releases offer only the
        // removeGlobalOnLayoutListener name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            viewHolder.bigPreviewVg.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        } else {
            viewHolder.bigPreviewVg.getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
        }
        // Focus goes to the search field before the keyboard is hidden, in the same order
        // switchState uses.
        controlHolder.searchInputEt.requestFocus();
        KeyboardUtil.hideSoftInput(this);
        // A RemoteException here is logged, and teardown still goes on to unbindService.
        try {
            avChatService.unregister2(avChatListener);
        } catch (RemoteException e) {
            Logger.error(TAG, e.toString());
        }
        unbindService(serviceConnection);
    }

    /**
     * The call screen tells the base activity to show no toolbar and to disable swipe-back.
     */
    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected boolean swipebackable() {
        return false;
    }

    /**
     * Attaches the remote stream to the big container, creating the render for requestInfo's uid
     * on first use.
     */
    private void showBigPreview() {
        if (bigVideoRender == null) {
            bigVideoRender = new AVChatVideoRender(VideoActivity.this);
            AVChatManager.getInstance().setupVideoRender(requestInfo.getUid(), bigVideoRender, false, 2);
            bigVideoRender.setZOrderMediaOverlay(false);
        }
        // A View can have only one parent, so the render is detached from any current parent
        // before addView; this keeps repeated calls from failing.
        if (bigVideoRender.getParent() != null) {
            ((ViewGroup)bigVideoRender.getParent()).removeView(bigVideoRender);
        }
        viewHolder.bigPreviewVg.addView(bigVideoRender);
        viewHolder.bigPreviewFg.setVisibility(View.GONE);
    }

    /**
     * Reverse of showBigPreview: if the render exists and is attached it is detached but kept for
     * reuse, and the foreground is shown.
     */
    private void showBigPreviewFg() {
        if (null != bigVideoRender && null != bigVideoRender.getParent()) {
            ((ViewGroup)bigVideoRender.getParent()).removeView(bigVideoRender);
        }
        viewHolder.bigPreviewFg.setVisibility(View.VISIBLE);
    }

    /**
     * Snaps the dragged small preview to an edge by scrolling its container, using anchorView's
     * window position and measured size. An anchor in the left half goes to the left edge with a
     * margin. An anchor in the right half goes to the right edge unless the gap above the goods
     * card or box is too short.
     */
    private void positionSmallPreview(View anchorView)
    {
        int offset = getResources().getDimensionPixelOffset(R.dimen.video_call_common_margin);

        // change small preview's container

        final int[] anchorLoc = new int[2];

        anchorView.getLocationInWindow(anchorLoc);
        int smv_width = anchorView.getMeasuredWidth();
        int smv_height = anchorView.getMeasuredHeight();
        final int[] smallVideoPreviewLoc = {anchorLoc[0], anchorLoc[1]};

        int[] scrollVector = new int[2];

        int screenWidth = ScreenUtils.getScreenWidth();
        // Example: a 1080 wide screen and a 300 wide preview give a threshold of (1080-300)/2 =
        // 390. An anchor at x 500 takes the right-edge branch, and one at x 200 the left.
        boolean needStartMove = anchorLoc[0] <= (screenWidth - smv_width) / 2;
        if (!needStartMove) {
            scrollVector[0] = 0;

            int[] bigPreviewContainerLoc = new int[2];
            viewHolder.mSmallPreviewContainer.getLocationInWindow(bigPreviewContainerLoc);
            int bigPreviewContainerTop = bigPreviewContainerLoc[1];

            int bigPreviewContainerBottom;

            if (recommendedGoodsHolder != null) {
                recommendedGoodsHolder.recommendedGoodsLayout.getLocationInWindow(bigPreviewContainerLoc);
                bigPreviewContainerBottom = bigPreviewContainerLoc[1];
            } else {
                viewHolder.recommendedBoxLayout.getLocationInWindow(bigPreviewContainerLoc);
                bigPreviewContainerBottom = bigPreviewContainerLoc[1];
            }

            // If the gap from the container top to the card or box top is no taller than the
            // preview, the code falls back to the left-edge branch, which overwrites both parts of
            // the vector. Otherwise the vertical value is negative above the top, positive past
            // the bottom and zero within.
            if ( bigPreviewContainerBottom - bigPreviewContainerTop <= smv_height ) {
//                侧边飞行
                scrollVector[1] = 0;
                needStartMove = true;
            } else  {
//                 覆盖
                if (smallVideoPreviewLoc[1] < bigPreviewContainerTop) {
                    // 趴上
                    scrollVector[1] = smallVideoPreviewLoc[1] - bigPreviewContainerTop;
                } else if (smallVideoPreviewLoc[1] + smv_height > bigPreviewContainerBottom) {
                    // 趴下
                    scrollVector[1] = smallVideoPreviewLoc[1] + smv_height - bigPreviewContainerBottom;
                } else {
                    scrollVector[1] = 0;
                }
            }
            // Lines the preview's right edge up offset inside the container's right edge. With x
            // 500, width 300, container width 1080 and offset 30, this gives 500+300-(1080-30) =
            // -250.
            scrollVector[0] = smallVideoPreviewLoc[0] + smv_width - (viewHolder.mSmallPreviewContainer.getMeasuredWidth() - offset);
        }
        if (needStartMove) {
            // The left-edge X is the anchor's x minus the margin, for example 200 - 30 = 170.
            scrollVector[0] = smallVideoPreviewLoc[0] - offset;

            int[] bigPreviewLoc = new int[2];
            viewHolder.mSmallPreviewContainer.getLocationInWindow(bigPreviewLoc);

            // Vertical clamp within the container inset by offset. Example: top 100, height 1500,
            // offset 30, preview 400 tall. y 80 gives 80-130 = -50; y 1300 ends at 1700 > 1570 and
            // gives 130; y 500 gives 0.
            if (smallVideoPreviewLoc[1] < bigPreviewLoc[1] + offset) {
                // 趴上
                scrollVector[1] = smallVideoPreviewLoc[1] - (bigPreviewLoc[1] + offset);
            } else if (smallVideoPreviewLoc[1] + smv_height > bigPreviewLoc[1] + viewHolder.mSmallPreviewContainer.getHeight() - offset) {
                // 趴下
                scrollVector[1] = smallVideoPreviewLoc[1] + smv_height - (bigPreviewLoc[1] + viewHolder.mSmallPreviewContainer.getHeight() - offset);
            } else {
                scrollVector[1] = 0;
            }
        }
        ( (CustomFrameLayoutWithScoller) (viewHolder.mSmallPreviewContainer)).smoothScrollTo(scrollVector[0], scrollVector[1]);
    }

    private void enqueueGoods(VideoRecommendedList.VideoRecommendedBean item)
    {
        // A card is started only when none is showing and nothing is waiting. For example, the
        // first saved item with no card on screen launches, while a second item saved during that
        // card is only queued.
        boolean launch=pendingQueue.isEmpty()&&recommendedGoodsHolder==null;
        pendingQueue.add(item);
        if (launch)
        {
            showNextGoods();
        }
    }

    /**
     * Drops pending what-1 messages, then shows the queue head, with RecommendedDelayCallback to
     * run once the slide-in ends.
     */
    private void showNextGoods()
    {
        handler.removeMessages(1);
        showRecommendedGoods(new RecommendedDelayCallback(this));
    }

    private void sendHandUp()
    {
        // Sends HAND_UP to the chat service, then opens ServiceStarActivity even if the send
        // threw, since the exception is only logged.
        AVCommand cmd = new AVCommand();
        cmd.setCommand(AVCommandType.HAND_UP);
        try {
            avChatService.sendCommand(cmd);
        } catch (RemoteException e) {
            Logger.debugTagged(TAG, e.toString());
        }
        openServiceStar();
    }

    private void showRecommendedGoods(RecommendedGoodsCallback callback)
    {
        // The card layout is attached to recommendedBoxLayout's parent. With attachToRoot true,
        // inflate returns that parent, which becomes the holder's search root.
        View inflatedLayout = LayoutInflater.from(this).inflate(R.layout.activity_video_recommend_goods, (ViewGroup) viewHolder.recommendedBoxLayout.getParent(), true);
        recommendedGoodsHolder = new RecommendedGoodsHolder(this, inflatedLayout);
        // The count box becomes visible the first time a card appears and is not hidden here.
        if (viewHolder.recommendedBoxLayout.getVisibility() != View.VISIBLE) {
            viewHolder.recommendedBoxLayout.setVisibility(View.VISIBLE);
        }
        // Requires a non-empty queue; the head is read with peek and not removed.
        final VideoRecommendedList.VideoRecommendedBean item = pendingQueue.peek();
        // The badge shows the size of recommendedGoods, not the queue length.
        viewHolder.recommendedCountTv.setText(recommendedGoods.size() + "");

        recommendedGoodsHolder.recommendedGoodsNameTv.setText(item.getGoods_name());
        recommendedGoodsHolder.recommendedGoodsPriceTv.setText("￥" + item.getGoods_price());
        final DisplayImageOptions options = DisplayOptionsFactory.buildOptions(
                R.drawable.default_gray_commodity,R.drawable.default_gray_commodity,R.drawable.default_gray_commodity);
        LoggingImageLoader.getInstance().displayImage(item.getGoods_image(),recommendedGoodsHolder.recommendedGoodsImg,options);
        // Slides the card horizontally for 300 ms with the shared decelerate interpolator, passing
        // the parent's width and sourceRect.left as its values.
        final Animator translateX = ViewAnimators.createXAnimator(recommendedGoodsHolder.recommendedGoodsLayout, 300L, interpolator, null, ((ViewGroup) viewHolder.recommendedBoxLayout.getParent()).getWidth(), sourceRect.left);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(translateX);
        // The callback is passed to an AnimationEndListener registered on this set.
        animatorSet.addListener(new AnimationEndListener(this, callback));
        animatorSet.start();
    }

    /**
     * Drops pending what-1 messages, then hides the current card with RecommendedBoxUpdater as the
     * callback for when it finishes.
     */
    private void dismissGoods()
    {
        handler.removeMessages(1);
        hideRecommendedGoods(new RecommendedBoxUpdater(this));
    }

    private void hideRecommendedGoods(RecommendedGoodsCallback callback) {
        // With no card on screen, the callback runs at once so the caller's follow-up work still
        // happens; a null callback is skipped.
        if (recommendedGoodsHolder == null) {
            if (callback != null) {
                callback.onAnimationFinished();
            }
            return;
        }
        // Moves the card's center from sourceRect's to targetRect's while it scales from 1 to 0,
        // all four animations running together for 300 ms. For example, centers (540,1600) and
        // (980,1700) give translations of 440 and 100.
        final Animator translateX = ViewAnimators.createTranslationXAnimator(recommendedGoodsHolder.recommendedGoodsLayout, 300L, interpolator, null, new float[] {targetRect.centerX() - sourceRect.centerX()} );
        final Animator translateY = ViewAnimators.createTranslationYAnimator(recommendedGoodsHolder.recommendedGoodsLayout, 300L, interpolator, null, targetRect.centerY() - sourceRect.centerY());
        final Animator scaleX = ViewAnimators.createScaleXAnimator(recommendedGoodsHolder.recommendedGoodsLayout, 300L, interpolator, null, 1.f, 0.f);
        final Animator scaleY = ViewAnimators.createScaleYAnimator(recommendedGoodsHolder.recommendedGoodsLayout, 300L, interpolator, null, 1.f, 0.f);
        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(translateX, translateY, scaleX, scaleY);
        animatorSet.addListener(new RecommendedGoodsAnimatorListener(this, callback));
        animatorSet.start();
    }

    private void openServiceStar() {
        // Only the first call navigates, because the flag is never reset; finish then closes this
        // screen.
        if (!navigating) {
            navigating = true;
            Intent intent = new Intent(this, ServiceStarActivity.class);
            intent.putExtra("video_request_info", requestInfo);
            // Chat time in milliseconds since initData; for example, a start of 10,000 and a
            // current time of 190,000 give 180,000.
            intent.putExtra("video_chat_time", System.currentTimeMillis() - startTime);
            startActivity(intent);
            finish();
        }
    }

    private void showHangUpDialog() {
        // The negative button ends the call through VideoExitDialogListener; the positive button
        // has no listener and only closes the dialog.
        new CommonAlertDialogBuilder(this)
                .setMessage(R.string.video_handup_tips)
                .setNegativeButton(R.string.video_handup_btn, new VideoExitDialogListener(this))
                .setPositiveButton(R.string.video_handup_stay_btn, null)
                .create()
                .show();
    }

    private void showRecommendedList() {
        // The adapter is built once around recommendedGoods, with null as its second argument
        // unlike the search adapter, and is only refreshed on later opens.
        if (recommendedAdapter == null) {
            final VideoRecommendedList videoRecommendedList = new VideoRecommendedList(recommendedGoods);
            recommendedAdapter = new VideoRecommendedAdapter(videoRecommendedList, null);
            controlHolder.videoRecommendedGoodsRv.setAdapter(recommendedAdapter);
        }
        recommendedAdapter.notifyDataSetChanged();
    }

    /**
     * Static bridges that the listener, handler and callback classes use to reach this activity's
     * private members.
     */
    public static ViewHolder getViewHolder(VideoActivity activity) {
        return activity.viewHolder;
    }

    public static ControlHolder getControlHolder(VideoActivity activity) {
        return activity.controlHolder;
    }

    public static SurfaceView getSmallVideoRender(VideoActivity activity) {
        return activity.smallVideoRender;
    }

    public static int getSavedOffset(VideoActivity activity) {
        return activity.savedOffset;
    }

    public static int setSavedOffset(VideoActivity activity, int value) {
        // The bridge setters return the value they just stored.
        return activity.savedOffset = value;
    }

    public static Rect getSourceRect(VideoActivity activity) {
        return activity.sourceRect;
    }

    public static Rect getTargetRect(VideoActivity activity) {
        return activity.targetRect;
    }

    public static IAVChatCommandInterface getAvChatService(VideoActivity activity) {
        return activity.avChatService;
    }

    public static IAVChatCommandInterface setAvChatService(VideoActivity activity, IAVChatCommandInterface value) {
        return activity.avChatService = value;
    }

    public static IAVChatCallback getAvChatListener(VideoActivity activity) {
        return activity.avChatListener;
    }

    public static Handler getHandler(VideoActivity activity) {
        return activity.handler;
    }

    /**
     * Returns the live queue object itself, not a snapshot, so other classes see and change the
     * same elements.
     */
    public static Queue<VideoRecommendedList.VideoRecommendedBean> getPendingQueue(VideoActivity activity) {
        return activity.pendingQueue;
    }

    public static List<VideoRecommendedList.VideoRecommendedBean> getRecommendedGoods(VideoActivity activity) {
        return activity.recommendedGoods;
    }

    public static VideoRecommendedAdapter getRecommendedAdapter(VideoActivity activity) {
        return activity.recommendedAdapter;
    }

    public static RecommendedGoodsHolder getRecommendedGoodsHolder(VideoActivity activity) {
        return activity.recommendedGoodsHolder;
    }

    public static RecommendedGoodsHolder setRecommendedGoodsHolder(VideoActivity activity, RecommendedGoodsHolder value) {
        return activity.recommendedGoodsHolder = value;
    }

    public static void layoutSmallVideoRender(VideoActivity activity, View view) {
        // Same effect as callPositionSmallPreview; both delegate to positionSmallPreview.
        activity.positionSmallPreview(view);
    }

    public static void callPositionSmallPreview(VideoActivity activity, View view) {
        activity.positionSmallPreview(view);
    }

    public static void callSendHandUp(VideoActivity activity) {
        activity.sendHandUp();
    }

    public static void callShowBigPreview(VideoActivity activity) {
        activity.showBigPreview();
    }

    public static void callHideBigPreview(VideoActivity activity) {
        // Despite its name, this runs showBigPreviewFg, which detaches the remote render and shows
        // the foreground cover.
        activity.showBigPreviewFg();
    }

    public static void callOpenServiceStar(VideoActivity activity) {
        activity.openServiceStar();
    }

    public static void callShowNextGoods(VideoActivity activity) {
        activity.showNextGoods();
    }

    public static void callDismissGoods(VideoActivity activity) {
        activity.dismissGoods();
    }

}
