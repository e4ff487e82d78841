/*
 * Supplies pager fragments and tab titles, with the number of pages set by the titles array.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lorrevo.beautylive.global.ArticlesFragment;
import com.lorrevo.beautylive.global.ResourcesFragment;

/**
 * Pages of the global-purchase home tabs, one per title: the articles list, then the resources grid.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {
    private final String[] titles;

    public TabPagerAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 gets a fresh ResourcesFragment, so with three titles pages 1
        // and 2 would both show resources; FragmentPagerAdapter calls this only when no fragment
        // is cached for that position.
        return position == 0 ? ArticlesFragment.newInstance() : ResourcesFragment.newInstance();
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
