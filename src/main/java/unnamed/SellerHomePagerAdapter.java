package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lorrevo.beautylive.global.ArticlesFragment;
import com.lorrevo.beautylive.global.ResourcesFragment;

/**
 * One page per title, in the order of the title array.
 */
public class SellerHomePagerAdapter extends FragmentPagerAdapter {
    private final String[] titles;

    public SellerHomePagerAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return ArticlesFragment.newInstance();
            case 1:
                return ResourcesFragment.newInstance();
            default:
                return null;
        }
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
