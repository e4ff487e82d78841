/*
 * Animation callbacks for the pull-to-refresh reset. When the animation ends, the refresh view is
 * hidden and the stored offset is synced to the target view's top. Start and repeat do nothing.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.lorrevo.beautylive.widget.meituanptr.MeiTuanPullRefreshLayout;

public class ResetAnimationListener implements Animation.AnimationListener {
    final MeiTuanPullRefreshLayout layout;

    public ResetAnimationListener(MeiTuanPullRefreshLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        layout.getRefreshView(layout).setVisibility(View.GONE);
        layout.setCurrentOffsetTop(layout, layout.getTargetView(layout).getTop());
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
