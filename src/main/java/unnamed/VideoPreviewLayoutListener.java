/*
 * Runs on a global layout pass of VideoActivity to finish the call screen's layout once real view
 * sizes exist. It saves the preview container parent's height and pins the small video render near
 * the container's bottom-left. It records the rectangles of two recommended-goods boxes, removes
 * the first box from its parent, and then attaches the logged-in user's Netease video stream to
 * the small render.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.model.AVChatVideoRender;
import com.lorrevo.beautylive.R;
import com.lorrevo.beautylive.data.prefs.LoginTokenPre;
import com.lorrevo.beautylive.ui.activities.video.VideoActivity;

public class VideoPreviewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final VideoActivity activity;
    public VideoPreviewLayoutListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        // Heights are nonzero only after layout, which is why this work waits for a layout pass.
        VideoActivity.setSavedOffset(activity,((View) VideoActivity.getViewHolder(activity).mSmallPreviewContainer.getParent()).getHeight());
        int top = VideoActivity.getViewHolder(activity).mSmallPreviewContainer.getHeight();
        int marginOffset = activity.getResources().getDimensionPixelOffset(R.dimen.video_call_common_margin);
        ViewGroup.MarginLayoutParams ip = (ViewGroup.MarginLayoutParams) VideoActivity.getSmallVideoRender(activity).getLayoutParams();
        // For example, a 600 px container, a 10 px margin and a 200 px render give a topMargin of
        // 600 - 20 - 200 = 380.
        ip.topMargin = top - marginOffset * 2 - VideoActivity.getSmallVideoRender(activity).getHeight();
        ip.leftMargin = marginOffset / 2;
        VideoActivity.getSmallVideoRender(activity).setLayoutParams(ip);
        View recommendedBox = activity.findViewById(R.id.recommended_goods_layout);
        // Both rectangles are taken in their parents' coordinates, and the source box's rectangle
        // is read before the box is removed.
        VideoActivity.getSourceRect(activity).set(recommendedBox.getLeft(), recommendedBox.getTop(), recommendedBox.getRight(), recommendedBox.getBottom());
        VideoActivity.getTargetRect(activity).set(VideoActivity.getViewHolder(activity).recommendedBoxLayout.getLeft(), VideoActivity.getViewHolder(activity).recommendedBoxLayout.getTop(), VideoActivity.getViewHolder(activity).recommendedBoxLayout.getRight(), VideoActivity.getViewHolder(activity).recommendedBoxLayout.getBottom());
        ((ViewGroup) recommendedBox.getParent()).removeView(recommendedBox);
        // The local user's accid from LoginTokenPre selects the stream shown in the small render.
        String account = LoginTokenPre.get(activity).getNetease_accid();
        AVChatManager.getInstance().setupVideoRender(account, (AVChatVideoRender) VideoActivity.getSmallVideoRender(activity), false, 2);
        VideoActivity.getSmallVideoRender(activity).setZOrderMediaOverlay(false);
    }
}
