package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.lorrevo.beautylive.global.ArticlesFragment;
import com.lorrevo.beautylive.global.ResourcesFragment;

/**
 * The two pages of a BA's public profile: articles, then resources. The tabs show icons, not titles.
 */
public class PersonalPagerAdapter extends FragmentPagerAdapter {

    public PersonalPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? ArticlesFragment.newInstance() : ResourcesFragment.newInstance();
    }

    @Override
    public int getCount() {
        return 2;
    }
}
