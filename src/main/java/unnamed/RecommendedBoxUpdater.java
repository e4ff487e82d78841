/*
 * After an animation finishes, moves the next pending recommended item from VideoActivity's queue
 * into its recommended goods list. It then shows the box with the new count and refreshes the list
 * if it is on screen. If more items are waiting, it starts the next one, so queued items animate
 * one at a time.
 */
package unnamed;

import android.view.View;

import com.lorrevo.beautylive.data.bean.video.VideoRecommendedList;
import com.lorrevo.beautylive.ui.activities.video.VideoActivity;

public class RecommendedBoxUpdater implements RecommendedGoodsCallback {
    final VideoActivity activity;
    public RecommendedBoxUpdater(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationFinished() {
        VideoRecommendedList.VideoRecommendedBean bean = VideoActivity.getPendingQueue(activity).poll();
        VideoActivity.getRecommendedGoods(activity).add(bean);
        VideoActivity.getViewHolder(activity).recommendedBoxLayout.setVisibility(View.VISIBLE);
        // The count shown is the list size after the add, so it reads 3 after the third item.
        VideoActivity.getViewHolder(activity).recommendedCountTv.setText(VideoActivity.getRecommendedGoods(activity).size() + "");
        // The adapter is refreshed only while the recommended page is showing.
        if (VideoActivity.getControlHolder(activity).currentState == VideoPageState.RECOMMENDED_RESULT) {
            VideoActivity.getRecommendedAdapter(activity).notifyDataSetChanged();
        }
        if (!VideoActivity.getPendingQueue(activity).isEmpty()) {
            VideoActivity.callShowNextGoods(activity);
        }
    }
}
