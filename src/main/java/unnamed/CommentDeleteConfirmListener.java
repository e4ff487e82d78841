/*
 * Positive button of the delete-comment dialog in GlobalBuyCommentListActivity. It dismisses the
 * dialog, queues a delete request for the comment at the stored position, and starts the
 * activity's default request queue.
 */
package unnamed;

import android.content.DialogInterface;

import com.lorrevo.beautylive.ui.activities.global.purchase.GlobalBuyCommentListActivity;

public class CommentDeleteConfirmListener implements DialogInterface.OnClickListener {
    final GlobalBuyCommentListActivity activity;
    final int position;

    public CommentDeleteConfirmListener(GlobalBuyCommentListActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The comment id is looked up when the button is clicked, so position must still index the
        // adapter's current message list.
        activity.addQCSGsonRequest2DefaultQueue(GlobalBuyCommentListActivity.deleteCommentRequest(activity,
                GlobalBuyCommentListActivity.getAdapter(activity).getMessages().get(position).getCommentId()));
        activity.startDefaultQueueRequests(true);
    }
}
