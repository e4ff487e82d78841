/*
 * Dialog button handler for the calling activity that sends the user to the app's settings screen
 * through PermissionHelper, then dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.lorrevo.beautylive.ui.activities.video.CallingActivity;

public class CallingRejectListener implements DialogInterface.OnClickListener {
    final CallingActivity activity;

    public CallingRejectListener(CallingActivity theActivity) {
        activity = theActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PermissionHelper.openAppSettings(activity, 1);
        dialog.dismiss();
    }
}
