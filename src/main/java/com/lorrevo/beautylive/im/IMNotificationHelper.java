/*
 * Shows a system notification for one incoming IM message, naming the sender when possible.
 * sendNotification first looks for the sender's info in the local database and uses a row updated
 * within the last day. Otherwise it asks the server, stores the answer, and falls back to any
 * stale cached row on failure. With neither available, a failed request calls sendNotification
 * again, and mRepeatCount is shared across attempts.
 */
package com.lorrevo.beautylive.im;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.data.bean.im.UserSimpleInfo;
import com.lorrevo.beautylive.data.bean.im.UserSimpleInfoData;
import com.lorrevo.beautylive.data.prefs.LoginTokenPre;
import com.lorrevo.beautylive.ui.activities.im.IMNotificationActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import unnamed.CollectionUtils;
import unnamed.DatabaseHelper;
import unnamed.GsonRequest;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import unnamed.Repository;
import unnamed.ResponseCallback;
import unnamed.SqlRepository;
import unnamed.UserInfoCursorMapper;
import unnamed.UserInfoInsertMapper;
import unnamed.UserInfoQuery;
import unnamed.UserInfoUpdateMapper;

public class IMNotificationHelper {
	final IMMessage mMessage;
	private final Context mContext;
	/**
	 * Set from the cache or the server reply; showNotification puts it in the notification's
	 * intent.
	 */
	UserSimpleInfo mInfo;
	/**
	 * Each sendNotification call increments this first, and a failure retries only while it is at
	 * most 3, so there are at most four requests in all.
	 */
	int mRepeatCount = 0;

	public IMNotificationHelper(Context context, IMMessage message) {
		mContext = context.getApplicationContext();
		mMessage = message;
	}

	final void buildAndShowNotification(UserSimpleInfo userInfo, IMMessage msg) {
		// A message whose sender is the logged-in Netease account gets a generic new-chat text
		// instead of a sender name.
		if (TextUtils.equals(LoginTokenPre.get(mContext).getNetease_accid(), msg.getFromAccount())) {
			buildAndShowSelfNotification(msg);
		} else {
			buildAndShowOtherNotification(userInfo, msg);
		}
	}

	private void buildAndShowOtherNotification(UserSimpleInfo userInfo, IMMessage msg) {
		NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(mContext);
		// Only audio, image and text messages produce a notification, and any other type returns
		// without one. A text message with null content still notifies, but without body text.
		if (msg.getMsgType() == MsgTypeEnum.audio) {
			notificationBuilder.setContentText(String.format(mContext.getString(R.string.notification_voice_msg), userInfo.getNick_name()));
		} else if (msg.getMsgType() == MsgTypeEnum.image) {
			notificationBuilder.setContentText(String.format(mContext.getString(R.string.im_receive_img_msg), userInfo.getNick_name()));
		} else if (msg.getMsgType() == MsgTypeEnum.text) {
			String content = msg.getContent();
			if (content != null) {
				StringBuilder receiveMessageTickerBuilder = new StringBuilder(userInfo.getNick_name() + ":");
				// Long texts are cut to 90 characters: a 100-character message keeps its first 87
				// and gains "...".
				if (content.length() > 90) {
					content = content.substring(0, 87) + "...";
				}
				receiveMessageTickerBuilder.append(content);
				notificationBuilder.setContentText(receiveMessageTickerBuilder.toString());
			}
		} else {
			return;
		}
		showNotification(notificationBuilder);
	}

	private void buildAndShowSelfNotification(IMMessage msg) {
		NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(mContext);
		notificationBuilder.setContentText(mContext.getString(R.string.new_chat));
		showNotification(notificationBuilder);
	}

