/*
 * Notified with the recommended video the user picked.
 */
package unnamed;

import com.lorrevo.beautylive.data.bean.video.VideoRecommendedList;

public interface VideoClickCallback {
    public void onVideoSelected(VideoRecommendedList.VideoRecommendedBean video);
}
