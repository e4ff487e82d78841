/*
 * Drives a chat screen's input bar: it switches between text, hold-to-talk voice, emoji,
 * more-functions and product-search modes, and sends text, voice, sticker and comment-invitation
 * messages through container.proxy. Touches on the hold-to-talk button start, cancel and finish an
 * AudioRecorder, and its callbacks build and send the finished clip. Product search and
 * comment-invite HTTP requests return through the ResponseCallback methods. Showing the keyboard,
 * emoji picker or action panel is posted to uiHandler with a delay, and each hide method first
 * removes the matching pending runnable so a later hide wins. The host forwards onActivityResult,
 * which routes results back to the owning action by request code, and onPause.
 */
package com.lorrevo.beautylive.im.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.android.volley.VolleyError;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.cache.UserInformationDataCache;
import com.netease.nim.uikit.common.media.picker.PickImageHelper;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nim.uikit.common.util.storage.StorageType;
import com.netease.nim.uikit.common.util.storage.StorageUtil;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nim.uikit.session.SessionCustomization;
import com.netease.nim.uikit.session.actions.BaseAction;
import com.netease.nim.uikit.session.emoji.EmoticonPickerView;
import com.netease.nim.uikit.session.emoji.IEmoticonSelectedListener;
import com.netease.nim.uikit.session.emoji.MoonUtil;
import com.netease.nim.uikit.session.module.Container;
import com.netease.nim.uikit.session.module.input.ActionsPanel;
import com.netease.nim.uikit.team.ui.ToastUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.media.record.AudioRecorder;
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback;
import com.netease.nimlib.sdk.media.record.RecordType;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.CustomNotificationConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.data.bean.im.IMCommentData;
import com.lorrevo.beautylive.data.bean.video.VideoRecommendedList;
import com.lorrevo.beautylive.data.bean.video.VideoRecommendedList.VideoRecommendedBean;
import com.lorrevo.beautylive.im.msg.IMComment;
import com.lorrevo.beautylive.im.msg.IMHistory;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.Logger;
import unnamed.CommonAlertDialogBuilder;
import unnamed.GsonRequest;
import unnamed.LoadingManager;
import unnamed.CollectionUtils;
import unnamed.Permissions;
import android.support.v4.content.ContextCompat;
import unnamed.PermissionHelper;
import unnamed.PermissionResult;
import unnamed.ResponseCallback;
import unnamed.SearchCommodityAdapter;

