/*
 * Supplies the picker's pages: position 0 is the photo grid, 1 the camera, and 2 video shooting.
 * FragmentPagerAdapter asks getItem for each page and gets a new instance from newInstance. Page
 * count and tab titles both come from the titles array.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lorrevo.beautylive.ui.fragments.SelectPhotosFragments;
import com.lorrevo.beautylive.ui.fragments.PhotographFragment;
import com.lorrevo.beautylive.ui.fragments.ShootVideoFragment;

/**
 * One page per title, in the order of the title array.
 */
public class SelectPhotosPagerAdapter extends FragmentPagerAdapter {
    private final String[] titles;

    public SelectPhotosPagerAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // Each position fixes which fragment appears, so the title array's order has to match 0,
        // 1, 2.
        switch (position) {
            case 0:
                return SelectPhotosFragments.newInstance();
            case 1:
                return PhotographFragment.newInstance();
            case 2:
                return ShootVideoFragment.newInstance();
            // Any position past 2 gets null. Since the count comes from titles.length, a fourth
            // title would produce such a position.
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
