package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.lorrevo.beautylive.common.request.loadingmanager.QCSDialogLoading;

/**
 * End of spinAlternate closes an odd step of the loading cycle (even steps are closed by
 * SpinTwoListener), so the next frame follows. Nothing happens once the dialog has stopped.
 */
public class SpinAlternateListener extends AnimatorListenerAdapter {
    final QCSDialogLoading loading;

    public SpinAlternateListener(QCSDialogLoading loading) {
        this.loading = loading;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (QCSDialogLoading.isRunning(loading) && QCSDialogLoading.getStep(loading) % 2 == 1) {
            QCSDialogLoading.incrementStep(loading);
            QCSDialogLoading.refreshFrame(loading);
        }
    }
}
