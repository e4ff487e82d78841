package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.lorrevo.beautylive.common.request.loadingmanager.QCSDialogLoading;

/**
 * End of spinTwo closes an even step of the loading cycle: the next frame follows, and after step 6
 * the cycle starts again at 1. Nothing happens once the dialog has stopped.
 */
public class SpinTwoListener extends AnimatorListenerAdapter {
    final QCSDialogLoading loading;

    public SpinTwoListener(QCSDialogLoading loading) {
        this.loading = loading;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (QCSDialogLoading.isRunning(loading)) {
            if (QCSDialogLoading.getStep(loading) >= 6) {
                QCSDialogLoading.setStep(loading, 1);
            } else {
                QCSDialogLoading.incrementStep(loading);
            }
            QCSDialogLoading.refreshFrame(loading);
        }
    }
}
