package unnamed;

import android.support.v4.app.FragmentManager;

/**
 * The seller home's pages: the articles list, then the resources grid, as TabPagerAdapter gives them.
 */
public class SellerHomePagerAdapter extends TabPagerAdapter {

    public SellerHomePagerAdapter(FragmentManager fm, String[] titles) {
        super(fm, titles);
    }
}
