package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrevo.beautylive.ui.activities.racsanswer.RaceAnswerDetailActivity;
import com.lorrevo.beautylive.ui.activities.racsanswer.RaceAnswerDetailActivity$$ViewBinder;

/**
 * Click handler created by the view binder. It calls onRecordClicked; the clicked view is not
 * passed on.
 */
public class RecordClickListener extends DebouncingOnClickListener {
    final RaceAnswerDetailActivity$$ViewBinder binder;
    final RaceAnswerDetailActivity target;

    public RecordClickListener(RaceAnswerDetailActivity$$ViewBinder binder, RaceAnswerDetailActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onRecordClicked();
    }
}
