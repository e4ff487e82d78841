package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrevo.beautylive.ui.fragments.GlobalPurchaseHomeTabFragment;
import com.lorrevo.beautylive.ui.fragments.GlobalPurchaseHomeTabFragment$$ViewBinder;

/**
 * Click handler created by the view binder. It passes the clicked view to onClickMode, which
 * tells sources apart.
 */
public class GlobalPurchaseCloseClickListener extends DebouncingOnClickListener {
    final GlobalPurchaseHomeTabFragment$$ViewBinder binder;
    final GlobalPurchaseHomeTabFragment target;

    public GlobalPurchaseCloseClickListener(GlobalPurchaseHomeTabFragment$$ViewBinder binder, GlobalPurchaseHomeTabFragment target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClickMode(view);
    }
}
