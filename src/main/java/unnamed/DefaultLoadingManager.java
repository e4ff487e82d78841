/*
 * Builds state views for a screen and lays them over its content. Each create method builds a
 * FrameLayout holding either a message or a spinner and passes it to showStateView. showStateView
 * first removes the previous state view, then adds the new one to the given group and brings it to
 * the front. stateView is the only view the manager remembers, so clearState and each new show
 * remove at most that one. Error and tagged message views can run the reload listener; the
 * empty-data view cannot.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorrevo.beautylive.R;

/**
 * State views of a screen: a loading spinner, an error or empty-data message laid over the given
 * container. One state view at a time; clearState removes it.
 */
public class DefaultLoadingManager implements StateViewProvider, EmptyView {
    protected Context context;
    private View stateView;
    private View.OnClickListener reloadListener;

    public DefaultLoadingManager(Context context) {
        this.context = context;
    }

    /**
     * A null group returns null and adds nothing, but the old state view has already been cleared
     * by then.
     */
    protected View showStateView(ViewGroup group, View view, ViewGroup.LayoutParams layoutParams) {
        clearState();
        if (group == null) {
            return null;
        }
        // A view passed in through show may already sit in another parent; detaching it first
        // keeps addView from throwing.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        stateView = view;
        // Without layout params, addView falls back to the group's default params.
        if (layoutParams != null) {
            group.addView(view, layoutParams);
        } else {
            group.addView(view);
        }
        // Brought to the front so it covers the content already in the group.
        view.bringToFront();
        return view;
    }

    protected View messageView(String message, boolean reload) {
        FrameLayout layout = new FrameLayout(context);
        // Clickable so taps on the overlay never reach the content below, even when no reload
        // listener is set.
        layout.setClickable(true);
        TextView text = new TextView(context);
        text.setText(message);
        text.setGravity(Gravity.CENTER);
        layout.addView(text, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        // The listener is read when the view is built, so setReloadDataWhenClick must be called
        // before an error view is created for taps to reload.
        if (reload && reloadListener != null) {
            layout.setOnClickListener(reloadListener);
        }
        return layout;
    }

    @Override
    public View createEmptyView(ViewGroup viewgroup) {
        // -1 is MATCH_PARENT, so the empty-data message fills the whole group.
        return createNetworkErrorView(viewgroup, context.getString(R.string.req_empty_data), new ViewGroup.LayoutParams(-1, -1));
    }

    @Override
    public View createViewWithTag(ViewGroup viewgroup, int code, String message, ViewGroup.LayoutParams layoutparams) {
        return showStateView(viewgroup, messageView(message, true), layoutparams);
    }

    @Override
    public View createErrorView(ViewGroup viewgroup, ViewGroup.LayoutParams layoutparams) {
        return showStateView(viewgroup, messageView(context.getString(R.string.network_error), true), layoutparams);
    }

    /**
     * The empty-data view, with the screen's message.
     */
    @Override
    public View createNetworkErrorView(ViewGroup viewgroup, String message, ViewGroup.LayoutParams layoutparams) {
        return showStateView(viewgroup, messageView(message, false), layoutparams);
    }

    @Override
    public void show(ViewGroup group, View emptyView, ViewGroup.LayoutParams layoutParams) {
        showStateView(group, emptyView, layoutParams);
    }

    @Override
    public boolean isAutoReload() {
        return true;
    }

    @Override
    public View createLoadingView(ViewGroup viewgroup, ViewGroup.LayoutParams layoutparams) {
        FrameLayout layout = new FrameLayout(context);
        layout.setClickable(true);
        layout.addView(new ProgressBar(context), new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        return showStateView(viewgroup, layout, layoutparams);
    }

    @Override
    public void clearState() {
        if (stateView != null && stateView.getParent() instanceof ViewGroup) {
            ((ViewGroup) stateView.getParent()).removeView(stateView);
        }
        // Cleared even when the view had no parent, so a later clear or show does not try to
        // remove it again.
        stateView = null;
    }

    @Override
    public LoadingMode getDisplayMode() {
        return LoadingMode.BACKGROUND;
    }

    @Override
    public void setReloadDataWhenClick(View.OnClickListener onclicklistener) {
        this.reloadListener = onclicklistener;
    }
}
