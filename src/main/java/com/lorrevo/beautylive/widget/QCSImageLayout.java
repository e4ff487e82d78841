/*
 * Stacks two full-size image views in one layout: a padded image view that holds the bitmap and an
 * overlay view drawn over it. Both get the same horizontal padding of 20 dp, converted to pixels
 * at construction. Bitmaps set on this layout, and the one read back, go only to the padded view.
 */
package com.lorrevo.beautylive.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;

import unnamed.BitmapUtils;
import unnamed.OverlayImageView;
import unnamed.PaddedImageView;

public class QCSImageLayout extends RelativeLayout {
    private PaddedImageView paddedImageView;
    private OverlayImageView overlayImageView;

    /**
     * Holds dp until the constructor overwrites it with pixels; for example, 20 dp at density 2.0
     * becomes 40 px.
     */
    private int horizontalPadding = 20;

    public QCSImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        paddedImageView = new PaddedImageView(context);
        overlayImageView = new OverlayImageView(context);

        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(paddedImageView, params);
        // Added second, so the overlay is drawn on top of the padded image.
        addView(overlayImageView, params);

        horizontalPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                horizontalPadding, getResources().getDisplayMetrics());

        paddedImageView.setHorizontalPadding(horizontalPadding);
        overlayImageView.setHorizontalPadding(horizontalPadding);
    }

    public void setHorizontalPadding(int padding) {
        // Stores the value only; the children keep the padding they were given in the constructor.
        horizontalPadding = padding;
    }

    public void setImageBitmap(Bitmap b) {
        paddedImageView.setImageBitmap(b);
    }

    public void setImageBitmap(String path) {
        Bitmap b = BitmapUtils.loadScaledBitmap(path);
        paddedImageView.setImageBitmap(b);
    }

    public Bitmap getBitmap() {
        return paddedImageView.getBitmap();
    }
}
