/*
 * Builds each screen in onCreate in a fixed order: the root layout chosen by hasToolbar, the
 * toolbar lookup, the subclass layout inflated into the container, view binding, registration with
 * ServiceHolder, then initViewEvents before initData, so both hooks can use bound views. onDestroy
 * undoes the registration and the binding. Subclasses change behaviour by overriding hasToolbar,
 * navigationUp and swipebackable. An image pick starts in selectImage or showCameraAction and ends
 * in onActivityResult, which routes by request code to one of the two onSelectImageCallback
 * overloads.
 */
package com.lorrevo.beautylive.common.avtivities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.widget.CustomToolbar;

import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import unnamed.CommonAlertDialogBuilder;
import unnamed.DialogFactory;
import unnamed.LogoutEvent;
import unnamed.ServiceHolder;
import unnamed.ToastUtils;

/**
 * Activity twin of BaseFragment: root layout with or without toolbar, the subclass content in
 * container_layout, ButterKnife binding, EventBus registration, toasts, message dialogs and the
 * image pick (selector or camera) whose results come back through onSelectImageCallback.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Request codes that onActivityResult uses to tell selector results from camera results; a
     * subclass starting its own activity for a result with 300 or 301 would have that result
     * routed here too.
     */
    private static final int REQUEST_SELECT_IMAGE = 300;
    private static final int REQUEST_CAMERA = 301;

    private Unbinder mUnbinder;

    CustomToolbar mToolbar;
    /**
     * Parent of the subclass content layout; getContentContainer hands it out, for example as the
     * parent of the state views BaseRequestListViewActivity creates.
     */
    ViewGroup mContainerLayout;

    // Photo file the camera writes to, read back when it returns.
    private File mCameraFile;
    // x where a swipe-back gesture started at the left edge, -1 when none.
    private float mSwipeStartX = -1;

    /**
     * Confirm-style builder; getMaterialDialogBuilder gives the plain DialogFactory one.
     */
    public CommonAlertDialogBuilder getCommonMaterialDialogBuilder() {
        return DialogFactory.createConfirmDialog(this);
    }

    public ViewGroup getContentContainer() {
        return mContainerLayout;
    }

    // 子类重写此方法，返回Activity主要内容的布局
    protected abstract @LayoutRes
    int getContentLayout();

    protected CommonAlertDialogBuilder getMaterialDialogBuilder() {
        return DialogFactory.createDialog(this);
    }

    /**
     * 获得Activity包容器
     */
    protected int getRootLayout() {
        // The toolbar variant must contain R.id.toolbar and both variants must contain
        // R.id.container_layout, or onCreate fails on inflation into a null parent.
        return hasToolbar() ? R.layout.base_toolbar_container : R.layout.base_container;
    }

    protected CustomToolbar getToolbar() {
        return mToolbar;
    }

    /**
     * 是否有Toolbar
     */
    protected boolean hasToolbar() {
        return true;
    }

    /**
     * 是否可以从左边缘右滑返回
     */
    protected boolean swipebackable() {
        return false;
    }

    /**
     * Toolbar是否显示返回按钮
     */
    protected boolean navigationUp() {
        return true;
    }

    /**
     * Called last in onCreate, after initViewEvents, so listeners are set before the first data
     * arrives.
     */
    protected abstract void initData(Bundle savedInstanceState);

    protected abstract void initViewEvents();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below, which search this root layout.
        setContentView(getRootLayout());
        mContainerLayout = (ViewGroup) findViewById(R.id.container_layout);
        // Null when the root layout has no toolbar.
        mToolbar = (CustomToolbar) findViewById(R.id.toolbar);
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            ActionBar actionBar = getSupportActionBar();
            // Non-null here because setSupportActionBar was just called with the toolbar.
            actionBar.setDisplayHomeAsUpEnabled(navigationUp());
        }
        // attachToRoot true adds the subclass views straight into the container, and doing this
        // before ButterKnife.bind lets their ids be bound.
        getLayoutInflater().inflate(getContentLayout(), mContainerLayout, true);

        // bind ui
        mUnbinder = ButterKnife.bind(this);

        // A failed registration is only logged.
        try {
            ServiceHolder.getInstance().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // initViewEvents runs before initData, so initData may rely on the views and listeners it
        // sets up.
        initViewEvents();
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        try {
            // Mirrors the registration in onCreate; a failure is only printed, so destruction
            // still completes.
            ServiceHolder.getInstance().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Releases the view references bound in onCreate.
        mUnbinder.unbind();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // When navigationUp returns false the home item falls through to the default handling.
        if (item.getItemId() == android.R.id.home && navigationUp()) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Example on a 1080 px wide window: the touch must go down at x below 54 (1080 / 20), and
        // lifting more than 360 px (1080 / 3) to the right of that start goes back. Move events
        // are still dispatched as usual, so views underneath see the drag.
        if (swipebackable()) {
            int width = getWindow().getDecorView().getWidth();
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // A down touch outside the left edge strip clears any start point.
                    mSwipeStartX = ev.getX() < width / 20 ? ev.getX() : -1;
                    break;
                case MotionEvent.ACTION_UP:
                    if (mSwipeStartX >= 0 && ev.getX() - mSwipeStartX > width / 3) {
                        mSwipeStartX = -1;
                        onBackPressed();
                        // Returning true without calling super keeps the up event from the views,
                        // so the gesture does not also count as a click.
                        return true;
                    }
                    mSwipeStartX = -1;
                    break;
                case MotionEvent.ACTION_CANCEL:
                    mSwipeStartX = -1;
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Updates the window title and the toolbar when present.
     */
    @Override
    public void setTitle(CharSequence title) {
        // Kept as the activity's title too, which AppCompat applies again at onPostCreate.
        super.setTitle(title);
        if (mToolbar != null) {
            mToolbar.setTitle(title);
        }
    }

    @Override
    public void setTitle(@StringRes int resId) {
        // Routes through the CharSequence overload so the toolbar gets the text too.
        setTitle(getText(resId));
    }

    /**
     * Screens open at logout close; the login screen starts after the event.
     */
    @Subscribe
    public void onLogoutEvent(LogoutEvent event) {
        // Every open screen built on this class closes itself on the logout event.
        finish();
    }

    protected void toast(String msg) {
        ToastUtils.showToast(this, msg);
    }

    protected void toast(@StringRes int msg) {
        ToastUtils.showToast(this, msg);
    }

    /**
     * Opens the image selector (one image, camera cell shown); the chosen paths arrive in
     * onSelectImageCallback(List).
     */
    public void selectImage() {
        // Extras read by the selector: camera cell on, at most one image, single-select mode.
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        intent.putExtra("show_camera", true);
        intent.putExtra("max_select_count", 1);
        intent.putExtra("select_count_mode", 0);
        startActivityForResult(intent, REQUEST_SELECT_IMAGE);
    }

    /**
     * Takes a photo with the camera app; its path arrives in onSelectImageCallback(String).
     */
    protected void showCameraAction() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With no app able to take the photo nothing starts and no callback is ever called.
        if (intent.resolveActivity(getPackageManager()) != null) {
            // Falls back to internal cache when external storage is unavailable.
            File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
            // The millisecond time in the name gives each shot its own file.
            mCameraFile = new File(dir, "camera_" + System.currentTimeMillis() + ".jpg");
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mCameraFile));
            startActivityForResult(intent, REQUEST_CAMERA);
        }
    }

    /**
     * Empty defaults; a subclass overrides only the overload for the pick it starts.
     */
    protected void onSelectImageCallback(String path) {
    }

    protected void onSelectImageCallback(List<String> images) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled selection or one without data or result list produces no callback.
        if (requestCode == REQUEST_SELECT_IMAGE && resultCode == RESULT_OK && data != null) {
            ArrayList<String> images = data.getStringArrayListExtra("select_result");
            if (images != null) {
                onSelectImageCallback(images);
            }
        } else if (requestCode == REQUEST_CAMERA && mCameraFile != null) {
            if (resultCode == RESULT_OK) {
                onSelectImageCallback(mCameraFile.getAbsolutePath());
            } else {
                // A cancelled capture leaves no path to report, so the prepared file is deleted.
                mCameraFile.delete();
            }
            // Cleared so a later camera result cannot report this file again.
            mCameraFile = null;
        }
    }
}
