/*
 * Defers the setup of a shared-element transition until the next draw, when the views are laid
 * out. On its first pre-draw it unregisters itself. If a transition is present, it swaps the old
 * target views for a freshly built set, applies the name-to-view map and starts the transition
 * through the helper. It returns true so the frame still draws.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

class SharedElementPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    final FragmentTransitionHelper transition;

    final View sharedView;

    final Object sharedElementTransition;

    final ArrayList sharedElements;

    final ViewState transitionInfo;

    final boolean isPop;

    final Fragment inFragment;

    final Fragment outFragment;

    SharedElementPreDrawListener(FragmentTransitionHelper transition,
            View v, Object transView, ArrayList sharedElements,
            ViewState transitionInfo, boolean isPop, Fragment inFragment, Fragment outFragment) {
        this.transition = transition;
        this.sharedView = v;
        this.sharedElementTransition = transView;
        this.sharedElements = sharedElements;
        this.transitionInfo = transitionInfo;
        this.isPop = isPop;
        this.inFragment = inFragment;
        this.outFragment = outFragment;
    }

    @Override
    public boolean onPreDraw() {
        // Removing the listener first makes it a one-shot. Without this, the targets would be
        // rebuilt and the transition restarted on every frame.
        this.sharedView.getViewTreeObserver().removeOnPreDrawListener(this);
        if (this.sharedElementTransition != null) {
            TransitionManagerHelper.removeTargets(this.sharedElementTransition, this.sharedElements);
            // The list's views have just been removed as targets. Clearing it lets
            // setSharedElementTargets refill the same list with the new set.
            this.sharedElements.clear();
            // The map is built from the incoming fragment's state now that layout is complete, and
            // the same map drives the targets, the helper's bookkeeping and the transition start.
            ParamMap paramMap = this.transition.buildParamMap(this.transitionInfo, this.isPop, this.inFragment);
            TransitionManagerHelper.setSharedElementTargets(this.sharedElementTransition, this.transitionInfo.view, paramMap,
                    this.sharedElements);
            this.transition.applyParamMap(paramMap, this.transitionInfo);
            this.transition.startSharedElementTransition(this.transitionInfo, this.inFragment,
                    this.outFragment, this.isPop, paramMap);
        }
        return true;
    }
}
