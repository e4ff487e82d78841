package unnamed;

import android.widget.ScrollView;

import com.lorrevo.beautylive.ui.activities.common.FillInInformationActivity;

/**
 * Run shortly after a goods item was added: scrolls the form to the bottom so it is in view.
 */
public class RecommendedAddedTask implements Runnable {
    private final FillInInformationActivity activity;

    public RecommendedAddedTask(FillInInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.fillInInforSv.fullScroll(ScrollView.FOCUS_DOWN);
    }
}
