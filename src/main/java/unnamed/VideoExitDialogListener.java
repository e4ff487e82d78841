/*
 * Dialog button handler that tells the video activity to send a hang-up, then dismisses the
 * dialog, in that order.
 */
package unnamed;

import android.content.DialogInterface;

import com.lorrevo.beautylive.ui.activities.video.VideoActivity;

public class VideoExitDialogListener implements DialogInterface.OnClickListener {
    final VideoActivity activity;

    public VideoExitDialogListener(VideoActivity theActivity) {
        activity = theActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        VideoActivity.callSendHandUp(activity);
        dialog.dismiss();
    }
}
