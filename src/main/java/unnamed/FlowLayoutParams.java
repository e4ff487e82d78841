/*
 * Margin layout params that add a per-child gravity, which each constructor fills in differently.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;

import com.lorrevo.beautylive.R;

public class FlowLayoutParams extends ViewGroup.MarginLayoutParams {

    /**
     * Gravity for the view associated with these LayoutParams, -1 when unset.
     *
     * @see Gravity
     */
    public int gravity = -1;

    public FlowLayoutParams(int width, int height) {
        super(width, height);
        // Params built in code default to TOP instead of unset.
        gravity = Gravity.TOP;
    }

    public FlowLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
        final TypedArray a = c.obtainStyledAttributes(attrs, R.styleable.FlowLayout_Layout);
        try {
            // Reads the first attribute of the FlowLayout_Layout styleable, or -1 when the XML
            // omits it; recycling in finally releases the TypedArray even if reading fails.
            gravity = a.getInt(0, -1);
        } finally {
            a.recycle();
        }
    }

    public FlowLayoutParams(ViewGroup.LayoutParams source) {
        // Copies only the base params, so gravity stays at -1 here.
        super(source);
    }
}
