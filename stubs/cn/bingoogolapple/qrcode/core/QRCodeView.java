// Stand-in for cn.bingoogolapple.qrcode.core.QRCodeView (BGAQRCode library): a scanner view that tells its
// Delegate what it decoded. No real camera is opened here; frames come in as bitmaps through decodeQRCode.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class QRCodeView extends RelativeLayout {
    protected Delegate mDelegate;
    private boolean cameraOn;
    private boolean spotting;
    private boolean showRect;

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    /** The 1.x name of setDelegate. */
    public void setResultHandler(Delegate delegate) {
        setDelegate(delegate);
    }

    public void startCamera() {
        cameraOn = true;
    }

    public void stopCamera() {
        stopSpotAndHiddenRect();
        cameraOn = false;
    }

    public void startSpot() {
        startCamera();
        spotting = true;
    }

    public void startSpotAndShowRect() {
        startSpot();
        showRect = true;
    }

    public void stopSpot() {
        spotting = false;
    }

    public void stopSpotAndHiddenRect() {
        stopSpot();
        showRect = false;
    }

    public boolean isSpotting() {
        return cameraOn && spotting;
    }

    public boolean isScanBoxShown() {
        return showRect;
    }

    /** Decodes one frame; while spotting, a found code ends spotting and goes to the delegate. */
    public void decodeQRCode(Bitmap bitmap) {
        String result = processBitmapData(bitmap);
        if (result != null && isSpotting()) {
            spotting = false;
            if (mDelegate != null) {
                mDelegate.onScanQRCodeSuccess(result);
            }
        }
    }

    public void decodeQRCode(String picturePath) {
        decodeQRCode(BitmapFactory.decodeFile(picturePath));
    }

    /** The text of the code in the bitmap, or null. */
    public abstract String processBitmapData(Bitmap bitmap);

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onScanQRCodeOpenCameraError();
    }
}
