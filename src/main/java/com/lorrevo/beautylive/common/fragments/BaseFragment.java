/*
 * Base class for screen fragments. onCreateView inflates a wrapper layout, chosen by hasToolbar,
 * finds its container and optional toolbar, and inflates the subclass content into that container.
 * It then binds views with ButterKnife and registers the fragment with ServiceHolder; onDestroy
 * undoes both. After the view exists, onViewCreated calls initViewEvents and then initData. Title,
 * dialog and toast helpers are built on the toolbar and the current activity.
 */
package com.lorrevo.beautylive.common.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrevo.beautylive.R;

import unnamed.CommonAlertDialogBuilder;
import unnamed.DialogButtonListener;
import unnamed.ServiceHolder;
import unnamed.DialogFactory;
import unnamed.ToastUtils;

public abstract class BaseFragment extends Fragment {
    /**
     * Assigned in onCreateView and released in onDestroy.
     */
    private Unbinder mUnbinder;

    /**
     * Null when the root layout has no view with the toolbar id, as with the default
     * base_container; setTitle checks for that case.
     */
    Toolbar mToolbar;
    ViewGroup mContainerLayout;


    /**
     * Builds a confirm-style dialog from the current activity, whereas getMaterialDialogBuilder
     * uses the plain factory.
     */
    public CommonAlertDialogBuilder getCommonMaterialDialogBuilder() {
        return DialogFactory.createConfirmDialog(getActivity());
    }

    protected ViewGroup getContentContainer() {
        return mContainerLayout;
    }

    // 子类重写此方法，返回fragment主要内容的布局
    protected abstract @LayoutRes
    int getContentLayout();

    // 获得当前Fragment的Class Name
    protected String getFragmentSimpleName() {
        return getClass().getSimpleName();
    }

    protected CommonAlertDialogBuilder getMaterialDialogBuilder() {
        return DialogFactory.createDialog(getActivity());
    }

    /**
     * 获得Activity包容器
     */
    protected int getRootLayout() {
        // With the default hasToolbar of false this returns base_container; a subclass that
        // returns true gets base_toolbar_container.
        return hasToolbar() ? R.layout.base_toolbar_container : R.layout.base_container;
    }

    protected Toolbar getToolbar() {
        return mToolbar;
    }

    /**
     * 是否有Toolbar
     */
    protected boolean hasToolbar() {
        return false;
    }

    protected abstract void initData(Bundle savedInstanceState);

    protected abstract void initViewEvents();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        ViewGroup viewGroup = (ViewGroup) inflater.inflate(getRootLayout(), container, false);
        mContainerLayout = (ViewGroup) ButterKnife.findById(viewGroup, R.id.container_layout);
        mToolbar = (Toolbar) ButterKnife.findById(viewGroup, R.id.toolbar);

        // The container is passed as parent so the content's layout params resolve against it, and
        // the view is then added explicitly.
        View contentView = inflater.inflate(getContentLayout(), mContainerLayout, false);
        mContainerLayout.addView(contentView);

        // bind ui
        mUnbinder = ButterKnife.bind(this, viewGroup);

        // A registration failure is only logged, so view creation still completes.
        try {
            ServiceHolder.getInstance().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return viewGroup;
    }

    @Override
    public void onDestroy() {
        try {
            ServiceHolder.getInstance().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Unbinding happens after unregistering, in reverse order of onCreateView.
        mUnbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // View events are wired before initData runs, so listeners already exist while data is
        // loaded.
        initViewEvents();
        initData(savedInstanceState);
    }

    /**
     * The toolbar title takes priority; without a toolbar the activity title is used, and nothing
     * happens when the fragment is detached.
     */
    public void setTitle(CharSequence title) {
        if (mToolbar != null) {
            mToolbar.setTitle(title);
        } else {
            Activity activity = getActivity();
            if (activity != null) {
                activity.setTitle(title);
            }
        }
    }

    public void setTitle(@StringRes int resId) {
        if (mToolbar != null) {
            mToolbar.setTitle(resId);
        } else {
            Activity activity = getActivity();
            if (activity != null) {
                activity.setTitle(resId);
            }
        }
    }

    /**
     * Shows a single positive button whose clicks go to callback.
     */
    protected void showMessageDialog(@StringRes int title,
                                     @StringRes int content,
                                     DialogButtonListener callback) {
        DialogFactory.createConfirmDialog(getActivity())
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(callback)
                .show();
    }

    protected void showMessageDialog(@StringRes int content, DialogButtonListener callback) {
        DialogFactory.createConfirmDialog(getActivity())
                .setMessage(content)
                .setPositiveButton(callback)
                .show();
    }

    protected void showMessageDialog(String content, DialogButtonListener callback) {
        DialogFactory.createConfirmDialog(getActivity())
                .setMessage(content)
                .setPositiveButton(callback)
                .show();
    }


    protected void showMessageDialog(String title, String content, DialogButtonListener callback) {
        DialogFactory.createConfirmDialog(getActivity())
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(callback)
                .show();
    }

    /**
     * Uses the current activity as the toast context.
     */
    protected void toast(String msg) {
        ToastUtils.showToast(getActivity(), msg);
    }

    protected void toast(@StringRes int msg) {
        ToastUtils.showToast(getActivity(), msg);
    }

}
