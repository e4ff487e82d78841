/*
 * Draws a column of index characters in equal-height cells and maps a touch's y position to one of
 * those cells. setIndexs supplies the characters and redraws. onDraw and onTouchEvent divide the
 * padded height by the character count in the same way, so the cell drawn under the finger is the
 * cell reported. During one gesture the listener hears only changes of cell; currentPosition is
 * reset when the finger lifts or the gesture is cancelled.
 */
package com.lorrevo.beautylive.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import unnamed.OnIndexDragListener;

/**
 * Vertical letter index: draws its letters top to bottom; touching or dragging over it reports the
 * letter under the finger whenever it changes.
 */
public class IndexView extends View {
    /**
     * Must not be null: onDraw and onTouchEvent both read its length. It starts empty, so nothing
     * is drawn or reported until setIndexs is called.
     */
    private char[] indexs = new char[0];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnIndexDragListener listener;
    /**
     * The last reported cell, or -1 between gestures, so the first touch of each gesture always
     * reports.
     */
    private int currentPosition = -1;

    public IndexView(Context context) {
        this(context, null);
    }

    public IndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setIndexs(char[] indexs) {
        this.indexs = indexs;
        invalidate();
    }

    public void setOnDragListener(OnIndexDragListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indexs.length == 0) {
            return;
        }
        float cellHeight = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / indexs.length;
        float x = getWidth() / 2f;
        for (int i = 0; i < indexs.length; i++) {
            // Adding (cellHeight - ascent - descent) / 2 to the cell top centres the glyph
            // vertically, because ascent is negative. For example, a 20 px cell with ascent -11
            // and descent 3 puts the baseline (20 + 11 - 3) / 2 = 14 px below the cell top.
            float y = getPaddingTop() + cellHeight * i + (cellHeight - paint.ascent() - paint.descent()) / 2;
            canvas.drawText(String.valueOf(indexs[i]), x, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (indexs.length > 0) {
                    float cellHeight = (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / indexs.length;
                    // Example with no top padding: a 260 px strip over 26 letters gives 10 px
                    // cells, and y = 95 falls in cell 9. A touch above or below the strip is
                    // clamped to 0 or 25 on the next line.
                    int position = (int) ((event.getY() - getPaddingTop()) / cellHeight);
                    position = Math.max(0, Math.min(indexs.length - 1, position));
                    if (position != currentPosition) {
                        currentPosition = position;
                        if (listener != null) {
                            listener.onLetterChanged(position, indexs[position]);
                        }
                    }
                }
                // Returning true for DOWN keeps the gesture's later MOVE events coming to this
                // view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                currentPosition = -1;
                return true;
        }
        return super.onTouchEvent(event);
    }
}
