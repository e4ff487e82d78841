package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * One-shot global layout listener: at the first layout of the view it removes itself and passes
 * the call on.
 */
public class ViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final View view;
    private final ViewTreeObserver.OnGlobalLayoutListener listener;

    public ViewLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        listener.onGlobalLayout();
    }
}
