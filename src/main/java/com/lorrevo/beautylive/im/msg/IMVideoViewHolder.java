/*
 * Draws a video message bubble. inflateContentView finds the preview image and title views and
 * registers the click listener, then bindContentView fills them from the message's IMVideo
 * attachment. Tapping the preview sends a broadcast with action "open_video_url" carrying the
 * attachment under "video_info_key", and playback is left to whatever receiver handles that
 * action.
 */
package com.lorrevo.beautylive.im.msg;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class IMVideoViewHolder extends MsgViewHolderBase implements View.OnClickListener{
    private ImageView mPreviewImg;

    private TextView mTitleTv;

    /**
     * One static set shared by every holder: the gray placeholder shows while loading and on
     * failure, images are cached in memory and on disk, and RGB_565 drops alpha to use 2 bytes per
     * pixel instead of 4.
     */
    private static final DisplayImageOptions OPTIONS = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.default_gray_commodity)
            .showImageOnFail(R.drawable.default_gray_commodity)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .bitmapConfig(Bitmap.Config.RGB_565).build();

    public IMVideoViewHolder() {

    }

    @Override
    protected void bindContentView() {
        // The cast throws ClassCastException if the message carries any other attachment type.
        IMVideo attachment = (IMVideo) message.getAttachment();
        ImageLoader.getInstance().displayImage(attachment.getImage_url(), mPreviewImg, OPTIONS);
        // A null or empty title hides the view, leaving only the preview in the bubble.
        if (!TextUtils.isEmpty(attachment.getVideo_title()))  {
            mTitleTv.setText(attachment.getVideo_title());
            mTitleTv.setVisibility(View.VISIBLE);
        } else  {
            mTitleTv.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_custom_video;
    }

    @Override
    protected void inflateContentView() {
        mPreviewImg = (ImageView) findViewById(R.id.video_preview_img);
        mTitleTv = (TextView) findViewById(R.id.title_tv);
        // Only the preview is clickable; the title view gets no listener.
        mPreviewImg.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.video_preview_img) {
            Intent intent = new Intent("open_video_url");
            intent.putExtra("video_info_key", message.getAttachment());
            v.getContext().sendBroadcast(intent);
        }
    }

}
