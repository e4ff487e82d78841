/*
 * Feeds a ViewPager from ready-made views. Each page is added to the container when the pager asks
 * for it and removed when the pager drops it, and the view itself serves as the page's key object.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.lorrevo.beautylive.ui.activities.login.WelcomePageActivity;

import java.util.ArrayList;

/**
 * Pages the welcome activity's page views. With a null list the views are read from the activity.
 */
public class WelcomePagerAdapter extends PagerAdapter {
    private final WelcomePageActivity activity;
    private final ArrayList<View> views;

    public WelcomePagerAdapter(WelcomePageActivity activity, ArrayList<View> views) {
        this.activity = activity;
        this.views = views;
    }

    /**
     * The list is resolved on each call, so with no list given, the count and pages follow
     * whatever the activity's list holds at that moment.
     */
    private ArrayList<View> pages() {
        return views != null ? views : WelcomePageActivity.getPageViews(activity);
    }

    @Override
    public int getCount() {
        return pages().size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = pages().get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This identity check matches because instantiateItem returns the view itself as the key.
        return view == object;
    }
}
