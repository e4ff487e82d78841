/*
 * Paints on top of whatever image the view holds. The superclass draws first, then two shaded side
 * strips and a stroked frame are laid over it. All three shapes are sized from the view's current
 * width and height on every draw. setHorizontalPadding stores the strip width and invalidates, so
 * the next draw uses it. With padding 0 the strips are empty and the frame follows the view's
 * edges.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.ImageView;

/**
 * Overlay of QCSImageLayout: dims the strips left and right of the horizontal padding and frames
 * the area between them.
 */
public class OverlayImageView extends ImageView {
    private final Paint shadePaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int horizontalPadding;

    public OverlayImageView(Context context) {
        super(context);
        shadePaint.setColor(Color.argb(0x99, 0, 0, 0));
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        // The stroke width is 2 dp converted to pixels, so 6 px at density 3.
        framePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    public void setHorizontalPadding(int padding) {
        horizontalPadding = padding;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        canvas.drawRect(0, 0, horizontalPadding, h, shadePaint);
        canvas.drawRect(w - horizontalPadding, 0, w, h, shadePaint);
        canvas.drawRect(horizontalPadding, 0, w - horizontalPadding, h, framePaint);
    }
}
