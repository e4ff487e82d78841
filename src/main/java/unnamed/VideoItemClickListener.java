/*
 * On a click, fetches the video at the stored position from the adapter's recommended list through
 * the adapter's static accessors, then passes it to the adapter's item click callback. The
 * position comes from PositionClickBase and must be updated whenever the view is rebound.
 */
package unnamed;

import android.view.View;

import com.lorrevo.beautylive.data.bean.video.VideoRecommendedList;
import com.lorrevo.beautylive.ui.adapter.video.VideoRecommendedAdapter;

public class VideoItemClickListener extends PositionClickBase {
    final VideoRecommendedAdapter adapter;

    public VideoItemClickListener(VideoRecommendedAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        VideoRecommendedList.VideoRecommendedBean video=VideoRecommendedAdapter.getRecommendedList(adapter).getData().get(position);
        // A null callback makes the click do nothing further.
        if(VideoRecommendedAdapter.getItemClickListener(adapter)!=null){
            VideoRecommendedAdapter.getItemClickListener(adapter).onVideoSelected(video);
        }
    }
}
