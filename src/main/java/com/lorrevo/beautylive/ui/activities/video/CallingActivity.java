/*
 * Runs the incoming video call screen. It reads a VideoRequestInfo from the launch intent to show
 * the caller, binds AVChatService, and rings or vibrates according to the ringer mode. Accepting
 * sends a VIDEO_CONNECT command through the bound service once permissions are in place; rejecting
 * reports to the server and closes the screen. Static methods that take the activity expose its
 * private actions and fields. onDestroy undoes the receiver registrations, the ringing, the
 * service callback and the binding.
 */
package com.lorrevo.beautylive.ui.activities.video;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.bg.servicies.AVChatService;
import com.lorrevo.beautylive.common.avtivities.BaseRequestActivity;
import com.lorrevo.beautylive.data.bean.push.VideoRequestInfo;
import com.lorrevo.beautylive.video.AVCommand;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import unnamed.AVCommandType;
import unnamed.CallingCompletionListener;
import unnamed.CallingEventListener;
import unnamed.CallingFinishRunnable;
import unnamed.CallingLayoutListener;
import unnamed.CallingMediaErrorListener;
import unnamed.CallingRefreshReceiver;
import unnamed.CallingRejectListener;
import unnamed.CallingServiceConnection;
import unnamed.CommonAlertDialogBuilder;
import unnamed.DisplayOptionsFactory;
import unnamed.GsonRequest;
import unnamed.IAVChatCallback;
import unnamed.IAVChatCommandInterface;
import unnamed.LoggingImageLoader;
import unnamed.Logger;
import android.support.v4.content.ContextCompat;
import unnamed.PermissionHelper;
import unnamed.PermissionResult;
import unnamed.PrefsHelper;
import unnamed.VideoPermissions;
import unnamed.VideoRejectReceiver;
import unnamed.ViewUtils;

public class CallingActivity extends BaseRequestActivity {
    /**
     * Created in initViewEvents; initData and the click handlers read its views, so initViewEvents
     * has to run before them.
     */
    private CallingActivity$ViewHolder holder;
    private VideoRequestInfo requestInfo;
    private MediaPlayer mediaPlayer;
    /**
     * Null until assigned through setService; the accept branch and onDestroy both check for null
     * before using it.
     */
    private IAVChatCommandInterface service;
    private Vibrator vibrator;
    /**
     * Set once the call is handed to VideoActivity; it blocks a second launch and keeps onDestroy
     * from clearing the running flag.
     */
    private boolean videoStarted = false;

    /**
     * Each listener object is created once per activity, so the same instance that is registered
     * can later be unregistered.
     */
    private final IAVChatCallback callback = new CallingEventListener(this);
    private final BroadcastReceiver rejectReceiver = new VideoRejectReceiver(this);
    private final BroadcastReceiver ringerReceiver = new CallingRefreshReceiver(this);
    private final ServiceConnection connection = new CallingServiceConnection(this);

