package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.lorrevo.beautylive.ui.activities.AnswerActivity;
import com.lorrevo.beautylive.ui.activities.AnswerActivity$$ViewBinder;

/**
 * Click handler created by the view binder. It passes the clicked view to onClickMode, which
 * tells sources apart.
 */
public class AnswerGuideClickListener extends DebouncingOnClickListener {
    final AnswerActivity$$ViewBinder binder;
    final AnswerActivity target;

    public AnswerGuideClickListener(AnswerActivity$$ViewBinder binder, AnswerActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClickMode(view);
    }
}
