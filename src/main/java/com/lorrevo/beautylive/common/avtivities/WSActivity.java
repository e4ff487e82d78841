/*
 * Base activity that builds each screen from a template layout. onCreate inflates the template,
 * fills its ViewStub with the subclass content layout, binds views with ButterKnife, registers
 * with the default EventBus and finally calls initViews. The inflated content view is kept for the
 * loading manager: error overlays are drawn into the content, and the loading overlay into its
 * parent. onDestroy unregisters from EventBus, and switchFragment swaps fragments into
 * fragment_container with a back-stack entry.
 */
package com.lorrevo.beautylive.common.avtivities;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import butterknife.ButterKnife;

import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.common.fragments.WSFragment$UpdateHostEvent;

import unnamed.DefaultLoadingManager;
import org.greenrobot.eventbus.EventBus;
import unnamed.StateViewProvider;
import org.greenrobot.eventbus.Subscribe;
import android.support.v7.app.AppCompatActivity;

public abstract class WSActivity extends AppCompatActivity {
    private static final String TAG = WSActivity.class.getSimpleName();

    /**
     * Subclass may provide template layout resource id, it will be used
     * with Activity.setContentView. The template contains a ViewStub to show content
     * (subClass need implements getContentLayout()).
     *
     * @return template layout resource id (must be positive)
     */
    protected int getTemplateLayout() {
        return R.layout.activity_common;
    }

    /**
     * Subclass must implements this method and return layout res id
     *
     * @return contentLayout(none zero)
     */
    public abstract
    @LayoutRes
    int getContentLayout();

    private StateViewProvider loadingManager;
    private View content;

    /**
     * -1 is MATCH_PARENT for width and height, so the overlays fill their container.
     */
    private ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -1);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loadingManager = new DefaultLoadingManager(this);

        int templateResID = getTemplateLayout();

        // The template id is checked before setContentView. The content id is checked after the
        // template is inflated, and a zero or negative id throws.
        if (templateResID <= 0) {
            throw new IllegalArgumentException("template layout resources #" + templateResID + " not supported");
        }
        setContentView(getTemplateLayout());
        // The template must contain a ViewStub with id subActivityContainer, which the content
        // layout replaces.
        ViewStub stub = ButterKnife.findById(this, R.id.subActivityContainer);

        int contentLayoutID = getContentLayout();
        if (contentLayoutID <= 0) {
            throw new IllegalArgumentException("layout resource #id " + contentLayoutID + " is invalid");
        }

        stub.setLayoutResource(contentLayoutID);

        // Content is inflated before ButterKnife.bind, so bind can find views declared in the
        // content layout.
        content = stub.inflate();
        ButterKnife.bind(this);
        try {
            // A registration failure is only logged, so the activity still reaches initViews.
            EventBus.getDefault().register(this);
        } catch (Exception e) {
            Log.w(TAG, "oh!no!!wtf, ButterKnife goes wrong!!");
        }
        initViews(content);
    }

    /**
     * Initialize the views.
     */
    public abstract void initViews(@NonNull View container);

    /**
     * Show default network Error message
     */
    public void showDefaultNetworkError() {
        loadingManager.createErrorView((ViewGroup) content, params);
    }

    /**
     * Show data error message
     *
     * @param resultCode   result code
     * @param errorMessage error message
     */
    public void showDataError(int resultCode, String errorMessage) {
        loadingManager.createViewWithTag((ViewGroup) content, resultCode, errorMessage, params);
    }

    public void showLoading() {
        loadingManager.createLoadingView((ViewGroup) content.getParent(), params);
    }

    public void hideLoading() {
        loadingManager.clearState();
    }

    protected void switchFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The fragment's simple class name serves as both tag and back-stack name, so Back returns
        // to the previous fragment.
        fragmentTransaction.replace(R.id.fragment_container, fragment, fragment.getClass().getSimpleName());
        fragmentTransaction.addToBackStack(fragment.getClass().getSimpleName());
        fragmentTransaction.commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(WSFragment$UpdateHostEvent event) {
    }
}
