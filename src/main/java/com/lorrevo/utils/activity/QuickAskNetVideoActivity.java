/*
 * Plays a video from a URL carried in the launching intent, drawing it on a SurfaceView inside a
 * WeightFrameLayout. The static start methods build that intent. onCreate binds the views, styles
 * the title bar and starts a spinning loading image, then reads the extras and registers itself as
 * the surface callback. When the surface is created, surfaceCreated starts a PlaybackThread. The
 * playing flag, position, buffer percentage, handler and progress task are reached through static
 * accessors that take the activity as a parameter. onResume and onStop resume or pause the player
 * and the progress task, and onDestroy tears everything down.
 */
package com.lorrevo.utils.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorrevo.utils.ui.widget.TitleBar;
import com.lorrevo.utils.ui.widget.WeightFrameLayout;

import java.util.Locale;

import android.support.v7.app.AppCompatActivity;
import unnamed.BackClickListener;
import unnamed.PlaybackThread;
import unnamed.ProgressRunnable;
import com.lorrevo.beautylive.R;
import unnamed.ToastUtils;

/**
 * 播放网络视频
 */
public class QuickAskNetVideoActivity extends AppCompatActivity implements SurfaceHolder.Callback {

  TitleBar titleBar;
  public WeightFrameLayout holderFrame;
  public SurfaceHolder surfaceHolder;
  /**
   * Nothing in this class assigns the player, so onResume, onStop and onDestroy each check it for
   * null before use.
   */
  public MediaPlayer mediaPlayer;
  SurfaceView surfaceView;
  public TextView durationText;
  public ProgressBar bufferProgress;
  public ProgressBar playProgress;
  public ImageView loadingImage;
  RotateAnimation rotateAnimation;

  /**
   * Comes from the "url_key" extra; when it is null or empty, readIntentExtras finishes the
   * activity.
   */
  private String url;
  /**
   * Used as aspect weights only when both are positive; startVideo passes -1 for both.
   */
  private int widthSize = 0;
  private int heightSize = 0;
  /**
   * onResume and onStop act only while this is true, so a pause in onStop leaves it set and
   * onResume can restart playback.
   */
  private boolean playing = false;
  private long position = 0;//播放进度
  private int bufferPercent = 0;//网络缓冲量
  /**
   * Created in readIntentExtras after the URL check, so it stays null when the URL is missing;
   * onDestroy guards against that.
   */
  private Handler handler;
  private Thread playbackThread;

  private static final String TAG = QuickAskNetVideoActivity.class.getSimpleName();
  /**
   * One shared instance, so handler.removeCallbacks can cancel exactly the task that was posted.
   */
  private final Runnable progressTask = new ProgressRunnable(this);

  /**
   * Minutes are not wrapped at an hour: 125000 ms gives 125 s and "02:05", and 3725000 ms gives
   * "62:05".
   */
  private static String formatTime(long millis) {
    long seconds = millis / 1000;
    return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
  }

  /**
   * Must run first in onCreate, because setupViews and readIntentExtras use these fields.
   */
  private void bindViews() {
    holderFrame = (WeightFrameLayout) findViewById(R.id.holder_frame);
    surfaceView = (SurfaceView) findViewById(R.id.net_sf);
    titleBar = (TitleBar) findViewById(R.id.toolbar);
    durationText = (TextView) findViewById(R.id.duration_tv);
    bufferProgress = (ProgressBar) findViewById(R.id.buffer_pb);
    playProgress = (ProgressBar) findViewById(R.id.play_pb);
    loadingImage = (ImageView) findViewById(R.id.loading_img);
  }

