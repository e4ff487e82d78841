package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrevo.beautylive.ui.activities.main.HomeNewActivity;
import com.lorrevo.beautylive.ui.activities.main.HomeNewActivity$$ViewBinder;

/**
 * Click handler created by the view binder. It passes the clicked view to setOnClickMode, which
 * tells sources apart.
 */
public class BuyMessageClickListener extends DebouncingOnClickListener {
    final HomeNewActivity$$ViewBinder binder;
    final HomeNewActivity target;

    public BuyMessageClickListener(HomeNewActivity$$ViewBinder binder, HomeNewActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.setOnClickMode(view);
    }
}
