/*
 * Click listener built with the detail activity and a dialog; a click dismisses that dialog and
 * does nothing else.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.lorrevo.beautylive.ui.activities.racsanswer.RaceAnswerDetailActivity;

/**
 * Close button of the rule dialog.
 */
public class RuleDialogClickListener implements View.OnClickListener {
    final RaceAnswerDetailActivity activity;
    final Dialog dialog;

    public RuleDialogClickListener(RaceAnswerDetailActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
