/*
 * Shows a centred, non-cancelable loading dialog whose two frame layouts step through six image
 * pairs while animator sets spin them. The constructor inflates the layout, binds the views, loads
 * three animator sets, attaches listeners to two of them and sets the camera distance. Attaching
 * to the window draws the frame for the current step and starts two animators. The listeners
 * receive this dialog and can reach step, running and updateFrame only through the static
 * accessors. Detaching clears running and stops all three animators.
 */
package com.lorrevo.beautylive.common.request.loadingmanager;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrevo.beautylive.R;

import unnamed.SpinTwoListener;
import unnamed.SpinAlternateListener;

public class QCSDialogLoading extends Dialog {

    // Views
    public
    @BindView(R.id.fl_loading_dialog_one)
    FrameLayout loadingDialogFlOne;
    public
    @BindView(R.id.fl_loading_dialog_two)
    FrameLayout loadingDialogFlTwo;
    public
    @BindView(R.id.im_loading_one)
    ImageView imLoadingOne;
    public
    @BindView(R.id.im_loading_two)
    ImageView imLoadingTwo;

    // Animators
    private AnimatorSet spinOneAnimator;
    private AnimatorSet spinTwoAnimator;
    private AnimatorSet spinAlternateAnimator;
    /**
     * Current frame, 1 to 6. updateFrame does nothing for any other value, so incrementing past 6
     * leaves the views and animators unchanged until setStep brings it back into range.
     */
    private int step = 1;
    /**
     * True from construction until the dialog leaves the window; listeners read it through
     * isRunning.
     */
    private boolean running = false;
    private Context context;

