/*
 * Renders a goods card message. inflateContentView builds the image options and finds four views,
 * then bindContentView fills them from the message's LorrevoCommodityAttachment. The price line
 * shows one price when min and max are equal and a range otherwise, each part formatted by
 * Utils.longPriceString and prefixed with the yuan sign.
 */
package com.lorrevo.beautylive.im.msg;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.ptr.Utils;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class LorrevoCommodityViewHolder extends MsgViewHolderBase {
    /**
     * Set in inflateContentView, which must run before bindContentView uses it.
     */
    private DisplayImageOptions options;
    private TextView nimMsgLorrevoCommPic;
    private TextView nimMsgLorrevoCommText;
    private TextView nimMsgLorrevoCommDoc;
    /**
     * Holds the attachment last bound; each bindContentView call replaces it.
     */
    private LorrevoCommodityAttachment lorrevoCommodityAttachment;
    private ImageView nimMsgLorrevoCommImg;

    /**
     * Builds a new options object for each holder, with the gray commodity placeholder for loading
     * and failure, memory and disk caching, and RGB_565.
     */
    private final DisplayImageOptions createImageOptions() {
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.default_gray_commodity)
                .showImageOnFail(R.drawable.default_gray_commodity)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
    }
    @Override
    protected void bindContentView() {
        // The cast throws ClassCastException if the message carries another attachment type.
        lorrevoCommodityAttachment = (LorrevoCommodityAttachment) message.getAttachment();

        ImageLoader.getInstance().displayImage(lorrevoCommodityAttachment.getGoods_image(), nimMsgLorrevoCommImg, options);
        nimMsgLorrevoCommDoc.setText(lorrevoCommodityAttachment.getGoods_name());
        // Example: min = max = 100 shows "￥" plus the formatted 100, while min 100 and max 200
        // show both formatted values joined by " - ".
        if (lorrevoCommodityAttachment.getMin_price() == lorrevoCommodityAttachment.getMax_price()) {
            nimMsgLorrevoCommPic.setText("￥" + Utils.longPriceString(lorrevoCommodityAttachment.getMin_price()));
        } else {

            nimMsgLorrevoCommPic.setText("￥" + Utils.longPriceString(lorrevoCommodityAttachment.getMin_price()) + " - ￥" + Utils.longPriceString(lorrevoCommodityAttachment.getMax_price()));
        }
        // An empty selling point clears the text view. It is not hidden.
        if (!TextUtils.isEmpty(lorrevoCommodityAttachment.getSale_point())){
            nimMsgLorrevoCommText.setText(lorrevoCommodityAttachment.getSale_point());
        } else {
            nimMsgLorrevoCommText.setText("");
        }

    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_msg_lorrevo_commodity_layout;
    }

    @Override
    protected void inflateContentView() {
        options = createImageOptions();
        nimMsgLorrevoCommImg = (ImageView) findViewById(R.id.nim_msg_lorrevo_comm_img);
        nimMsgLorrevoCommPic = (TextView) findViewById(R.id.nim_msg_lorrevo_comm_pic);
        nimMsgLorrevoCommText = (TextView) findViewById(R.id.nim_msg_lorrevo_comm_text);
        nimMsgLorrevoCommDoc = (TextView) findViewById(R.id.nim_msg_lorrevo_comm_doc);
    }
}