    @Override
    protected int getContentLayout() {
        return R.layout.activity_video_calling;
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected void initViewEvents() {
        holder = new CallingActivity$ViewHolder(this);
        ButterKnife.bind(this);
        // Marks a call screen as running; onDestroy resets the flag only when no video was
        // started.
        PrefsHelper.setBoolean(this, "video_running_key", true);
        // Initial state: the answer buttons are shown and the status text stays hidden until
        // accept or cancel replaces them.
        holder.statusTv.setVisibility(View.GONE);
        holder.acceptRejectVg.setVisibility(View.VISIBLE);

        IntentFilter rejectFilter = new IntentFilter();
        rejectFilter.addAction("reject_video");
        // Both receivers registered here are unregistered in onDestroy, so the two places must
        // stay paired.
        registerReceiver(rejectReceiver, rejectFilter);
        IntentFilter ringerFilter = new IntentFilter(AudioManager.RINGER_MODE_CHANGED_ACTION);
        registerReceiver(ringerReceiver, ringerFilter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The launch intent must carry a VideoRequestInfo under this key; nothing below checks
        // requestInfo for null.
        requestInfo = (VideoRequestInfo) getIntent().getExtras().getSerializable("video_request_info");
        // An empty or null user name falls back to a fixed string resource.
        if (!TextUtils.isEmpty(requestInfo.getUserName())) {
            holder.nameTv.setText(requestInfo.getUserName());
        } else {
            holder.nameTv.setText(R.string.orders_history_no_name);
        }
        // The same avatar URL feeds both the round header image and the large background, each
        // with different display options.
        LoggingImageLoader.getInstance().displayImage(requestInfo.getAvatar(), holder.headerImg, DisplayOptionsFactory.defaultOptions());
        LoggingImageLoader.getInstance().displayImage(requestInfo.getAvatar(), holder.mBgImg, DisplayOptionsFactory.plainOptions());
        // Binding finishes asynchronously, so service can still be null when accept is first
        // tapped.
        bindService(new Intent(this, AVChatService.class), connection, BIND_AUTO_CREATE);
        ViewUtils.addGlobalLayoutListener(holder.nameTv, new CallingLayoutListener(this));
    }

    @Override
    public void onBackPressed() {
        // disallow
    }

    /**
     * Request save video event from server.<br>
     */
    private void requestSaveVideo() {
        Map<String, String> params = new HashMap<>();
        // Appending an empty string turns the id into text, because every request parameter here
        // is a String.
        params.put("videoId", requestInfo.getVideoId() + "");

        // Each request helper queues one request on the default queue and starts it at once; only
        // the path and the parameters differ between them.
        addQCSGsonRequest2DefaultQueue(new GsonRequest<>("/ba/bavideo/save_video", params, null, this));
        startDefaultQueueRequests(false);
    }

    /**
     * Request reject video event from server.<br>
     */
    private void rejectVideo() {
        Map<String, String> params = new HashMap<>();
        params.put("fromUserId", requestInfo.getUserId() + "");
        // startTime is the device clock in milliseconds at the moment of rejection.
        params.put("startTime", System.currentTimeMillis() + "");
        params.put("videoId", String.valueOf(requestInfo.getVideoId()));

        addQCSGsonRequest2DefaultQueue(new GsonRequest<>("/ba/bavideo/reject_video", params, null, this));
        startDefaultQueueRequests(false);
    }

    /**
     * Request set channel id event from server.<br>
     *
     * @param videoId
     * @param channelId
     */
    private void requestSetChannelId(String videoId, String channelId) {
        Map<String, String> params = new HashMap<>();
        params.put("videoId", videoId);
        params.put("channelId", channelId);

        addQCSGsonRequest2DefaultQueue(new GsonRequest<>("/ba/bavideo/set_channel_id", params, null, this));
        startDefaultQueueRequests(false);
    }

    /**
     * Report abnormal event of video to server.
     */
    private void requestConnectAbnormal() {
        Map<String, String> params = new HashMap<>();
        params.put("videoId", requestInfo.getVideoId() + "");

        addQCSGsonRequest2DefaultQueue(new GsonRequest<>("/ba/bavideo/connect_abnormal_video", params, null, this));
        startDefaultQueueRequests(false);
    }

    private void openVideoActivity() {
        // Only the first call does anything; later calls return without starting a second
        // VideoActivity.
        if (!videoStarted) {
            videoStarted = true;
            Intent intent = new Intent(this, VideoActivity.class);
            intent.putExtra("video_request_info", requestInfo);
            // NEW_TASK is set on the intent that starts VideoActivity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

            // Finishing here runs onDestroy with videoStarted already true, so the running flag
            // stays set.
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(rejectReceiver);
        unregisterReceiver(ringerReceiver);
        // Both stop helpers skip their work when nothing was started, so they can run
        // unconditionally here.
        stopRingtone();
        stopVibration();

        // service is null if the connection never delivered it; the callback is detached before
        // unbinding, and a RemoteException is only logged.
        if (service != null) {
            try {
                service.unregister2(callback);
            }
            catch (RemoteException err) {
                Logger.info(err.toString());
            }
        }
        unbindService(connection);
        if (!videoStarted) {
            PrefsHelper.setBoolean(this, "video_running_key", false);
        }
    }

    private void stopRingtone() {
        if (mediaPlayer != null) {
            // Stops only while playing, but always releases and clears the field, so a second call
            // does nothing.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void stopVibration() {
        // The reference is cleared only when the device reports a vibrator; otherwise the field
        // keeps the service and cancel is not called.
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.cancel();
            vibrator = null;
        }
    }

    private void startRingtone() {
        // A fresh player is made on each call, and the completion and error listeners are attached
        // before any data source is set.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(new CallingCompletionListener(this));
        mediaPlayer.setOnErrorListener(new CallingMediaErrorListener(this));

        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        audioManager.getRingerMode();

        try {
            // The ringtone is read from the app's assets; the offset and length select that entry
            // inside the packed asset data.
            AssetFileDescriptor afd = getAssets().openFd("ringtone/video_calling.mp3");
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            // Looping keeps it ringing until stopRingtone runs.
            mediaPlayer.setLooping(true);
            mediaPlayer.prepare();
            mediaPlayer.start();
        }
        catch (IOException err) {
            Logger.log(CallingActivity.class.getSimpleName(), err.toString());
        }
    }

    private void startVibration() {
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // The pattern is a 1000 ms wait, then 1000 ms on; repeat index 0 loops from the start
        // until cancel is called.
        vibrator.vibrate(new long[] {
                1000, 1000 ,
        }, 0);
    }

    @Override
    protected boolean swipebackable() {
        return false;
    }

    @OnClick(value = {
            R.id.video_calling_accept_btn, R.id.video_calling_reject_btn
    })
    public void onClick(View btn) {
        switch (btn.getId()) {
        case R.id.video_calling_accept_btn:
            // Accept goes ahead only when every video permission is already granted and the call
            // service is bound. Otherwise a request or the settings dialog appears, or nothing
            // happens yet, and the user has to tap accept again.
            if (checkPermissions() && service != null) {
                // Swapping the buttons for a connecting message keeps accept from being pressed a
                // second time.
                holder.acceptRejectVg.setVisibility(View.GONE);
                holder.statusTv.setVisibility(View.VISIBLE);
                holder.statusTv.setText(R.string.video_connecting_tips);
                AVCommand command = new AVCommand();
                command.setCommand(AVCommandType.VIDEO_CONNECT);
                command.setRequestInfo(requestInfo);

                try {
                    service.sendCommand(command);
                }
                catch (RemoteException err) {
                    Logger.info(err.toString());
                }
            }
            break;
        case R.id.video_calling_reject_btn:
            // The reject request is queued before finish, and onDestroy then stops the ringing and
            // unbinds.
            rejectVideo();
            finish();
            break;
        }
    }

    private boolean checkPermissions() {
        // The current grant state of each video permission is collected in the same int-array
        // shape the system callback uses, so PermissionHelper.parseResults can handle both.
        boolean result = true;
        int[] grantResults = new int[VideoPermissions.PERMISSIONS.length];
        for (int i = 0; i < grantResults.length; i++) {
            grantResults[i] = ContextCompat.checkSelfPermission(this, VideoPermissions.PERMISSIONS[i]);
        }
        PermissionResult pr = PermissionHelper.parseResults(this, VideoPermissions.PERMISSIONS, grantResults);
        // A null result counts as granted. The never-ask case is checked before the denied case,
        // so one permanently refused permission shows the dialog even if others could still be
        // requested with code 2.
        if (pr != null) {
            if (pr.hasNeverAsk()) {
                showPermissionDialog();
                result = false;
            }
            else if (pr.hasDenied()) {
                PermissionHelper.requestPermissions(this, pr.getDenied(), 2);
                result = false;
            }
        }
        return result;
    }

    private void showPermissionDialog() {
        // The dialog is not cancelable, so the user must pick a button; CallingRejectListener sits
        // on the negative button, and the positive button carries no listener.
        new CommonAlertDialogBuilder(this).setMessage(R.string.video_permission_request_tips)
                .setPositiveButton(R.string.cancel, null)
                .setNegativeButton(R.string.video_permission_setting_txt, new CallingRejectListener(this)).setCancelable(false).create()
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request code is not checked, and a full grant does nothing here.
        PermissionResult pr = PermissionHelper.parseResults(this, permissions, grantResults);
        if (pr.hasDenied() || pr.hasNeverAsk()) {
            showPermissionDialog();
        }
    }

    private void showCancelStateAndDismiss() {
        holder.acceptRejectVg.setVisibility(View.GONE);
        holder.statusTv.setVisibility(View.VISIBLE);
        holder.statusTv.setText(R.string.video_cancel_tips);
        // The cancel message stays up for 500 ms before CallingFinishRunnable runs on this
        // thread's looper.
        new Handler().postDelayed(new CallingFinishRunnable(this), 500);
    }

    private void handleRingerMode() {
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        int mode = audioManager.getRingerMode();
        // Normal mode rings and vibrates, vibrate mode only vibrates, and silent mode does
        // neither.
        if (mode == AudioManager.RINGER_MODE_NORMAL) {
            startRingtone();
            startVibration();
        }
        else if (mode == AudioManager.RINGER_MODE_VIBRATE) {
            startVibration();
        }
    }

    /**
     * The static methods below give code that holds a CallingActivity access to its private
     * actions and fields.
     */
    public static void showCancelTips(CallingActivity activity) {
        activity.showCancelStateAndDismiss();
    }

    public static void saveVideo(CallingActivity activity) {
        activity.requestSaveVideo();
    }

    public static void setChannelId(CallingActivity activity, String videoId, String channelId) {
        activity.requestSetChannelId(videoId, channelId);
    }

    public static void launchVideoActivity(CallingActivity activity) {
        activity.openVideoActivity();
    }

    public static void releaseVibrator(CallingActivity activity) {
        activity.stopVibration();
    }

    public static void updateRingerMode(CallingActivity activity) {
        activity.handleRingerMode();
    }

    public static void releaseRingtone(CallingActivity activity) {
        activity.stopRingtone();
    }

    public static void reportConnectAbnormal(CallingActivity activity) {
        activity.requestConnectAbnormal();
    }

    public static IAVChatCommandInterface setService(CallingActivity activity, IAVChatCommandInterface value) {
        // Returns the value just assigned, as an assignment expression does.
        return activity.service = value;
    }

    public static IAVChatCommandInterface getService(CallingActivity activity) {
        return activity.service;
    }

    public static VideoRequestInfo getRequestInfo(CallingActivity activity) {
        return activity.requestInfo;
    }

    public static IAVChatCallback getCallback(CallingActivity activity) {
        return activity.callback;
    }

}