  private void setupViews() {
    titleBar.setLeftImage(R.drawable.back_white_icon);
    titleBar.setOnLeftClickListener(new BackClickListener(this));

    titleBar.setBackgroundColor(Color.BLACK);
    titleBar.setTitleBarViewBgColor(Color.BLACK);
    titleBar.setDividerColor(Color.BLACK);
    titleBar.setTitleColor(Color.WHITE);

    // The surface is drawn above the window, and readIntentExtras makes its pixel format
    // transparent.
    surfaceView.setZOrderOnTop(true);
    // Both bars run from 0 to 100, so values such as bufferPercent are taken as percentages.
    bufferProgress.setMax(100);
    playProgress.setMax(100);
    ((View) durationText.getParent()).setVisibility(View.GONE);
    surfaceView.setKeepScreenOn(true);

    // Spins about the image's own centre, one turn per 1000 ms, repeating until onDestroy cancels
    // it.
    rotateAnimation =
        new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f);
    rotateAnimation.setRepeatMode(Animation.RESTART);
    rotateAnimation.setRepeatCount(Animation.INFINITE);
    rotateAnimation.setDuration(1000);
    loadingImage.startAnimation(rotateAnimation);
  }

  /**
   * Runs after setupViews, so the title bar already exists when the title is set here.
   */
  private void readIntentExtras() {
    url = getIntent().getStringExtra("url_key");
    widthSize = getIntent().getIntExtra("width_size_key", 0);
    heightSize = getIntent().getIntExtra("height_size_key", 0);
    String title = getIntent().getStringExtra("title_key");
    if (TextUtils.isEmpty(url)) {
      ToastUtils.showToast(this, "参数错误");
      // The return skips the surface callback and the handler, so no playback thread is ever
      // started for a missing URL.
      finish();
      return;
    }
    if (!TextUtils.isEmpty(title)) {
      titleBar.setTitle(title);
    }
    surfaceHolder = surfaceView.getHolder();
    surfaceHolder.addCallback(this);
    surfaceHolder.setFormat(PixelFormat.TRANSPARENT);

    handler = new Handler();

    // With both weights set the frame keeps their ratio; for example, 16 and 9 give a height of
    // 9/16 of an exact width. Otherwise, as with startVideo's -1 values, the frame fills the
    // parent's height.
    if (widthSize > 0 && heightSize > 0) {
      holderFrame.setWidthWeight(widthSize);
      holderFrame.setHeightWeight(heightSize);
    } else {
      ViewGroup.LayoutParams lp = holderFrame.getLayoutParams();
      lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
      holderFrame.setLayoutParams(lp);
    }
  }

  @Override
  public void surfaceCreated(SurfaceHolder holder) {
    // Playback is started here rather than in onCreate, so the thread starts only once the surface
    // exists.
    startPlaybackThread();
  }

  @Override
  public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

  }

  @Override
  public void surfaceDestroyed(SurfaceHolder holder) {

  }

  private void startPlaybackThread() {
    playbackThread = new PlaybackThread(this);
    playbackThread.start();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_net_video);

    bindViews();
    setupViews();
    readIntentExtras();
  }

  @Override
  protected void onResume() {
    super.onResume();
    if (mediaPlayer != null) {
      if (playing) {
        if (!mediaPlayer.isPlaying()) {
          mediaPlayer.start();
          handler.post(progressTask);
        }
      }
    }
  }

  @Override
  protected void onStop() {
    super.onStop();
    if (mediaPlayer != null) {
      if (playing) {
        mediaPlayer.pause();
        handler.removeCallbacks(progressTask);
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (handler != null) {
      handler.removeCallbacks(progressTask);
    }
    if (loadingImage.getAnimation() != null) {
      loadingImage.getAnimation().cancel();
    }
    if (mediaPlayer != null) {
      if (mediaPlayer.isPlaying()) {
        mediaPlayer.stop();
      }
      mediaPlayer.release();
    }
    // Interrupts the playback thread only if it has not already been interrupted.
    if (playbackThread != null && !playbackThread.isInterrupted()) {
      playbackThread.interrupt();
    }
  }

  public static String getTag() {
    return TAG;
  }

  /**
   * Passes -1 sizes and an empty title, which gives a full-height frame and leaves the title bar's
   * title unchanged.
   */
  public static void startVideo(Context context, String videoUrl) {
    startVideoWithSize(context, videoUrl, -1, -1);
  }

  public static void startVideoWithSize(Context context, String videoUrl, int w, int h) {
    startVideoWithTitle(context, videoUrl, "", w, h);
  }

  /**
   * The extra keys here must match the ones readIntentExtras reads.
   */
  public static void startVideoWithTitle(Context context, String videoUrl, String title, int w,
      int h) {
    Intent intent = new Intent(context, QuickAskNetVideoActivity.class);
    intent.putExtra("url_key", videoUrl);
    intent.putExtra("width_size_key", w);
    intent.putExtra("height_size_key", h);
    intent.putExtra("title_key", title);
    context.startActivity(intent);
  }

  public static boolean isPlaying(QuickAskNetVideoActivity activity) {
    return activity.playing;
  }

  /**
   * Returns the value it was given, so a caller can store the value and use it in the same
   * expression.
   */
  public static boolean setPlaying(QuickAskNetVideoActivity activity, boolean playing) {
    activity.playing = playing;
    return playing;
  }

  public static long setPosition(QuickAskNetVideoActivity activity, long position) {
    activity.position = position;
    return position;
  }

  public static int setBufferPercent(QuickAskNetVideoActivity activity, int bufferPercent) {
    activity.bufferPercent = bufferPercent;
    return bufferPercent;
  }

  public static String getUrl(QuickAskNetVideoActivity activity) {
    return activity.url;
  }

  public static Runnable getProgressTask(QuickAskNetVideoActivity activity) {
    return activity.progressTask;
  }

  public static long getPosition(QuickAskNetVideoActivity activity) {
    return activity.position;
  }

  public static int getBufferPercent(QuickAskNetVideoActivity activity) {
    return activity.bufferPercent;
  }

  public static Handler getHandler(QuickAskNetVideoActivity activity) {
    return activity.handler;
  }

  /**
   * Public entry to formatTime, producing the same "mm:ss" text.
   */
  public static String formatDuration(long len) {
    return formatTime(len);
  }
}
