/*
 * Draws `total` filled circles in a horizontally centred row, painting the circle at `index` white
 * and the rest grey. onMeasure and onDraw use the same row-width formula, so a wrap-content size
 * fits the dots exactly. setTotal requests a new layout because the width depends on the count,
 * while setIndex only redraws.
 */
package com.lorrevo.beautylive.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Row of page dots: one per page (setTotal), the current one (setIndex) highlighted.
 */
public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int total;
    private int index;
    private final float radius;
    private final float spacing;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 3 * density;
        spacing = 8 * density;
    }

    public void setTotal(int total) {
        this.total = total;
        requestLayout();
        invalidate();
    }

    public void setIndex(int index) {
        this.index = index;
        invalidate();
    }

    public int getIndex() {
        return index;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: at density 2 the radius is 6 and the spacing 16, so 5 dots need 5 * 12 + 4 * 16
        // = 124 px plus padding. The max(0, ...) keeps zero dots at zero width instead of
        // subtracting one spacing.
        int width = (int) (total * radius * 2 + Math.max(0, total - 1) * spacing) + getPaddingLeft() + getPaddingRight();
        int height = (int) (radius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float rowWidth = total * radius * 2 + Math.max(0, total - 1) * spacing;
        // x starts at the first dot's centre, one radius inside the left edge of the centred row.
        float x = (getWidth() - rowWidth) / 2 + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < total; i++) {
            // An index outside 0..total-1 leaves every dot grey.
            paint.setColor(i == index ? Color.WHITE : Color.GRAY);
            canvas.drawCircle(x, y, radius, paint);
            x += radius * 2 + spacing;
        }
    }
}
