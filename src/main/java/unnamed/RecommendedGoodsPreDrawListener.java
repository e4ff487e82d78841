/*
 * One-shot pre-draw listener: on the first pre-draw after it is registered, it removes itself from
 * the view's tree observer and hands the stored holder, index and payload to the helper's
 * showContent.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

class RecommendedGoodsPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final FragmentTransitionHelper outer;
    final View view;
    final ViewState holder;
    final int index;
    final Object payload;

    RecommendedGoodsPreDrawListener(FragmentTransitionHelper outerHelper, View targetView, ViewState targetHolder, int intVal, Object itsObject) {
        outer = outerHelper;
        view = targetView;
        holder = targetHolder;
        index = intVal;
        payload = itsObject;
    }

    @Override
    public boolean onPreDraw() {
        // Removing the listener first keeps later frames from calling showContent again.
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        outer.showContent(holder, index, payload);
        // Returning true lets the current frame go on and draw.
        return true;
    }
}
