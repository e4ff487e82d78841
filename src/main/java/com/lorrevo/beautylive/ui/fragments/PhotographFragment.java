/*
 * Shows a camera2 preview in a TextureView and takes a JPEG still whenever a SelectPhotographEvent
 * arrives. onResume calls openCameraWhenReady. If the surface already exists, that method calls
 * openCamera, which first runs setUpCameraOutputs to build the ImageReader and pick previewSize;
 * otherwise it installs PhotographSurfaceListener to wait for the surface. onPause closes the
 * device and clears the field, so the next resume opens it again. The callbacks and listeners are
 * built with this fragment, and the static methods at the end give other classes read and write
 * access to its private camera state. takePicture needs cameraDevice and captureSession set, and
 * the session must include the ImageReader surface that startPreview configures.
 */
package com.lorrevo.beautylive.ui.fragments;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.ImageReader;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import butterknife.BindView;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.common.fragments.BaseFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.CameraStateCallback;
import org.greenrobot.eventbus.Subscribe;
import android.support.v4.content.ContextCompat;
import android.support.v4.app.ActivityCompat;
import unnamed.PhotoBackgroundHandler;
import unnamed.PhotoCaptureCallback;
import unnamed.PhotoImageAvailableListener;
import unnamed.PhotographSurfaceListener;
import unnamed.PreviewSessionCallback;
import unnamed.SelectPhotographEvent;
import unnamed.SizeComparator;

public class PhotographFragment extends BaseFragment implements TextureView.SurfaceTextureListener, View.OnLayoutChangeListener {
    @BindView(R.id.photograph_tv)
    public TextureView photographTv;

    /**
     * Passed to both getCameraCharacteristics and openCamera, so the output sizes and the opened
     * device refer to the same camera.
     */
    private String cameraId = "0";
    private final int cameraFacing = 1;

    private ImageReader imageReader;
    private CameraDevice cameraDevice;
    private CameraCaptureSession captureSession;
    private CaptureRequest.Builder stillRequestBuilder;
    private Size previewSize;
    private CaptureRequest previewRequest;
    private CaptureRequest.Builder previewRequestBuilder;

    public int layoutWidth;
    public int layoutHeight;
    public int previewWidth = 320;
    public int previewHeight = 480;
    public int cropX = 0;
    public int cropY = 0;

    /**
     * Maps the display rotation to the JPEG_ORIENTATION value sent with a still capture: a display
     * at ROTATION_0 yields 90, and one at ROTATION_90 yields 0.
     */
    private static final SparseIntArray orientations = new SparseIntArray();
    static {
        orientations.append(Surface.ROTATION_0, 90);
        orientations.append(Surface.ROTATION_90, 0);
        orientations.append(Surface.ROTATION_180, 270);
        orientations.append(Surface.ROTATION_270, 180);
    }

    public static PhotographFragment newInstance() {
        return new PhotographFragment();
    }

    @Override
    protected int getContentLayout() {
        return R.layout.fragment_photograph;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // This fragment's own four surface callbacks do nothing. A TextureView keeps only one
        // listener, so this one is replaced when openCameraWhenReady installs
        // surfaceTextureListener.
        photographTv.setSurfaceTextureListener(this);
        photographTv.addOnLayoutChangeListener(this);
    }

