/*
 * Positive button of the delete dialog in HomeNewActivity. It dismisses the dialog, then deletes
 * the article at the position captured when the dialog was built, through the activity's static
 * helper.
 */
package unnamed;

import android.content.DialogInterface;

import com.lorrevo.beautylive.ui.activities.main.HomeNewActivity;

public class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final HomeNewActivity activity;
    final int position;

    public DeleteConfirmListener(HomeNewActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        HomeNewActivity.deleteArticle(activity, position);
    }
}
