package unnamed;

import com.lorrevo.beautylive.data.bean.subscribe.VideoSubscribe;

/**
 * Told when the notify button of a subscription row is tapped.
 */
public interface OnSubscribeClickListener {
    void onSubscribeClick(VideoSubscribe subscribe);
}