    @Override
    protected void initViewEvents() {

    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The size comes from the new bounds: left 0 and right 1080 give a layoutWidth of 1080.
        layoutWidth = right - left;
        layoutHeight = bottom - top;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false tells the TextureView that the app, not the view, releases the
        // SurfaceTexture.
        return false;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    /**
     * setUpCameraOutputs attaches this to each new ImageReader, so it is notified whenever a
     * captured JPEG is ready.
     */
    private ImageReader.OnImageAvailableListener imageAvailableListener = new PhotoImageAvailableListener(this);


    /**
     * Receives the device's open, disconnect and error events from CameraManager.openCamera.
     */
    private CameraDevice.StateCallback stateCallback = new CameraStateCallback(this);

    /**
     * Installed only by openCameraWhenReady, when the TextureView's surface is not yet available.
     */
    private TextureView.SurfaceTextureListener surfaceTextureListener = new PhotographSurfaceListener(this);

    /**
     * Passed to captureSession.capture for each still capture.
     */
    private CameraCaptureSession.CaptureCallback captureCallback = new PhotoCaptureCallback(this);
    /**
     * All of its pending callbacks and messages are removed in onDestroyView.
     */
    private Handler backgroundHandler = new PhotoBackgroundHandler(this);

    // 设置 ImageReader, 选取 surface 大小
    private void setUpCameraOutputs(CameraManager cameraManager) {
        // openCamera runs this before its permission check, so the reader and previewSize are
        // prepared even when permission has to be requested. The largest JPEG output size, as
        // ordered by SizeComparator, becomes both the ImageReader size and the aspect ratio that
        // chooseOptimalSize matches.
        try {
            CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
            StreamConfigurationMap map = characteristics
                    .get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            Size largest = Collections.max(Arrays.asList(map.getOutputSizes(ImageFormat.JPEG)), new SizeComparator(null));
            // Any earlier reader is closed before a new one replaces it, since this runs again on
            // every resume that reopens the camera.
            if (imageReader != null) {
                imageReader.close();
            }
            // maxImages 2 lets the app hold at most two JPEG images from the reader at a time; a
            // further acquire fails until one is closed.
            imageReader = ImageReader.newInstance(largest.getWidth(), largest.getHeight(),
                    ImageFormat.JPEG, /*maxImages*/ 2);
            // A null handler delivers image callbacks on the looper of the thread that made this
            // call.
            imageReader.setOnImageAvailableListener(imageAvailableListener, null);

            // viewWidth and viewHeight stay 0 unless they have been set. In that case every size
            // with the right aspect ratio is big enough, and the minimum by SizeComparator is
            // chosen.
            previewSize = chooseOptimalSize(map.getOutputSizes(SurfaceTexture.class), viewWidth, viewHeight, largest);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
        }
    }

    /**
     * 向摄像头请求数据，获取预览效果
     */
    private void startPreview() {
        // Requires an available surface, plus previewSize, imageReader and cameraDevice already
        // set by setUpCameraOutputs and a successful open.
        SurfaceTexture surfaceTexture = photographTv.getSurfaceTexture();
        // The buffer is sized to previewSize, so the camera delivers frames at the chosen size
        // rather than at the view's size.
        surfaceTexture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
        Surface previewSurface = new Surface(surfaceTexture);
        try {
            previewRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            previewRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE); // 自动对焦
            previewRequestBuilder.addTarget(previewSurface);

            // The session is configured with both the preview surface and the reader surface,
            // because camera2 accepts only requests whose targets are among the session's
            // surfaces, and takePicture later targets the reader. The configured session is
            // reported to PreviewSessionCallback. In this class, captureSession and previewRequest
            // are written only through setCaptureSession and setPreviewRequest.
            cameraDevice.createCaptureSession(Arrays.asList(previewSurface, imageReader.getSurface()),
                    new PreviewSessionCallback(this), null);

        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    private void takePicture() {
        try {
            // Returns without effect when no camera is open or no session is configured yet.
            if (null == cameraDevice || null == captureSession) {
                return;
            }

            // 设置 CaptureRequest 的参数为静态图片
            stillRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            stillRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            // The still request writes only to the ImageReader, so the JPEG reaches
            // imageAvailableListener rather than the preview surface.
            stillRequestBuilder.addTarget(imageReader.getSurface());

            int rotation = getActivity().getWindowManager().getDefaultDisplay().getRotation();
            stillRequestBuilder.set(CaptureRequest.JPEG_ORIENTATION, orientations.get(rotation));
            // Stops the repeating preview request, so it is not running while the single still
            // request is processed.
            captureSession.stopRepeating();
            CaptureRequest captureRequest = stillRequestBuilder.build();

            captureSession.capture(captureRequest, captureCallback, null);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            // IllegalStateException comes from a session that is already closed; it is logged and
            // the capture is skipped.
            e.printStackTrace();
        }
    }

    /**
     * 收到拍照事件时拍照
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onSelectPhotographEvent(SelectPhotographEvent event) {
        // POSTING delivers the event on the thread that posted it, so the capture is requested
        // from that thread.
        takePicture();
    }

    @Override
    public void onResume() {
        super.onResume();
        openCameraWhenReady();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closing on pause releases the camera while the fragment is not shown. closeCamera also
        // sets cameraDevice to null, which lets openCameraWhenReady open it again in onResume.
        if(null != cameraDevice) {
            closeCamera();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            if(captureSession != null) {
                // The device is closed through the session before the session itself. Any
                // exception from either is logged and does not stop the handler cleanup below.
                captureSession.getDevice().close();
                captureSession.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if(backgroundHandler != null) {
            // A null token removes every pending callback and message, so none of them runs after
            // the view is gone.
            backgroundHandler.removeCallbacksAndMessages(null);
        }
    }

    private void openCameraWhenReady() {
        if(photographTv.isAvailable()) {// surface 已可用，直接启动摄像头
            // Opens only when no device is held yet, so a resume while a device is still open does
            // not open a second one.
            if(null == cameraDevice) {
                openCamera();
            }
        }else { // surface 还没准备好
            photographTv.setSurfaceTextureListener(surfaceTextureListener);
        }
    }

    private void openCamera() {
        CameraManager manager = (CameraManager) getActivity().getSystemService(Context.CAMERA_SERVICE);
        setUpCameraOutputs(manager);
        try {
            int cameraPermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);

            // Without CAMERA permission this call only requests it, with request code 1, and
            // returns; the camera opens only on a later call that finds the permission granted.
            if(cameraPermission != PackageManager.PERMISSION_GRANTED) {
                String[] permissions = new String[]{Manifest.permission.CAMERA};
                ActivityCompat.requestPermissions(getActivity(), permissions, 1);
            }else {
                // With a null handler, stateCallback gets its events on the calling thread's
                // looper.
                manager.openCamera(cameraId, stateCallback, null);
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void closeCamera() {
        if (cameraDevice != null) {
            // camera2 exists only from API level 21, so close is called only there, but the field
            // is cleared on every version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cameraDevice.close();
            }
            cameraDevice = null;
        }
    }

    // Picks the smallest size with the aspect ratio of aspectRatio that is at least width x height, else the first choice.
    private static Size chooseOptimalSize(Size[] choices, int width, int height, Size aspectRatio) {
        // Example: aspectRatio 4000x3000, width 1000, height 700, and choices 1920x1080, 1440x1080
        // and 640x480. 1920*3000/4000 = 1440, which is not 1080, so 1920x1080 is rejected.
        // 1440*3000/4000 = 1080 matches and both sides are big enough. 640x480 matches the ratio,
        // but 640 < 1000. The result is 1440x1080.
        List<Size> bigEnough = new ArrayList<Size>();
        int w = aspectRatio.getWidth();
        int h = aspectRatio.getHeight();
        for (Size option : choices) {
            // The ratio test uses integer arithmetic, so width*h/w is truncated before it is
            // compared with the height.
            if (option.getHeight() == option.getWidth() * h / w &&
                    option.getWidth() >= width && option.getHeight() >= height)
                bigEnough.add(option);
        }

        if (bigEnough.size() > 0) {
            return Collections.min(bigEnough, new SizeComparator(null));
        } else {
            // This fallback ignores both the aspect ratio and the minimum size, and needs a
            // non-empty choices array.
            return choices[0];
        }
    }

    /**
     * The target preview size for chooseOptimalSize, set only through setViewHeight and
     * setViewWidth; both stay 0 otherwise.
     */
    private int viewHeight = 0;
    private int viewWidth = 0;

    /**
     * The static methods from here on give classes outside the fragment access to its private
     * members; each setter returns the value it stored.
     */
    public static void showToast(PhotographFragment fragment, String msg) {
        fragment.toast(msg);
    }

    /**
     * Runs the same private openCamera, including setUpCameraOutputs and the permission check.
     */
    public static void openCamera(PhotographFragment fragment) {
        fragment.openCamera();
    }

    public static void closeCamera(PhotographFragment fragment) {
        fragment.closeCamera();
    }

    public static CameraDevice getCameraDevice(PhotographFragment fragment) {
        return fragment.cameraDevice;
    }

    public static CameraCaptureSession getCaptureSession(PhotographFragment fragment) {
        return fragment.captureSession;
    }

    public static CaptureRequest getPreviewRequest(PhotographFragment fragment) {
        return fragment.previewRequest;
    }

    public static int setViewHeight(PhotographFragment fragment, int viewHeight) {
        fragment.viewHeight = viewHeight;
        return viewHeight;
    }

    public static int setViewWidth(PhotographFragment fragment, int viewWidth) {
        fragment.viewWidth = viewWidth;
        return viewWidth;
    }

    public static CaptureRequest.Builder getPreviewRequestBuilder(PhotographFragment fragment) {
        return fragment.previewRequestBuilder;
    }

    public static ImageReader getImageReader(PhotographFragment fragment) {
        return fragment.imageReader;
    }

    public static CaptureRequest.Builder getStillRequestBuilder(PhotographFragment fragment) {
        return fragment.stillRequestBuilder;
    }

    public static CameraCaptureSession setCaptureSession(PhotographFragment fragment, CameraCaptureSession captureSession) {
        fragment.captureSession = captureSession;
        return captureSession;
    }

    public static CaptureRequest setPreviewRequest(PhotographFragment fragment, CaptureRequest previewRequest) {
        fragment.previewRequest = previewRequest;
        return previewRequest;
    }

    /**
     * Calls startPreview, which builds previewRequestBuilder and asks cameraDevice for a session
     * with the preview and ImageReader surfaces.
     */
    public static void createPreviewSession(PhotographFragment fragment) {
        fragment.startPreview();
    }

    /**
     * Stores the device that startPreview, takePicture and closeCamera use; openCameraWhenReady
     * opens a new one only while this is null.
     */
    public static CameraDevice setCameraDevice(PhotographFragment fragment, CameraDevice cameraDevice) {
        fragment.cameraDevice = cameraDevice;
        return cameraDevice;
    }

    public static Handler getBackgroundHandler(PhotographFragment fragment) {
        return fragment.backgroundHandler;
    }
}
