package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrevo.beautylive.ui.activities.common.FillInInformationActivity;
import com.lorrevo.beautylive.ui.activities.common.FillInInformationActivity$$ViewBinder;

/**
 * Click handler created by the view binder. It passes the clicked view to onClickMode, which
 * tells sources apart.
 */
public class RecommendClickListener extends DebouncingOnClickListener {
    final FillInInformationActivity$$ViewBinder binder;
    final FillInInformationActivity target;

    public RecommendClickListener(FillInInformationActivity$$ViewBinder binder, FillInInformationActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClickMode(view);
    }
}
