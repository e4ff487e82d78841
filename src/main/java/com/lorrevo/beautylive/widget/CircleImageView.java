/*
 * Clips an ImageView's drawing to a circle: each onDraw rebuilds a circular path centred in the
 * view and limits the normal image drawing to it, and CENTER_CROP makes the image cover the whole
 * view so the circle is filled.
 */
package com.lorrevo.beautylive.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image view that shows its image clipped to the largest circle that fits in its bounds.
 */
public class CircleImageView extends ImageView {
    private final Path clipPath = new Path();

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on each draw because the view's size may have changed since the last
        // one.
        clipPath.reset();
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius is the smaller half-side; e.g. a 200x100 view gives centre (100, 50) and
        // radius 50.
        clipPath.addCircle(cx, cy, Math.min(cx, cy), Path.Direction.CW);
        // save and restore keep the clip to this drawing, so later drawing on the same canvas is
        // not clipped.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