public class InputPanel implements TextView.OnEditorActionListener
		, ResponseCallback
		, IEmoticonSelectedListener
		, IAudioRecordCallback {

	public static final String JPG = ".jpg";
	private static final String TAG = "MsgSendLayout";

	// data
	protected Container container;
	/**
	 * Null until setCustomization or reload supplies one; while null, sticker selections send
	 * nothing.
	 */
	private SessionCustomization customization;
	protected View view;
	private Activity activity;
	/**
	 * Created on the constructing thread, so the delayed show and hide runnables run there; the
	 * constructor is expected to be called on the UI thread.
	 */
	protected Handler uiHandler;
	/**
	 * Ordered list of session actions; each position becomes that action's index, which is also
	 * the key onActivityResult decodes from a request code.
	 */
	private List<BaseAction> actions;

	View mInputBar;
	View mSwitchAudioBtn;
	View mSwitchTextBtn;
	Button mAudioBtn;
	View mTextInputLl;
	EditText mInputEt;
	View mEmojiBtn;
	View mSearchBtn;
	View mMoreBtn;
	View mInputMoreLl;
	View mAskCommentBtn;
	View mPhotoBtn;
	View mSearchBar;
	View mSearchBackV;
	EditText mSearchInputEt;
	View mSearchResultBar;
	RecyclerView mSearchResultRv;
	EmoticonPickerView mEmojiV;
	ViewGroup mActionPanelBottomLayout;

	// audio
	private Chronometer time;
	View mAudioAnimLayout;
	private TextView timerTip;
	private LinearLayout timerTipContainer;
	/**
	 * True only when the last startRecord call succeeded; cancelAudioRecord ignores finger
	 * movement while this is false.
	 */
	private boolean started = false;
	/**
	 * Whether the finger is currently in the cancel zone, so the hint changes only when that state
	 * flips.
	 */
	private boolean cancelled = false;
	/**
	 * Mirrors whether the hold-to-talk gesture is still live; its value is what the touch listener
	 * returns.
	 */
	boolean touched = false;
	protected AudioRecorder audioMessageHelper;
	private Runnable hideAllInputLayoutRunnable;
	/**
	 * Starts true, so the first showInputMethod call does not move the cursor; hideInputMethod
	 * sets it false, and the next show then puts the cursor at the end of the text.
	 */
	private boolean isKeyboardShowed = true;

	/**
	 * Guards ActionsPanel.init so it runs once per inflated panel layout; addActionPanelLayout
	 * resets it when a fresh layout is inflated.
	 */
	private boolean actionPanelBottomLayoutHasSetup = false;
	/**
	 * Time in milliseconds of the last typing notification; starting at 0 means the first
	 * keystroke always sends one.
	 */
	private long typingTime = 0;

	/**
	 * The same list instance is handed to the search adapter, so results are replaced in place
	 * with clear and addAll rather than by assigning a new list.
	 */
	List<VideoRecommendedBean> recommendedList = new ArrayList<>();
	private SearchCommodityAdapter imSerachCommodityAdapter = null;
	private static final int SHOW_LAYOUT_DELAY = 200;



	public InputPanel(Activity activity, Container container, View view, List<BaseAction> actions) {
		this.container = container;
		this.view = view;
		this.actions = actions;
		this.uiHandler = new Handler();
		this.activity = activity;

		// The views must be looked up before any listener is attached, which is why every setup
		// step runs inside init after the fields are assigned.
		init();
	}

	/**
	 * Inflates the bottom action panel into the outer container the first time it is needed, then
	 * makes sure the actions are bound to it.
	 */
	private void addActionPanelLayout() {
		if (mActionPanelBottomLayout == null) {
			View.inflate(container.activity, R.layout.im_msg_action_panel_bottom_layout
					, (ViewGroup) find(R.id.im_layout_outer_con));
			mActionPanelBottomLayout = (ViewGroup) view
					.findViewById(R.id.im_msg_action_pannel_con);
			// A newly inflated panel has no bound actions yet, so the flag is cleared to force
			// ActionsPanel.init on it.
			actionPanelBottomLayoutHasSetup = false;
		}

		initActionPanelLayout();
	}

	/**
	 * Used after leaving search mode: the keyboard returns only in text mode, because a visible
	 * audio button means voice mode, where the keyboard stays hidden.
	 */
	final void backComonMessageLayout() {

		if (mAudioBtn.getVisibility() == View.VISIBLE) {
			hideInputMethod();
		} else {
			showInputMethod(mInputEt);
		}

	}

	/**
	 * Called on every finger move; it returns early unless recording actually started and the
	 * cancel state changed, so the hint is redrawn only on a transition, for example when the
	 * finger first crosses into the cancel zone and again when it comes back.
	 */
	final void cancelAudioRecord(boolean cancel) {
		Log.d(TAG, "上滑取消  cancelAudioRecord==" + cancel + ",cancelled==" + cancelled + ",started=" + started);
		if (!started || this.cancelled == cancel) {
			return;
		}

		this.cancelled = cancel;
		updateTimerTip(cancelled);
	}

	/**
	 * Returns -1 when a permission is permanently refused (a dialog points the user to settings),
	 * 0 when some are denied and a system request for those was just made, and 1 when all are
	 * granted or the helper returns no result.
	 */
	final int checkPermission() {

		int requestCode = 1;
		int[] grantResults = new int[Permissions.PERMISSIONS.length];
		for (int i = 0; i < grantResults.length; i++) {

			grantResults[i] = ContextCompat.checkSelfPermission(container.activity, Permissions.PERMISSIONS[i]);
		}

		PermissionResult result =
				PermissionHelper.parseResults(container.activity, Permissions.PERMISSIONS, grantResults);

		if (result != null) {
			if (result.hasNeverAsk()) {
				showPermissionNeedDialog();
				return -1;
			} else if (result.hasDenied()) {
				PermissionHelper.requestPermissions(container.activity, result.getDenied(), requestCode);
				return 0;
			}
		}

		return 1;
	}

	@SuppressWarnings("unchecked")
	private <T extends View> T find(int id) {
		return (T) view.findViewById(id);
	}

	/**
	 * Removing the pending show runnable first stops an earlier delayed show from making the panel
	 * visible again after this hide.
	 */
	final void hideActionPanelLayout() {
		uiHandler.removeCallbacks(showMoreFuncRunnable);
		if (mActionPanelBottomLayout != null) {
			mActionPanelBottomLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * The runnable is created once and reused, so every call posts the same object that hides
	 * keyboard, action panel and emoji picker together.
	 */
	private void hideAllInputLayout(boolean immediately) {
		if (hideAllInputLayoutRunnable == null) {
			hideAllInputLayoutRunnable = new Runnable() {
				@Override
				public void run() {
					hideInputMethod();
					hideActionPanelLayout();
					hideEmojiLayout();
				}
			};
		}
		// 非立即收起时，延迟一个双击超时时间再隐藏
		long delay = immediately ? 0
				: ViewConfiguration.getDoubleTapTimeout();
		uiHandler.postDelayed(hideAllInputLayoutRunnable, delay);
	}

	/**
	 * Cancels a pending emoji show before hiding, for the same reason as hideActionPanelLayout.
	 */
	final void hideEmojiLayout() {
		uiHandler.removeCallbacks(showEmojiRunnable);
		if (mEmojiV != null) {
			mEmojiV.setVisibility(View.GONE);
		}
	}

	/**
	 * Clears the keyboard flag and cancels any delayed showTextRunnable so a queued show cannot
	 * reopen the keyboard, then hides the keyboard for both the chat field and the search field
	 * and drops their focus.
	 */
	final void hideInputMethod() {
		isKeyboardShowed = false;
		uiHandler.removeCallbacks(showTextRunnable);
		InputMethodManager inputManager = (InputMethodManager) container.activity
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.hideSoftInputFromWindow(mInputEt
				.getWindowToken(), 0);
		inputManager.hideSoftInputFromWindow(mSearchInputEt
				.getWindowToken(), 0);
		mInputEt.clearFocus();
		mSearchInputEt.clearFocus();
	}

	private void init() {

		initViews();
		initInputBarListener();
		initTextEdit();

		initAudioRecordButton();

		restoreText(false);

		// Each action learns its position and the container; the position later becomes the high
		// byte of request codes made for it.
		for (int i = 0; i < actions.size(); i++) {
			actions.get(i).setIndex(i);
			actions.get(i).setContainer(container);
		}
	}

	/**
	 * 初始化更多布局
	 */
	private void initActionPanelLayout() {
		// ActionsPanel.init binds the action list to the panel inside view; the flag keeps
		// repeated panel openings from binding twice.
		if (!actionPanelBottomLayoutHasSetup) {
			ActionsPanel.init(view, actions);
			actionPanelBottomLayoutHasSetup = true;
		}
	}

	/**
	 * Creates the recorder lazily on first use and keeps it: AAC format with a limit of 120 passed
	 * in, and this panel as callback, so reaching the limit arrives in onRecordReachedMaxTime.
	 */
	final void initAudioRecord() {
		if (audioMessageHelper == null) {
			audioMessageHelper = new AudioRecorder(container.activity, RecordType.AAC, 120, this);
		}
	}

	/**
	 * Hold-to-talk gesture: press starts recording, sliding out of the zone shown by isCancelled
	 * marks it for cancel, and lifting or a cancelled gesture ends it, discarding the clip when
	 * the finger is in the cancel zone.
	 */
	private void initAudioRecordButton() {

		mAudioBtn.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				if (event.getAction() == MotionEvent.ACTION_DOWN) {

					// Returning false from ACTION_DOWN leaves the gesture unconsumed, so Android
					// sends no further events of this gesture here and no recording starts while
					// permissions are missing.
					if (checkPermission() <= 0) {
						return false;
					}

					touched = true;
					initAudioRecord();
					onStartAudioRecord();
				} else if (event.getAction() == MotionEvent.ACTION_CANCEL ||
						event.getAction() == MotionEvent.ACTION_UP) {

					touched = false;
					onEndAudioRecord(isCancelled(v, event));
				} else if (event.getAction() == MotionEvent.ACTION_MOVE) {

					boolean cancel = isCancelled(v, event);
					cancelAudioRecord(cancel);
					// While the finger is in the cancel zone this returns false for the move
					// event; lifting still reaches the UP branch, where isCancelled decides to
					// discard.
					touched = !cancel;
				}

				return touched;
			}
		});
	}

	/**
	 * One shared listener serves all bar buttons and tells them apart by identity; both text
	 * fields share onEditorAction the same way.
	 */
	private void initInputBarListener() {
		mSwitchAudioBtn.setOnClickListener(clickListener);
		mSwitchTextBtn.setOnClickListener(clickListener);
		mEmojiBtn.setOnClickListener(clickListener);
		mSearchBtn.setOnClickListener(clickListener);
		mMoreBtn.setOnClickListener(clickListener);
		mAskCommentBtn.setOnClickListener(clickListener);
		mPhotoBtn.setOnClickListener(clickListener);
		mSearchBackV.setOnClickListener(clickListener);

		mInputEt.setOnEditorActionListener(this);
		mSearchInputEt.setOnEditorActionListener(this);

	}

	//初始化输入框
	private void initTextEdit() {
		mInputEt.setInputType(InputType.TYPE_CLASS_TEXT);
		// Touching the chat field resets the bar to plain text mode and schedules the keyboard;
		// returning false lets the EditText still handle the touch itself.
		mInputEt.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					switchToTextLayout(true);
				}
				return false;
			}
		});

		//输入框
		mInputEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				mInputEt.setHint("");
			}
		});
		//搜素框
		mSearchInputEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// The result strip is hidden while the user types a keyword and shown again on
				// focus loss only if an earlier search left results.
				if (hasFocus) {
					mSearchResultBar.setVisibility(View.GONE);
				} else {
					if (!CollectionUtils.isEmpty(recommendedList)) {
						mSearchResultBar.setVisibility(View.VISIBLE);
					}
				}
			}
		});

		// 监听文本变化
		mInputEt.addTextChangedListener(new TextWatcher() {
			// Kept from onTextChanged so afterTextChanged knows which range was just inserted and
			// only converts emoticons in that range.
			private int start;
			private int count;

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				this.start = start;
				this.count = count;
			}

			@Override
			public void afterTextChanged(Editable editable) {

				// Converts emoticon codes in the inserted range only; for a pasted range starting
				// at 10 with count 6, only characters 10 to 15 are examined.
				MoonUtil.replaceEmoticons(container.activity, editable, start, count);

				int editEnd = mInputEt.getSelectionEnd();

				// The listener is detached while trimming because each delete would otherwise call
				// afterTextChanged again recursively.
				mInputEt.removeTextChangedListener(this);
				// Deletes one character just before the cursor, moving the cursor back each time,
				// until StringUtil.counterChars reports 5000 or less or the cursor reaches 0; with
				// the cursor at 0 nothing more can be removed, so the loop stops even if the count
				// is still too large.
				while (StringUtil.counterChars(editable.toString()) > 5000 && editEnd > 0) {
					editable.delete(editEnd - 1, editEnd);
					editEnd--;
				}
				mInputEt.setSelection(editEnd);
				mInputEt.addTextChangedListener(this);

				// Every edit may send a typing notice; sendTypingCommand itself limits how often
				// one goes out.
				sendTypingCommand();
			}
		});
	}

	/**
	 * 初始化搜索商品结果列表
	 */
	private void initViewItemAdapter() {
		// Results scroll horizontally; the adapter shares recommendedList, so later refreshes only
		// need the list updated and refresh called.
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
		linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		mSearchResultRv.setLayoutManager(linearLayoutManager);
		imSerachCommodityAdapter = new SearchCommodityAdapter(activity, recommendedList, container);
		mSearchResultRv.setAdapter(imSerachCommodityAdapter);
	}

	/**
	 * IDs are looked up in the single view passed to the constructor; the emoji picker and search
	 * results must also live in it or later calls on these fields fail.
	 */
	private void initViews() {

		mInputBar = find(R.id.im_msg_layout_con);
		mSwitchAudioBtn = find(R.id.im_msg_audio_switcher_btn);
		mSwitchTextBtn = find(R.id.im_msg_text_switcher_btn);
		mAudioBtn = (Button) find(R.id.im_msg_audio_p_btn);
		mTextInputLl = find(R.id.im_msg_txt_container_con);
		mInputEt = (EditText) find(R.id.im_msg_et);
		mEmojiBtn = find(R.id.im_msg_emoji_btn);
		mSearchBtn = find(R.id.im_msg_search_commodity_btn);
		mMoreBtn = find(R.id.im_msg_more_func_btn);
		mInputMoreLl = find(R.id.im_msg_more_func_con);
		mAskCommentBtn = find(R.id.im_msg_ask_comment_btn);
		mPhotoBtn = find(R.id.im_msg_choose_photo_btn);
		mSearchBar = find(R.id.im_msg_search_goods_input_con);
		mSearchBackV = find(R.id.imsearchclose);
		mSearchInputEt = (EditText) find(R.id.im_msg_search_goods_et);
		mSearchResultBar = find(R.id.im_msg_search_cm_result_con);
		mSearchResultRv = (RecyclerView) find(R.id.activity_message_list_item_rv);
		mEmojiV = (EmoticonPickerView) find(R.id.im_msg_emoji_con);

		mAudioAnimLayout = view.findViewById(R.id.im_record_audio_animation_container);
		time = (Chronometer) view
				.findViewById(R.id.im_record_audio_time_tv);
		timerTip = (TextView) view.findViewById(R.id.im_record_audio_time_tip_tv);
		timerTipContainer = (LinearLayout) view
				.findViewById(R.id.im_record_audio_timer_tip_container);

		initViewItemAdapter();
	}

	/**
	 * Reports cancel when the raw touch point lies left or right of the view's screen bounds, or
	 * more than 40 pixels above its top; for a button whose top is at y 1000, a finger at y 950
	 * cancels while y 970 or any point below does not.
	 */
	static boolean isCancelled(View view, MotionEvent event) {
		boolean cancel = false;
		int[] location = new int[2];
		view.getLocationOnScreen(location);
		if (event.getRawX() < location[0] || event.getRawX() > location[0]
				+ view.getWidth() || event.getRawY() < location[1] - 40) {
			cancel = true;
			Log.d(TAG, "上滑取消");
		}
		return cancel;
	}

	/**
	 * The text is trimmed before sending, and the field is cleared only when the proxy accepts the
	 * message, so a refused send keeps the typed text for another try.
	 */
	private void onTextMessageSendButtonPressed() {
		IMMessage imMessage = createTextMessage(mInputEt
				.getText().toString().trim());
		if (container.proxy.sendMessage(imMessage)) {
			restoreText(true);
		}
	}

	/**
	 * Passing 0 with the keep-screen-on mask clears that flag set at start, then the recorder is
	 * told to finish or discard, and the button and timer return to idle.
	 */
	final void onEndAudioRecord(boolean cancel) {
		container.activity.getWindow().setFlags(
				0,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		audioMessageHelper.completeRecord(cancel);
		mAudioBtn.setText(R.string.im_record_audio);
		mAudioBtn.setBackgroundResource(R.drawable.im_action_audio_btn_recording_bg);
		stopAudioRecordAnim();
	}

	/**
	 * The screen is kept on during recording; cancelled is reset so a previous gesture's cancel
	 * state cannot carry over, and the recording UI appears only if recording started and the
	 * finger is still down.
	 */
	final void onStartAudioRecord() {
		container.activity.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		started = audioMessageHelper.startRecord();
		cancelled = false;
		if (!started) {
			Toast.makeText(container.activity, R.string.im_recording_error,
					Toast.LENGTH_SHORT).show();
		} else if (touched) {
			// 开始录音
			mAudioBtn.setText(R.string.im_record_audio_rleass);
			mAudioBtn.setBackgroundResource(R.drawable.im_action_audio_btn_release_to_send_bg);
			updateTimerTip(false);
			playAudioRecordAnim();
		}
	}

	/**
	 * Shows the timer and restarts it from zero by setting its base to the current
	 * elapsed-realtime clock.
	 */
	private void playAudioRecordAnim() {
		mAudioAnimLayout.setVisibility(View.VISIBLE);
		// 启动动画
		time.setBase(SystemClock.elapsedRealtime());
		time.start();
	}

	/**
	 * 请求发送评论邀请
	 */
	final void requestComment() {

		// The invite is keyed by the peer's user id from the cached conversation record; without
		// that record nothing is sent and the user is told to reopen the chat.
		Map<String, String> params = new HashMap<>();
		IMHistory imHistory = UserInformationDataCache.getInstance().getIMComBination(container.account);
		if (imHistory == null) {
			Logger.error("MsgSendLayout", "无法获取到对方相关信息");
			ToastUtils.toast(activity, "无法获取对方相关信息，请退出聊天界面重新进入");
			return;
		}

		params.put("ws_id", String.valueOf(imHistory.getUser_id()));
		GsonRequest<IMCommentData> request = new GsonRequest<IMCommentData>(
				"/ba//im/request_comment", params, IMCommentData.class, this
		);
		// The response's data field is parsed into IMCommentData, which onResponseSuccess turns
		// into a custom comment message.
		request.setDataKey("data");
		request.prepare();
		request.enqueue();
	}

	private void restoreText(boolean clear) {
		if (clear) {
			mInputEt.setText("");
		}
	}

	/**
	 * Sends a typing notification at most once per 5 seconds and only in one-to-one chats with
	 * someone else; a keystroke at t then t plus 3 s sends once, and one at t plus 5.5 s sends
	 * again.
	 */
	final void sendTypingCommand() {
		// 判断是否支持“正在输入”状态通知。在单聊天时，如果消息接收方不是自己，则发送正在输入命令
		// 若为群聊天，不发送
		if (container.account.equals(NimUIKit.getAccount())
				|| container.sessionType == SessionTypeEnum.Team
				|| container.sessionType == SessionTypeEnum.ChatRoom) {
			return;
		}

		// 判断是否超过5秒
		if (System.currentTimeMillis() - typingTime <= 5 * 1000) {
			return;
		}

		typingTime = System.currentTimeMillis();

		CustomNotification command = new CustomNotification();
		// 设置消息接收方
		command.setSessionId(container.account);
		// 设置消息接收方类型
		command.setSessionType(container.sessionType);
		CustomNotificationConfig config = new CustomNotificationConfig();
		// The notice is transient: no push and no unread count, so it never shows up as a message
		// for the receiver.
		config.enablePush = false;
		config.enableUnreadCount = false;
		command.setConfig(config);
		JSONObject json = new JSONObject();
		json.put("id", "1");
		command.setContent(json.toString());

		NIMClient.getService(MsgService.class).sendCustomNotification(command);
	}

	/**
	 * 请求搜索商品数据
	 */
	private void serachCommodityData(String string) {
		// The keyboard is hidden and a loading view shown before the request; onResponseSuccess or
		// the failure callbacks dismiss it.
		hideInputMethod();
		LoadingManager.getInstance().show(activity, "正在搜索...");
		Map<String, String> params = new HashMap<>();
		params.put("keyword", string);
		// Asks for the first page of up to 50 matching goods; no further pages are requested here.
		params.put("pageIndex", "0");
		params.put("pageSize", "50");
		GsonRequest<VideoRecommendedList> request = new GsonRequest<VideoRecommendedList>(
				"/ba/bavideo/get_goods_list", params, VideoRecommendedList.class, this);
		request.setDataKey("");
		request.enqueue();
	}

	/**
	 * The panel becomes visible only after 200 ms through showMoreFuncRunnable, and a
	 * hideActionPanelLayout in that window cancels it.
	 */
	private void showActionPanelLayout() {
		addActionPanelLayout();
		hideEmojiLayout();
		hideInputMethod();
		uiHandler.postDelayed(showMoreFuncRunnable, 200);
		container.proxy.onInputPanelExpand();
	}

	//显示发送评论提示
	final void showConfirmCommentDialog() {

		// Confirming dismisses the dialog and calls requestComment; cancelling only dismisses it.
		new CommonAlertDialogBuilder(activity)
				.setMessage("结束聊天了？\n让用户给你的服务评价吧~")
				.setCancelable(true)
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				})
				.setPositiveButton("发送评论邀请", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						requestComment();
					}
				})
				.create()
				.show();
	}

	/**
	 * makeRequestCode(4) puts this panel's index in the high bits so the pick result is routed
	 * back through onActivityResult; each pick gets a fresh temp output path.
	 */
	final void showImageSelector() {
		showSelector(R.string.im_input_panel_photo, makeRequestCode(4)
				, multiSelect, tempFile());
	}

	/**
	 * The cursor is moved to the end only on the first show after a hide, so reopening the
	 * keyboard while it is already up keeps the user's cursor position.
	 */
	final void showInputMethod(EditText editText) {
		editText.requestFocus();
		if (!isKeyboardShowed) {
			editText.setSelection(editText.getText().length());
			isKeyboardShowed = true;
		}

		InputMethodManager inputManager = (InputMethodManager) container.activity
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.showSoftInput(editText, 0);
		container.proxy.onInputPanelExpand();
	}

	/**
	 * Shown when permissions are permanently refused; the dialog cannot be dismissed by tapping
	 * outside, and its positive button opens the app's system settings.
	 */
	private void showPermissionNeedDialog() {
		new CommonAlertDialogBuilder(container.activity)
				.setMessage(R.string.im_permission_need)
				.setNegativeButton(R.string.im_cancel, null)
				.setPositiveButton(R.string.im_open_setting, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						PermissionHelper.openAppSettings(container.activity, 1);
						dialog.dismiss();
					}
				})
				.setCancelable(false)
				.create()
				.show();
	}

	/**
	 * Entering search hides old results and focuses the search field, which also brings up the
	 * keyboard.
	 */
	final void showSearchResult() {
		mSearchResultBar.setVisibility(View.GONE);
		showInputMethod(mSearchInputEt);
	}

	/**
	 * When multi-select is on the picker allows up to 9 images, and crops to 720 by 720 output
	 * only when crop is set.
	 */
	private void showSelector(int title, int requestCode, boolean multiSelect, String outPath) {

		PickImageHelper.PickImageOption option = new PickImageHelper.PickImageOption();
		option.titleResId = title;
		option.multiSelect = multiSelect;
		option.multiSelectMaxCount = PICK_IMAGE_COUNT;
		option.crop = crop;
		option.cropOutputImageWidth = PORTRAIT_IMAGE_WIDTH;
		option.cropOutputImageHeight = PORTRAIT_IMAGE_WIDTH;
		option.outputPath = outPath;

		PickImageHelper.pickImage(activity, requestCode, option);
	}

	private void stopAudioRecordAnim() {
		mAudioAnimLayout.setVisibility(View.GONE);
		// 关闭动画
		time.stop();
		// Resetting the base after stopping leaves the timer at zero for the next recording.
		time.setBase(SystemClock.elapsedRealtime());
	}

	/**
	 * The text container is made INVISIBLE rather than GONE, so it keeps its space while the
	 * hold-to-talk button is shown.
	 */
	final void switchAudioMessageLayout() {

		mTextInputLl.setVisibility(View.INVISIBLE);
		mAudioBtn.setVisibility(View.VISIBLE);

		mSwitchTextBtn.setVisibility(View.VISIBLE);
		mSwitchAudioBtn.setVisibility(View.GONE);

		hideInputMethod();
	}

	/**
	 * Returns the bar to the normal chat input, closing search, results, more-functions row,
	 * action panel and emoji picker; most button handlers call it first to clear the previous
	 * mode.
	 */
	final void switchCommonMessageLayout() {

		mInputBar.setVisibility(View.VISIBLE);
		mSearchBar.setVisibility(View.GONE);
		mSearchResultBar.setVisibility(View.GONE);
		mInputMoreLl.setVisibility(View.GONE);
		hideActionPanelLayout();

		mEmojiV.setVisibility(View.GONE);
	}

	/**
	 * Hides the keyboard before showing the picker and registers this panel as the emoji and
	 * sticker listener.
	 */
	final void switchEmojiLayout() {
		hideInputMethod();
		mEmojiV.setVisibility(View.VISIBLE);
		mEmojiV.show(this);
	}

	/**
	 * Toggles the more-functions row: closing it restores the keyboard only in text mode, while
	 * opening it hides the emoji picker and brings up the action panel.
	 */
	final void switchMoreMessageLayout() {

		if (mEmojiV.getVisibility() == View.VISIBLE) {

			mEmojiV.setVisibility(View.GONE);
		}

		boolean show = mInputMoreLl.getVisibility() == View.VISIBLE;
		if (show) {

			mInputMoreLl.setVisibility(View.GONE);
			hideActionPanelLayout();
			if (mAudioBtn.getVisibility() == View.VISIBLE) {
				// 录音状态
				hideInputMethod();
			} else {
				// 文本状态
				showInputMethod(mInputEt);
			}
		} else {

			// The session's actions show in the action panel below the more-functions row.
			showActionPanelLayout();
			mInputMoreLl.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * The normal input bar is replaced by the search bar, and every other panel is closed, so only
	 * search input shows.
	 */
	final void switchSearchGoodsLayout() {

		mInputBar.setVisibility(View.GONE);
		mSearchBar.setVisibility(View.VISIBLE);
		mSearchResultBar.setVisibility(View.GONE);
		mInputMoreLl.setVisibility(View.GONE);
		hideActionPanelLayout();

		mEmojiV.setVisibility(View.GONE);
	}

	/**
	 * Restores the text field, shows the voice switch button instead of the text switch button,
	 * and opens the keyboard.
	 */
	final void switchTextMessageLayout() {

		mTextInputLl.setVisibility(View.VISIBLE);
		mAudioBtn.setVisibility(View.GONE);

		mSwitchAudioBtn.setVisibility(View.VISIBLE);
		mSwitchTextBtn.setVisibility(View.GONE);

		showInputMethod(mInputEt);
	}

	/**
	 * With needShowInputMethod the keyboard opens after 200 ms through showTextRunnable, so a
	 * hideInputMethod inside that window cancels it.
	 */
	final void switchToTextLayout(boolean needShowInputMethod) {

		switchCommonMessageLayout();
		switchTextMessageLayout();

		if (needShowInputMethod) {

			uiHandler.postDelayed(showTextRunnable, 200);
		} else {

			hideInputMethod();
		}
	}

	/**
	 * A random 32-character UUID plus .jpg in temporary storage gives each pick a unique output
	 * file.
	 */
	private String tempFile() {
		return StorageUtil.getWritePath(StringUtil.get32UUID() + JPG, StorageType.TYPE_TEMP);
	}

	/**
	 * A panel never inflated counts as hidden, so the first toggle inflates and shows it.
	 */
	private void toggleActionPanelLayout() {

		if (mActionPanelBottomLayout == null
				|| mActionPanelBottomLayout.getVisibility() == View.GONE) {
			showActionPanelLayout();
		} else {
			hideActionPanelLayout();
		}
	}

	/**
	 * Switches the hint between release-to-cancel with a highlighted background and the normal
	 * move-up hint with the background cleared by resource 0.
	 */
	private void updateTimerTip(boolean cancel) {
		if (cancel) {
			// 手指上滑，松开手即可取消录音发送
			timerTip.setText(R.string.im_release_to_cancel);
			timerTipContainer
					.setBackgroundResource(R.drawable.im_recording_text_hint_bg);
		} else {
			// 恢复录音中的提示
			timerTip.setText(R.string.im_move_up_to_cancel);
			timerTipContainer.setBackgroundResource(0);
		}
	}

	/**
	 * Posted with a delay by switchToTextLayout and removed by hideInputMethod.
	 */
	private Runnable showTextRunnable = new Runnable() {
		@Override
		public void run() {
			showInputMethod(mInputEt);
		}
	};

	/**
	 * Returns true only when the emoji picker or action panel was visible before the hide was
	 * scheduled; a visible keyboard alone gives false, though it is still hidden.
	 */
	public boolean collapse(boolean immediately) {
		boolean respond = (mEmojiV != null && mEmojiV.getVisibility() == View.VISIBLE)
				|| (mActionPanelBottomLayout != null
				&& mActionPanelBottomLayout.getVisibility() == View.VISIBLE);

		hideAllInputLayout(immediately);
		return respond;
	}

	protected IMMessage createTextMessage(String text) {
		return MessageBuilder.createTextMessage(container.account
				, container.sessionType, text);
	}

	/**
	 * False before the recorder is first created, since it is built lazily on the first press.
	 */
	public boolean isRecording() {
		return (audioMessageHelper != null && audioMessageHelper.isRecording());
	}

	/***
	 * 将Action序号编码到请求码的高位，低8位为原请求码
	 */
	protected int makeRequestCode(int requestCode) {
		// Only the low 8 bits may carry the caller's code; for example 256 throws, because bit 8
		// is where the action index starts.
		if (((requestCode & 0xffffff00) != 0)) {
			throw new IllegalArgumentException(
					"Can only use lower 8 bits for requestCode");
		}
		// The index is stored plus one, so zero in the high bits means no action; with index 0 and
		// code 4 the result is 256 plus 4, which is 260.
		return ((index + 1) << 8) + (requestCode & 0xff);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Bits 8 to 15 are extracted as a signed byte: for 260, shifting left 16 gives 0x01040000
		// and shifting right 24 gives 1, which becomes action 0, and the action receives 260 and
		// 0xff, which is 4; a code without these bits gives 0 and is ignored, and one with bit 15
		// set comes out negative and is logged as out of range.
		if (resultCode == Activity.RESULT_OK) {
			// 取出请求码中编码的Action序号
			int index = (requestCode << 16) >> 24;
			if (index != 0) {
				index--;
				if (index < 0 || index >= actions.size()) {
					LogUtil.d(TAG, "request code out of actions' range");
				} else {
					BaseAction action = actions.get(index);
					if (action != null) {
						action.onActivityResult(requestCode & 0xff, resultCode,
								data);
					}
				}
			}
		}
	}

	/**
	 * Posted by callers to show the picker later; hideEmojiLayout removes it.
	 */
	private Runnable showEmojiRunnable = new Runnable() {
		@Override
		public void run() {
			mEmojiV.setVisibility(View.VISIBLE);
		}
	};

	/**
	 * Assumes the panel exists, which holds because only showActionPanelLayout posts it, right
	 * after addActionPanelLayout.
	 */
	private Runnable showMoreFuncRunnable = new Runnable() {
		@Override
		public void run() {
			mActionPanelBottomLayout.setVisibility(View.VISIBLE);
		}
	};

	private View.OnClickListener clickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (v == mSwitchAudioBtn) {
				switchCommonMessageLayout();
				switchAudioMessageLayout();
			} else if (v == mSwitchTextBtn) {
				switchCommonMessageLayout();
				switchTextMessageLayout();
			} else if (v == mEmojiBtn) {
				switchCommonMessageLayout();
				switchEmojiLayout();
			} else if (v == mSearchBtn) {
				switchSearchGoodsLayout();
				showSearchResult();
			} else if (v == mMoreBtn) {
				switchMoreMessageLayout();
			} else if (v == mAskCommentBtn) {
				showConfirmCommentDialog();
			} else if (v == mPhotoBtn) {
				showImageSelector();
			} else if (v == mSearchBackV) {
				switchCommonMessageLayout();
				backComonMessageLayout();
			}
		}
	};

	/**
	 * For the search field, the search action or Enter is consumed with a toast if the keyword is
	 * empty or the network is down; other actions fall through and return false. For the chat
	 * field every action is consumed, and only send or Enter tries to send.
	 */
	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		if (v == mSearchInputEt) {
			String filterStr = mSearchInputEt
					.getText().toString().trim();
			if (actionId == EditorInfo.IME_ACTION_SEARCH
					|| (null != event && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
				// 搜索商品
				if (TextUtils.isEmpty(filterStr)) {
					ToastUtils.toast(container.activity, "请输入搜索关键字");
					return true;
				} else {
					if (NetworkUtil.isNetworkConnected(activity)) {
						serachCommodityData(filterStr);
						return true;
					} else {
						ToastUtils.toast(activity, "网络异常,请检查设备网络");
						return true;
					}
				}
			}
		} else if (v == mInputEt) {
			String textMessage = mInputEt.getText().toString().trim();
			if (actionId == EditorInfo.IME_ACTION_SEND
					|| (null != event && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
				// 发送消息
				if (TextUtils.isEmpty(textMessage)) {
					ToastUtils.toast(container.activity, "请输入要发送的内容");
					return true;
				} else {
					onTextMessageSendButtonPressed();
					return true;
				}
			}
			return true;
		}

		return false;
	}

	/**
	 * The delete key is simulated as a key-down so the field removes the character or emoticon
	 * before the cursor; otherwise the key text replaces the selection, with a negative selection
	 * (no cursor) clamped to 0, and the text watcher then converts it.
	 */
	@Override
	public void onEmojiSelected(String key) {
		Editable mEditable = mInputEt.getText();
		if (key.equals("/DEL")) {
			mInputEt.dispatchKeyEvent(new KeyEvent(
					KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
		} else {
			int start = mInputEt.getSelectionStart();
			int end = mInputEt.getSelectionEnd();
			start = (start < 0 ? 0 : start);
			end = (end < 0 ? 0 : end);
			mEditable.replace(start, end, key);
		}
	}

	/**
	 * Ends any recording as cancelled when the screen pauses, so a clip is never sent once the
	 * screen is left; it runs whenever the recorder exists.
	 */
	public void onPause() {
		if (audioMessageHelper != null) {
			onEndAudioRecord(true);
		}
	}

	@Override
	public void onRecordCancel() {

	}

	@Override
	public void onRecordFail() {

	}

	/**
	 * Stops the timer at once, then asks the user: OK hands the recording to handleEndRecord with
	 * the reached limit, while Cancel does nothing.
	 */
	@Override
	public void onRecordReachedMaxTime(final int maxTime) {
		stopAudioRecordAnim();
		EasyAlertDialogHelper.OnDialogActionListener listener = new EasyAlertDialogHelper.OnDialogActionListener() {

			@Override
			public void doOkAction() {
				audioMessageHelper.handleEndRecord(true, maxTime);
			}

			@Override
			public void doCancelAction() {
			}
		};
		EasyAlertDialogHelper.createOkCancelDiolag(container.activity, "",
				container.activity.getString(R.string.im_record_max_time_reached), false,
				listener).show();
	}

	@Override
	public void onRecordReady() {

	}

	@Override
	public void onRecordStart(File audioFile, RecordType recordType) {

	}

	/**
	 * Builds an audio message from the file and length the recorder reports and sends it to the
	 * current session.
	 */
	@Override
	public void onRecordSuccess(File audioFile, long audioLength, RecordType recordType) {
		IMMessage audioMessage = MessageBuilder.createAudioMessage(container.account
				, container.sessionType, audioFile, audioLength);
		container.proxy.sendMessage(audioMessage);

	}

	/**
	 * The loading view is dismissed for every failure, so a failed search does not leave the
	 * spinner up.
	 */
	@Override
	public void onResponseCodeFailure(int code, String messageCn, String messageEn, Object tag, Object payload) {

		LoadingManager.getInstance().dismiss(activity);
		// tag must be the request path string. Only error 30005 on the comment request gets
		// a dialog; other failures just close the loading view.
		final String url = (String) tag;
		//请求的是评论邀请，并且当天已经发送过一次评论邀请了
		if (url.startsWith("/ba//im/request_comment")) {
			if (code == 30005) {

				new CommonAlertDialogBuilder(activity)
						.setCancelable(true)
						.setMessage("1天只能让TA评价1次哦~")
						.setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						})
						.create()
						.show();
			}
		}
	}

	/**
	 * Network-level failures of either request dismiss loading and show the same toast.
	 */
	@Override
	public void onResponseFailure(VolleyError error, Object tag, Object payload) {
		LoadingManager.getInstance().dismiss(activity);
		ToastUtils.toast(activity, R.string.im_network_exception);
	}

	/**
	 * Responses are told apart by type: goods lists refill the shared list and toggle the result
	 * strip, and a comment response is sent to the peer as a custom message carrying the comment
	 * id.
	 */
	@Override
	public void onResponseSuccess(Object response, boolean fromCache, Object tag, Object payload) {
		if (response instanceof VideoRecommendedList) {
			//推荐搜索商品
			LoadingManager.getInstance().dismiss(activity);
			VideoRecommendedList mVideoList = (VideoRecommendedList) response;
			// Cleared even on an empty result, so an empty search leaves no stale goods on screen
			// and the strip is hidden.
			recommendedList.clear();
			if (mVideoList.getData() != null && mVideoList.getData().size() > 0) {
				recommendedList.addAll(mVideoList.getData());
			}
			imSerachCommodityAdapter.refresh();

			if (CollectionUtils.isEmpty(mVideoList.getData())) {
				mSearchResultRv.setVisibility(View.GONE);
				mSearchResultBar.setVisibility(View.GONE);
			} else {
				mSearchResultRv.setVisibility(View.VISIBLE);
				mSearchResultBar.setVisibility(View.VISIBLE);
			}
		} else if (response instanceof IMCommentData) {
			IMCommentData commentData = (IMCommentData) response;
			IMComment comment = new IMComment();
			comment.setCommentID(commentData.getComment_id());
			IMMessage customMessage = MessageBuilder.createCustomMessage(container.account
					, container.sessionType, comment);
			container.proxy.sendMessage(customMessage);
		}
	}

	/**
	 * Sends a custom message whose attachment comes from the session customization; without a
	 * customization the selection is only logged.
	 */
	@Override
	public void onStickerSelected(String categoryName, String stickerName) {
		Log.i("InputPanel", "onStickerSelected, category =" + categoryName + ", sticker =" + stickerName);
		if (customization != null) {
			MsgAttachment attachment = customization.createStickerAttachment(categoryName, stickerName);
			IMMessage message = MessageBuilder.createCustomMessage(container.account
					, container.sessionType, "贴图消息", attachment);
			container.proxy.sendMessage(message);
		}
	}

	/**
	 * Points the panel at a new container and customization; actions keep the container given to
	 * them in init.
	 */
	public void reload(Container container, SessionCustomization customization) {
		this.container = container;
		setCustomization(customization);
	}

	/**
	 * A null customization leaves the emoji picker's sticker setting as it was.
	 */
	public void setCustomization(SessionCustomization customization) {
		this.customization = customization;
		if (customization != null) {
			mEmojiV.setWithSticker(customization.withSticker);
		}
	}

	/**
	 * Upper limit on images per pick when multi-select is on.
	 */
	private static final int PICK_IMAGE_COUNT = 9;
	/**
	 * Used as both the width and the height of the crop output, giving a square 720 by 720 image.
	 */
	private static final int PORTRAIT_IMAGE_WIDTH = 720;
	/**
	 * Action index placed in the high bits of request codes by makeRequestCode.
	 */
	private transient int index;
	private boolean multiSelect;
	private boolean crop = false;
}
