/*
 * Placeholder StateViewProvider: every view factory returns null, the reload-click and clearState
 * hooks do nothing, auto-reload is reported as true and the display mode is LoadingMode.SILENCE.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class DefaultStateViewProvider
        implements StateViewProvider {
    @Override
    public View createEmptyView(ViewGroup viewgroup) {
        return null;
    }

    @Override
    public View createViewWithTag(ViewGroup viewgroup, int i, String s, ViewGroup.LayoutParams layoutparams) {
        return null;
    }

    @Override
    public View createErrorView(ViewGroup viewgroup, ViewGroup.LayoutParams layoutparams) {
        return null;
    }

    @Override
    public View createNetworkErrorView(ViewGroup viewgroup, String s, ViewGroup.LayoutParams layoutparams) {
        return null;
    }

    @Override
    public boolean isAutoReload() {
        return true;
    }

    @Override
    public View createLoadingView(ViewGroup viewgroup, ViewGroup.LayoutParams layoutparams) {
        return null;
    }

    @Override
    public void setReloadDataWhenClick(View.OnClickListener onclicklistener) {/*do nothing*/}

    @Override
    public void clearState() {/*do nothing*/}

    /**
     * SILENCE is returned in every state, since this provider never builds a loading view.
     */
    @Override
    public LoadingMode getDisplayMode() {
        return LoadingMode.SILENCE;
    }
}