    public QCSDialogLoading(Context context, int themeResId, String message, boolean cancelable) {
        super(context, themeResId);

        running = true;
        this.context = context;

        // The layout must be set before ButterKnife.bind, or the views to bind would not exist
        // yet.
        setContentView(R.layout.req2_dialog_loading);

        // Bind views
        ButterKnife.bind(this);

        // Set View attributes
        getWindow().getAttributes().gravity = Gravity.CENTER;
        // Back presses and touches outside the dialog never dismiss it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // Load animations
        spinTwoAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.req2_loading_spin_two);
        spinOneAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.req2_loading_spin_one);
        spinAlternateAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.req2_loading_spin_alternate);

        // Both calls use the loaded animators or the bound views, so they must stay after the
        // steps above.
        initAnimatorListeners();
        setupCameraDistance();
    }

    public QCSDialogLoading(Context context) {
        // Uses the default loading style and the loading message resource, converting its
        // CharSequence to a String.
        this(context, R.style.req2_LoadingDialog, "" + context.getResources().getText(R.string.req2_loading_message), false);
    }

    public QCSDialogLoading(Context context, String message) {
        this(context, R.style.req2_LoadingDialog, message, false);
    }

    // Accessors used by the animator listeners.
    public static int setStep(QCSDialogLoading loading, int step) {
        loading.step = step;
        // Returns the value just stored so callers can use it inline.
        return step;
    }

    public static boolean isRunning(QCSDialogLoading loading) {
        return loading.running;
    }

    public static int getStep(QCSDialogLoading loading) {
        return loading.step;
    }

    public static int incrementStep(QCSDialogLoading loading) {
        // Pre-increments and returns the new value, e.g. step 6 becomes and returns 7.
        return ++loading.step;
    }

    public static void refreshFrame(QCSDialogLoading loading) {
        // Lets listeners rerun the private updateFrame for whatever step now holds.
        loading.updateFrame();
    }

    private void setupCameraDistance() {
        // Scales a fixed distance by screen density, e.g. 16000 × 2.0 gives 32000 on a density-2
        // screen; a large camera distance keeps a rotated view from looking stretched by
        // perspective.
        float scale = 16000 * context.getResources().getDisplayMetrics().density;
        loadingDialogFlOne.setCameraDistance(scale);
        loadingDialogFlTwo.setCameraDistance(scale);
    }

    private void initAnimatorListeners() {
        // Only these two sets get listeners; spinOneAnimator has none.
        spinTwoAnimator.addListener(new SpinTwoListener(this));
        spinAlternateAnimator.addListener(new SpinAlternateListener(this));
    }

    private void updateFrame() {
        // Odd steps spin the first layout with spinOneAnimator and the second with
        // spinAlternateAnimator. Even steps spin the second layout with spinTwoAnimator and the
        // first with spinAlternateAnimator. Each step changes exactly one image from the step
        // before, and step 1 differs from step 6 only in the second image.
        if(step == 1) {
            imLoadingOne.setImageResource(R.drawable.req2_loading_frame_c);
            imLoadingTwo.setImageResource(R.drawable.req2_loading_frame_f);
            // setTarget must come before start because spinAlternateAnimator is shared and
            // switches layouts between odd and even steps.
            spinOneAnimator.setTarget(loadingDialogFlOne);
            spinAlternateAnimator.setTarget(loadingDialogFlTwo);
            spinOneAnimator.start();
            spinAlternateAnimator.start();
        } else if(step == 2) {
            imLoadingOne.setImageResource(R.drawable.req2_loading_frame_e);
            imLoadingTwo.setImageResource(R.drawable.req2_loading_frame_f);
            spinTwoAnimator.setTarget(loadingDialogFlTwo);
            spinAlternateAnimator.setTarget(loadingDialogFlOne);
            spinAlternateAnimator.start();
            spinTwoAnimator.start();
        } else if(step == 3) {
            imLoadingOne.setImageResource(R.drawable.req2_loading_frame_e);
            imLoadingTwo.setImageResource(R.drawable.req2_loading_frame_b);
            spinOneAnimator.setTarget(loadingDialogFlOne);
            spinAlternateAnimator.setTarget(loadingDialogFlTwo);
            spinOneAnimator.start();
            spinAlternateAnimator.start();
        } else if(step == 4) {
            imLoadingOne.setImageResource(R.drawable.req2_loading_frame_a);
            imLoadingTwo.setImageResource(R.drawable.req2_loading_frame_b);
            spinTwoAnimator.setTarget(loadingDialogFlTwo);
            spinAlternateAnimator.setTarget(loadingDialogFlOne);
            spinAlternateAnimator.start();
            spinTwoAnimator.start();
        } else if(step == 5) {
            imLoadingOne.setImageResource(R.drawable.req2_loading_frame_a);
            imLoadingTwo.setImageResource(R.drawable.req2_loading_frame_d);
            spinOneAnimator.setTarget(loadingDialogFlOne);
            spinAlternateAnimator.setTarget(loadingDialogFlTwo);
            spinOneAnimator.start();
            spinAlternateAnimator.start();
        } else if(step == 6) {
            imLoadingOne.setImageResource(R.drawable.req2_loading_frame_c);
            imLoadingTwo.setImageResource(R.drawable.req2_loading_frame_d);
            spinTwoAnimator.setTarget(loadingDialogFlTwo);
            spinAlternateAnimator.setTarget(loadingDialogFlOne);
            spinAlternateAnimator.start();
            spinTwoAnimator.start();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Starts from whatever step holds; a new dialog starts at 1.
        updateFrame();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the animations once the dialog leaves the window.
        stopAnimators();
    }

    private void stopAnimators() {
        // Clearing running first means listener code called back during cancel or end already sees
        // isRunning return false.
        running = false;
        spinOneAnimator.cancel();
        spinOneAnimator.clone();
        spinOneAnimator.end();
        spinTwoAnimator.cancel();
        spinTwoAnimator.clone();
        spinTwoAnimator.end();
        spinAlternateAnimator.cancel();
        spinAlternateAnimator.clone();
        spinAlternateAnimator.end();
    }
}
