// Stand-in for the NetEase NIM SDK's com.netease.nimlib.sdk.media.record.AudioRecorder: records the microphone
// into a cache file with android.media.MediaRecorder and reports through IAudioRecordCallback.
package com.netease.nimlib.sdk.media.record;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

public class AudioRecorder {
    private final Context context;
    private final RecordType recordType;
    private final int maxDuration;
    private final IAudioRecordCallback callback;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaRecorder recorder;
    private File audioFile;
    private long startTime;
    private final Runnable maxTimeRunnable = new Runnable() {
        @Override
        public void run() {
            if (isRecording()) {
                callback.onRecordReachedMaxTime(maxDuration);
            }
        }
    };

    public AudioRecorder(Context context, RecordType recordType, int maxDuration, IAudioRecordCallback callback) {
        this.context = context;
        this.recordType = recordType;
        this.maxDuration = maxDuration;
        this.callback = callback;
    }

    public boolean startRecord() {
        if (isRecording()) {
            return false;
        }
        callback.onRecordReady();
        audioFile = new File(context.getCacheDir(), "audio_" + System.currentTimeMillis() + recordType.getFileSuffix());
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(recordType == RecordType.AAC ? MediaRecorder.OutputFormat.AAC_ADTS : MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(recordType == RecordType.AAC ? MediaRecorder.AudioEncoder.AAC : MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(audioFile.getPath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            release();
            callback.onRecordFail();
            return false;
        }
        startTime = System.currentTimeMillis();
        handler.postDelayed(maxTimeRunnable, maxDuration * 1000L);
        callback.onRecordStart(audioFile, recordType);
        return true;
    }

    public boolean isRecording() {
        return recorder != null;
    }

    /** Ends the recording: cancelled, it is thrown away; otherwise it is reported with its length. */
    public void completeRecord(boolean cancel) {
        if (!isRecording()) {
            return;
        }
        long duration = System.currentTimeMillis() - startTime;
        release();
        if (cancel) {
            audioFile.delete();
            callback.onRecordCancel();
        } else {
            callback.onRecordSuccess(audioFile, duration, recordType);
        }
    }

    /** Ends a recording that reached its maximum time; duration is in seconds. */
    public void handleEndRecord(boolean isSuccess, int duration) {
        if (!isRecording()) {
            return;
        }
        release();
        if (isSuccess) {
            callback.onRecordSuccess(audioFile, duration * 1000L, recordType);
        } else {
            audioFile.delete();
            callback.onRecordFail();
        }
    }

    public void destroyAudioRecorder() {
        completeRecord(true);
    }

    private void release() {
        handler.removeCallbacks(maxTimeRunnable);
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (Exception ignored) {
            }
            recorder.release();
            recorder = null;
        }
    }
}
