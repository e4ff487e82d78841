package unnamed;

import android.support.v4.app.Fragment;

/**
 * The 4 dp gaps of the fragment's three-column grid.
 */
public class GridSpacingDecoration extends GridSpacingItemDecoration {

    public GridSpacingDecoration(Fragment fragment) {
        super(3, (int) (4 * fragment.getResources().getDisplayMetrics().density + 0.5f), false);
    }
}
