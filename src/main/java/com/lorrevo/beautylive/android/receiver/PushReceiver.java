package com.lorrevo.beautylive.android.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.lorrevo.beautylive.data.bean.TimeStampBean;
import com.lorrevo.beautylive.data.bean.push.BasePushBean;
import com.lorrevo.beautylive.data.bean.push.VideoRejectBean;
import com.lorrevo.beautylive.data.bean.push.VideoRequestInfo;
import com.lorrevo.beautylive.ui.activities.video.CallingActivity;

import java.util.HashMap;

import cn.jpush.android.api.JPushInterface;
import unnamed.GsonRequest;
import unnamed.Logger;
import unnamed.PrefsHelper;
import unnamed.PushCallback;

/**
 * Receives JPush custom messages. A customer's video request ("request_video") is checked with the
 * server and then rings through CallingActivity; a withdrawn request ("reject_video") is passed on
 * as the "reject_video" broadcast the calling screen listens for.
 */
public class PushReceiver extends BroadcastReceiver {
    private static final String TAG = "PushReceiver";

    /**
     * A video request older than this no longer rings.
     */
    private static final long VIDEO_REQUEST_TIMEOUT = 60 * 1000;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            return;
        }
        String message = intent.getStringExtra(JPushInterface.EXTRA_MESSAGE);
        Logger.debugTagged(TAG, "push message: " + message);
        BasePushBean bean = new Gson().fromJson(message, BasePushBean.class);
        if (bean == null) {
            return;
        }
        if ("request_video".equals(bean.getContent_type())) {
            VideoRequestInfo info = bean.parseModule(VideoRequestInfo.class);
            // The reply (or its failure) decides through PushCallback whether the call rings.
            GsonRequest<TimeStampBean> request = new GsonRequest<>("/ba/const/timestamp", new HashMap<String, String>(),
                    TimeStampBean.class, new PushCallback(this, context, info, bean));
            request.setHttpMethod(Request.Method.GET);
            request.execute();
        } else if ("reject_video".equals(bean.getContent_type())) {
            Intent reject = new Intent("reject_video");
            reject.putExtra("video_reject_info", bean.parseModule(VideoRejectBean.class));
            context.sendBroadcast(reject);
        }
    }

    /**
     * Opens the calling screen unless a video is already running or the request was made more
     * than VIDEO_REQUEST_TIMEOUT before now.
     */
    private void startCalling(Context context, VideoRequestInfo info, long time) {
        if (info == null || PrefsHelper.getBoolean(context, "video_running_key", false)
                || System.currentTimeMillis() - time > VIDEO_REQUEST_TIMEOUT) {
            Logger.debugTagged(TAG, "video request dropped");
            return;
        }
        Intent intent = new Intent(context, CallingActivity.class);
        intent.putExtra("video_request_info", info);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startCallingIfRecent(PushReceiver receiver, Context context, VideoRequestInfo info, long time) {
        receiver.startCalling(context, info, time);
    }
}
