/*
 * An ImageView that measures both sides from the width spec, so its height follows whatever width
 * the parent allows.
 */
package com.lorrevo.beautylive.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GeometricHeightImageView extends ImageView {

    public GeometricHeightImageView(Context context) {
        super(context);
    }

    public GeometricHeightImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GeometricHeightImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * For example, an exact 200 px width gives a 200 px height, whatever the height spec said.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // height is measured with the width spec, keeping the view square
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
