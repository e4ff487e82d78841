package unnamed;

import android.widget.ScrollView;

import com.lorrevo.beautylive.ui.activities.common.FillInInformationActivity;

/**
 * Run shortly after the goods search box was shown: scrolls the form to the bottom so it is in view.
 */
public class SearchBoxShownTask implements Runnable {
    private final FillInInformationActivity activity;

    public SearchBoxShownTask(FillInInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.fillInInforSv.fullScroll(ScrollView.FOCUS_DOWN);
    }
}
