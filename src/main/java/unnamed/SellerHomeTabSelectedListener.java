package unnamed;

import android.support.design.widget.TabLayout;

import com.lorrevo.beautylive.ui.fragments.SellerHomeTabFragment;

/**
 * Swaps the seller home tab icons between selected and normal and pages to the selected tab.
 */
public class SellerHomeTabSelectedListener implements TabLayout.OnTabSelectedListener {
    private final SellerHomeTabFragment fragment;

    public SellerHomeTabSelectedListener(SellerHomeTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        SellerHomeTabFragment.selectTabIcon(fragment, tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        SellerHomeTabFragment.unselectTabIcon(fragment, tab);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
