/*
 * A DefaultLoadingManager whose loading state is the shared LoadingManager dialog instead of an
 * overlay. The loading, error and tagged-message methods return null after showing the dialog or a
 * toast. clearState dismisses the dialog before removing any overlay. The stored mode only decides
 * whether the empty-data view is suppressed, and getDisplayMode reports it back.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Loading as the progress dialog of LoadingManager; failures are toasted instead of laid over the
 * content (DIALOG_EMPTYUI and DIALOG_ALL still show the empty-data view).
 */
public class DialogLoadingManager extends DefaultLoadingManager {
    private LoadingMode mode;

    public DialogLoadingManager(Context context, LoadingMode mode) {
        super(context);
        this.mode = mode;
    }

    @Override
    public View createLoadingView(ViewGroup viewgroup, ViewGroup.LayoutParams layoutparams) {
        LoadingManager.getInstance().show(context, null);
        return null;
    }

    @Override
    public View createViewWithTag(ViewGroup viewgroup, int code, String message, ViewGroup.LayoutParams layoutparams) {
        ToastUtils.showToast(context, message);
        return null;
    }

    @Override
    public View createErrorView(ViewGroup viewgroup, ViewGroup.LayoutParams layoutparams) {
        ToastUtils.showToast(context, com.lorrevo.beautylive.R.string.network_error);
        return null;
    }

    @Override
    public View createNetworkErrorView(ViewGroup viewgroup, String message, ViewGroup.LayoutParams layoutparams) {
        // In DIALOGTOAST mode nothing is shown for empty data, because the inherited
        // createEmptyView goes through this method.
        if (mode == LoadingMode.DIALOGTOAST) {
            return null;
        }
        return super.createNetworkErrorView(viewgroup, message, layoutparams);
    }

    @Override
    public void clearState() {
        LoadingManager.getInstance().dismiss(context);
        super.clearState();
    }

    @Override
    public LoadingMode getDisplayMode() {
        return mode;
    }
}
