package unnamed;

import android.app.Activity;
import android.support.design.widget.AppBarLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Fades the toolbar title in as the cover scrolls away: hidden while expanded, fully shown once
 * the offset reaches the threshold. The back button's round backdrop fades out the other way.
 */
public class TitleOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    private final Activity activity;
    private final float threshold;
    private final TextView titleView;
    private final ImageView backView;

    public TitleOffsetListener(Activity activity, float threshold, TextView titleView, ImageView backView) {
        this.activity = activity;
        this.threshold = threshold;
        this.titleView = titleView;
        this.backView = backView;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        float fraction = Math.min(1F, Math.abs(verticalOffset) / threshold);
        titleView.setAlpha(fraction);
        if (backView.getBackground() != null) {
            backView.getBackground().mutate().setAlpha((int) (255 * (1F - fraction)));
        }
    }
}
