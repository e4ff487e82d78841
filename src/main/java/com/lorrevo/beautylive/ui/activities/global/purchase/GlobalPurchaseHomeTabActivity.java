/*
 * Hosts GlobalPurchaseHomeTabFragment in a stub layout without a toolbar or swipe-back, passing
 * the launching intent's extras to it as arguments. On creation it also requests the unread
 * comment count once. A successful response is posted as CommentMsgCountEvent through
 * ServiceHolder.
 */
package com.lorrevo.beautylive.ui.activities.global.purchase;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.android.volley.VolleyError;
import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.common.avtivities.BaseActivity;
import com.lorrevo.beautylive.data.bean.CommentMsgCount;
import com.lorrevo.beautylive.data.prefs.LoginTokenPre;
import com.lorrevo.beautylive.ui.fragments.GlobalPurchaseHomeTabFragment;

import unnamed.BundleUtil;
import unnamed.CommentMsgCountEvent;
import unnamed.GsonRequest;
import unnamed.ResponseCallback;
import unnamed.ServiceHolder;

public class GlobalPurchaseHomeTabActivity extends BaseActivity implements ResponseCallback<CommentMsgCount> {

    private GlobalPurchaseHomeTabFragment homeTabFragment;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_fragment_stub;
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        homeTabFragment = GlobalPurchaseHomeTabFragment.newInstance();
        // Extras such as "baId" from start() reach the fragment this way.
        homeTabFragment.setArguments(BundleUtil.fromIntent(getIntent())) ;
        getSupportFragmentManager().beginTransaction().replace(R.id.activity_stub_tab, homeTabFragment).commit();
        // The unread comment count reaches the fragment's badge as CommentMsgCountEvent.
        new GsonRequest<>("/ba/article/comment/msg/count", CommentMsgCount.class, this).send();
    }

    @Override
    public void onResponseSuccess(CommentMsgCount response, boolean fromCache, Object tag, Object payload) {
        // The result value is posted as received.
        ServiceHolder.getInstance().post(new CommentMsgCountEvent(response.getResult()));
    }

    /**
     * Both failure callbacks are empty, so a failed count request posts no event and is not
     * retried.
     */
    @Override
    public void onResponseFailure(VolleyError error, Object tag, Object payload) {
    }

    @Override
    public void onResponseCodeFailure(int code, String messageCn, String messageEn, Object tag, Object payload) {
    }

    @Override
    protected void initViewEvents() {

    }

    /**
     * The uid is stored as a String extra.
     */
    public static void start(Activity activity) {
        // The pages (ArticlesFragment, ResourcesFragment) list the BA named by "baId": the logged-in one.
        activity.startActivity(new Intent(activity, GlobalPurchaseHomeTabActivity.class).putExtra("baId", String.valueOf(LoginTokenPre.get(activity).getUid())));
    }

    @Override
    protected boolean swipebackable() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
