/*
 * Debounced click handler for another home screen model view, delegating to the same onClickModels
 * method as its sibling listeners.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrevo.beautylive.ui.activities.main.HomeActivity;
import com.lorrevo.beautylive.ui.activities.main.HomeActivity$$ViewBinder;

public class HomeModelsClickListener02 extends DebouncingOnClickListener {

    final HomeActivity$$ViewBinder binder;
    final HomeActivity activity;

    public HomeModelsClickListener02(HomeActivity$$ViewBinder binder, HomeActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    /**
     * Repeat taps within the debounce window never reach this method.
     */
    @Override
    public void doClick(View view) {
        this.activity.onClickModels(view);
    }
}
