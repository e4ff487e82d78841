package unnamed;

import com.lorrevo.beautylive.ui.activities.global.purchase.GlobalBuyCommentListActivity;

/**
 * Scrolls the comment list to its last comment and opens the keyboard on the comment input.
 */
public class ShowInputRunnable implements Runnable {
    private final GlobalBuyCommentListActivity activity;

    public ShowInputRunnable(GlobalBuyCommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        int count = GlobalBuyCommentListActivity.getAdapter(activity).getItemCount();
        if (count > 0) {
            activity.getRecyclerView().scrollToPosition(count - 1);
        }
        KeyboardUtil.showSoftInput(GlobalBuyCommentListActivity.getEditText(activity));
    }
}
