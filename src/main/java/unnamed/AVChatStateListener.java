/*
 * Observer of the video call SDK's state callbacks that turns two of them into AVEvents for the
 * service, both passed through AVChatService.dispatchEvent. A lost server connection becomes
 * NETWORK_ERROR, and a joining user becomes START_PREVIEW carrying that user's account. Joining a
 * channel is only logged. Every other callback, including device, quality, recording and
 * live-stream reports, is accepted and ignored.
 */
package unnamed;

import com.netease.nimlib.sdk.avchat.AVChatStateObserver;
import com.netease.nimlib.sdk.avchat.model.AVChatAudioFrame;
import com.netease.nimlib.sdk.avchat.model.AVChatVideoFrame;
import com.lorrevo.beautylive.bg.servicies.AVChatService;
import com.lorrevo.beautylive.video.AVEvent;

import java.util.Map;

public class AVChatStateListener implements AVChatStateObserver {
    final AVChatService service;

    public AVChatStateListener(AVChatService service) {
        this.service = service;
    }

    @Override
    public void onAudioOutputDeviceChanged(int device) {
    }

    @Override
    public void onCallEstablished() {
    }

    @Override
    public void onConnectionTypeChanged(int netType) {
    }

    @Override
    public void onDeviceEvent(int code, String desc) {
    }

    @Override
    public void onDisconnectServer() {
        // No account is attached, so listeners get a network failure with no peer;
        // VideoRequestCallback raises the same event type when a call request fails.
        AVEvent event = new AVEvent(AVEventType.NETWORK_ERROR);
        AVChatService.dispatchEvent(this.service, event);
    }

    @Override
    public void onFirstVideoFrameAvailable(String account) {
    }

    @Override
    public void onFirstVideoFrameRendered(String account) {
    }

    @Override
    public void onJoinedChannel(int code, String audioFile, String videoFile) {
        // Only the result code is logged; the audio and video file arguments are dropped.
        Logger.debugTagged(AVChatService.getTag(), "Joined Chanel + " + code + " : ");
    }

    @Override
    public void onLeaveChannel() {

    }

    @Override
    public void onLocalRecordEnd(String[] files, int event) {
    }

    @Override
    public void onNetworkQuality(String account, int value) {
    }

    @Override
    public void onProtocolIncompatible(int status) {
    }

    @Override
    public void onReportSpeaker(Map<String, Integer> speakers, int mixedEnergy) {
    }

    @Override
    public void onStartLiveResult(int code) {
    }

    @Override
    public void onStopLiveResult(int code) {
    }

    @Override
    public void onTakeSnapshotResult(String account, boolean success, String file) {
    }

    @Override
    public void onUserJoined(String account) {

        // The joining account is the event's payload, so listeners know whose preview to start.
        AVEvent event = new AVEvent(account, AVEventType.START_PREVIEW);
        AVChatService.dispatchEvent(this.service, event);
    }

    @Override
    public void onUserLeave(String account, int event) {

    }

    @Override
    public void onVideoFpsReported(String account, int fps) {
    }

    @Override
    public int onVideoFrameFilter(AVChatVideoFrame avChatVideoFrame) {
        // Frame filters return 0 without touching the frame.
        return 0;
    }

    @Override
    public void onVideoFrameResolutionChanged(String account, int width, int height, int rotate) {
    }


    @Override
    public int onAudioFrameFilter(AVChatAudioFrame avChatAudioFrame) {
        return 0;
    }
}
