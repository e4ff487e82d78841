/*
 * Base fragment that inflates the subclass layout, binds its views with ButterKnife, registers
 * itself on the default EventBus and creates a DefaultLoadingManager, then hands over to initData.
 * onDestroyView undoes the binding and the registration. The error helpers draw state views into
 * the header_layout container, or into the root view when that container is absent, sized to fill
 * it.
 */
package com.lorrevo.beautylive.common.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.common.avtivities.WSActivity$UpdateFragmentEvent;

import org.greenrobot.eventbus.EventBus;
import unnamed.DefaultLoadingManager;
import unnamed.StateViewProvider;
import org.greenrobot.eventbus.Subscribe;

public abstract class WSFragment extends Fragment {

    private Unbinder mUnbinder;
    protected StateViewProvider loadingManager;
    /**
     * -1 is MATCH_PARENT for both width and height.
     */
    private ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -1);

    public abstract int getContentLayout();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A negative id throws IllegalStateException and zero throws IllegalArgumentException;
        // only a positive id is inflated, and it is not attached to the container.
        if (getContentLayout() < 0) {
            throw new IllegalStateException("content layout resource'id is illegal");
        } else {
            int layoutResId = getContentLayout();
            if (layoutResId > 0) {
                return inflater.inflate(getContentLayout(), container, false);
            } else {
                throw new IllegalArgumentException("layout resource #id " + layoutResId + " is invalid");
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mUnbinder = ButterKnife.bind(this, view);
        // Registration failures are printed and swallowed so that view setup continues.
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Created before initData so subclasses can show state views from it; it is null before
        // onViewCreated.
        loadingManager = new DefaultLoadingManager(getContext());
        initData(view, savedInstanceState);
    }

    public abstract void initData(View view, Bundle savedInstanceState);

    protected ViewGroup getErrorContainer() {
        // Falls back to the root view when the layout has no header_layout.
        ViewGroup errorView = ButterKnife.findById(getView(), R.id.header_layout);
        if (errorView == null) {
            errorView = (ViewGroup) getView();
        }

        return errorView;
    }

    public void showDataError(int state, String message) {
        loadingManager.createViewWithTag(getErrorContainer(), state, message, params);
    }

    public void showDefaultNetworkError() {
        loadingManager.createErrorView(getErrorContainer(), params);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (null != mUnbinder) {
            mUnbinder.unbind();
        }

        // Any exception from unregistering is discarded.
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
        }
    }

    protected void showToast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    protected void showToast(int msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Gives every subclass a subscriber method, so register() in onViewCreated has one to find; it
     * ignores the event unless overridden.
     */
    @Subscribe
    public void onEvent(WSActivity$UpdateFragmentEvent updateFragmentEvent) {

    }
}