	private void showNotification(NotificationCompat.Builder notificationBuilder) {
		Intent intent = new Intent();
		intent.setClass(mContext, IMNotificationActivity.class);
		intent.putExtra("im_notification_key", mInfo);
		notificationBuilder.setAutoCancel(true);
		notificationBuilder.setContentTitle(mContext.getString(R.string.app_name));
		notificationBuilder.setSmallIcon(R.drawable.ic_im_notification);
		// FLAG_UPDATE_CURRENT makes the intent with the shared request code 0 carry the latest
		// extras.
		notificationBuilder.setContentIntent(PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT));
		AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
		int ringerMode = audioManager.getRingerMode();
		Uri ringUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		notificationBuilder.setLights(0xFF00FF00, 3000, 3000);
		// Sound and vibration follow the ringer mode: normal gets both, vibrate gets vibration
		// only, and silent gets neither. The green light is set in every mode.
		if (AudioManager.RINGER_MODE_NORMAL == ringerMode) {
			notificationBuilder.setSound(ringUri);
			long[] pattern = { 100, 100 };
			notificationBuilder.setVibrate(pattern);
		} else if (AudioManager.RINGER_MODE_VIBRATE == ringerMode) {
			long[] pattern = { 100, 100 };
			notificationBuilder.setVibrate(pattern);
		}
		NotificationManagerCompat manager = NotificationManagerCompat.from(mContext);
		// A random id keeps each new notification from replacing an earlier one.
		int i = new Random().nextInt();
		manager.notify(i, notificationBuilder.build());
	}

	public void sendNotification() {
		String account = mMessage.getSessionId();
		++mRepeatCount;
		final Repository retry = new SqlRepository<>(DatabaseHelper.getInstance(), new UserInfoInsertMapper(), new UserInfoUpdateMapper(), new UserInfoCursorMapper());
		// The callbacks below also use this query result, to fall back on a stale row and to
		// choose between update and add.
		final List<UserSimpleInfo> list = retry.query(new UserInfoQuery(account));
		// cached user info is reused for up to one day
		if (!CollectionUtils.isEmpty(list) && (list.get(0).getUpdateTime() > (System.currentTimeMillis() - 24 * 3600 * 1000))) {
			mInfo = list.get(0);
			buildAndShowNotification(mInfo, mMessage);
		} else {
			Map<String, Object> args = new HashMap<String, Object>();
			args.put("ids", mMessage.getSessionId());
			GsonRequest<UserSimpleInfoData> capture = new GsonRequest<UserSimpleInfoData>(
					"/ba/bauser/ws_simpleinfo_list", args, UserSimpleInfoData.class,
					new ResponseCallback<UserSimpleInfoData>() {
						// On a network failure a stale cached row is still shown; with no row at
						// all, another attempt is made.
						@Override public void onResponseFailure(VolleyError error, Object tag, Object payload) {
							if (!CollectionUtils.isEmpty(list)) {
								UserSimpleInfo info = list.get(0);
								buildAndShowNotification(info, mMessage);
							} else {
								if (mRepeatCount <= 3)
									sendNotification();
							}
						}
						// Server-reported error codes are handled exactly like network failures.
						@Override public void onResponseCodeFailure(int code, String messageCn, String messageEn, Object tag, Object payload) {
							if (!CollectionUtils.isEmpty(list)) {
								UserSimpleInfo info = list.get(0);
								buildAndShowNotification(info, mMessage);
							} else {
								if (mRepeatCount <= 3)
									sendNotification();
							}
						}
						@Override public void onResponseSuccess(UserSimpleInfoData response, boolean fromCache, Object tag, Object payload) {
							// An empty server answer ends here, with no notification and no retry.
							if (CollectionUtils.isEmpty(response.getData())) {
								return;
							}
							mInfo = (UserSimpleInfo) response.getData().get(0);
							// An existing row is updated, otherwise the fetched info is inserted,
							// so a later message within a day can skip the request.
							if (!CollectionUtils.isEmpty(list)) {
								retry.update(mInfo);
							} else {
								retry.add(mInfo);
							}
							buildAndShowNotification(mInfo, mMessage);
						}
					});
			capture.prepare("");
			capture.enqueue();
		}
	}
}
