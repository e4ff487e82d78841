/*
 * Dialog button handler that dismisses the dialog and then finishes the FillInInformationActivity
 * it was built with; the button index passed in is ignored.
 */
package unnamed;

import android.content.DialogInterface;

import com.lorrevo.beautylive.ui.activities.common.FillInInformationActivity;

public class ExitConfirmListener implements DialogInterface.OnClickListener {
    final FillInInformationActivity activity;

    public ExitConfirmListener(FillInInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
