package unnamed;

import android.view.View;

import com.lorrevo.beautylive.ui.activities.main.HomeNewActivity;
import com.lorrevo.beautylive.common.avtivities.BaseRequestRecyclerViewActivity$$ViewBinder$InnerUnbinder;

/**
 * Unbinds HomeNewActivity: the base bindings first, then nulls the views bound on it and clears the
 * listeners set on its clickable views.
 */
public class HomeNewActivityUnbinder<T extends HomeNewActivity> extends BaseRequestRecyclerViewActivity$$ViewBinder$InnerUnbinder<T> {
    public View settingButton;
    public View buyMessageButton;

    public HomeNewActivityUnbinder(T target) {
        super(target);
    }

    @Override
    protected void unbind(T target) {
        super.unbind(target);
        target.ivClassifyGobackTop = null;
        target.videoSubscribeCountTv = null;
        settingButton.setOnClickListener(null);
        buyMessageButton.setOnClickListener(null);
    }
}
