/*
 * Animation callbacks for the pull-to-refresh layout. The refresh view is shown when the animation
 * starts. At the end, the refresh listener is notified if the layout is refreshing and should
 * notify. Otherwise the refresh view is hidden and the layout is reset.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.lorrevo.beautylive.widget.meituanptr.MeiTuanPullRefreshLayout;

public class RefreshAnimationListener implements Animation.AnimationListener {
    final MeiTuanPullRefreshLayout layout;

    public RefreshAnimationListener(MeiTuanPullRefreshLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        layout.getRefreshView(layout).setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (layout.isRefreshing(layout)) {
            // The listener is only called when the layout reports that it should notify and a
            // listener is set.
            if (layout.shouldNotify(layout) && layout.getRefreshListener(layout) != null) {
                layout.getRefreshListener(layout).onRefresh();
            }
        } else {
            layout.getRefreshView(layout).setVisibility(View.GONE);
            layout.reset(layout);
        }
        // This runs in both branches, so the stored offset always matches where the target view
        // ended up.
        layout.setCurrentOffsetTop(layout, layout.getTargetView(layout).getTop());
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
