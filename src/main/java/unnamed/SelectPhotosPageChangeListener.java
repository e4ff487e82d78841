/*
 * Forwards page changes of the picker's ViewPager to SelectPhotosTabFragment.setTabVisibility
 * along with the new page index. Scroll callbacks stay the no-ops inherited from
 * SimpleOnPageChangeListener.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.lorrevo.beautylive.ui.fragments.SelectPhotosTabFragment;

/**
 * Shows the action button of the page swiped to.
 */
public class SelectPhotosPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    private final SelectPhotosTabFragment fragment;

    public SelectPhotosPageChangeListener(SelectPhotosTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        SelectPhotosTabFragment.setTabVisibility(fragment, position);
    }
}
