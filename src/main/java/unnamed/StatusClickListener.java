package unnamed;

import android.view.View;

import com.lorrevo.beautylive.ui.adapter.VideoSubscribeAdapter;

/**
 * Click on a row's notify status: hands that row's subscription to the adapter's callback.
 */
public class StatusClickListener implements View.OnClickListener {
    final VideoSubscribeAdapter adapter;
    final int position;

    public StatusClickListener(VideoSubscribeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (VideoSubscribeAdapter.getCallback(adapter) != null) {
            VideoSubscribeAdapter.getCallback(adapter).onSubscribeClick(adapter.subscribes.get(position));
        }
    }
}
