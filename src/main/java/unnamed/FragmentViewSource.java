/*
 * Adapts a fragment to FragmentViewSource2 by returning the fragment's current view on each call.
 * Callers therefore get null before the fragment's view is created and after it is destroyed.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.view.View;

class FragmentViewSource implements FragmentViewSource2 {

    final FragmentTransitionHelper owner;

    final Fragment fragment;

    FragmentViewSource(FragmentTransitionHelper owner, Fragment fragment) {
        this.owner = owner;
        this.fragment = fragment;
    }

    @Override
    public View getView() {
        return this.fragment.getView();
    }
}
