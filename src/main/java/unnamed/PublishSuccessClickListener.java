/*
 * Any button of the dialog it is attached to dismisses the dialog and then finishes
 * RaceAnswerPublishActivity; the index of the button pressed is ignored.
 */
package unnamed;

import android.content.DialogInterface;

import com.lorrevo.beautylive.ui.activities.racsanswer.RaceAnswerPublishActivity;

public class PublishSuccessClickListener implements DialogInterface.OnClickListener {
    final RaceAnswerPublishActivity activity;

    public PublishSuccessClickListener(RaceAnswerPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
