package unnamed;

import android.view.View;

import com.lorrevo.beautylive.ui.fragments.SellerHomeTabFragment;

/**
 * The seller home toolbar's navigation icon closes the hosting activity.
 */
public class SellerHomeNavigationClickListener implements View.OnClickListener {
    private final SellerHomeTabFragment fragment;

    public SellerHomeNavigationClickListener(SellerHomeTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getActivity().finish();
    }
}
