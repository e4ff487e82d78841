package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * For pull-to-refresh and load-more lists: the list's own header and footer show the loading, so
 * no loading view is laid over the content; errors and empty data still are.
 */
public class PullUpDownLoadingManager extends DefaultLoadingManager {

    public PullUpDownLoadingManager(Context context) {
        super(context);
    }

    @Override
    public View createLoadingView(ViewGroup viewgroup, ViewGroup.LayoutParams layoutparams) {
        return null;
    }

    @Override
    public LoadingMode getDisplayMode() {
        return LoadingMode.PULLUPDOWN;
    }
}
