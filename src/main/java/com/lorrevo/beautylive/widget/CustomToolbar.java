/*
 * Toolbar that shows its title in its own child TextView with id toolbar_title instead of the
 * built-in title, and draws a line of width 1 along its bottom edge. setTitle clears the built-in
 * title and writes into that view, which initTitleView finds on first use. setCenter reaches
 * private Toolbar fields by reflection to centre a child view. relayoutTitle posts a
 * ToolbarFieldInitializer to the view's queue, and setNavigationIcon calls it after each icon
 * change.
 */
package com.lorrevo.beautylive.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lorrevo.beautylive.R;

import java.lang.reflect.Field;

import android.support.v4.content.ContextCompat;
import unnamed.Logger;
import unnamed.ToolbarFieldInitializer;


public class CustomToolbar extends Toolbar {

    private Paint dividerPaint;

    /**
     * titleView stays null until initTitleView finds the child, and stays null if the layout has
     * no toolbar_title view.
     */
    private TextView titleView;

    private boolean drawBottomLine = true;

    public CustomToolbar(Context context) {
        super(context);
        initPaint();
    }

    public CustomToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public CustomToolbar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

    private void initPaint() {
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setStrokeWidth(1.0f);
        dividerPaint.setStyle(Paint.Style.FILL);
        dividerPaint.setColor(ContextCompat.getColor(getContext(), R.color.divider));
    }

    private void initTitleView() {
        // The lookup runs only while titleView is null; after that the cached view is reused.
        if (titleView == null) {
            titleView = (TextView) ButterKnife.findById(this, R.id.toolbar_title);
        }
    }

    /**
     * Reads a private superclass field by name through reflection. Only a View whose params are
     * Toolbar.LayoutParams is centred. A missing or inaccessible field is logged and nothing
     * changes.
     */
    private void setCenter(String viewName) {
        Field f;
        try {
            // getSuperclass is the direct parent of the runtime class, which is Toolbar only for a
            // plain CustomToolbar; for a subclass the lookup would search CustomToolbar instead.
            f = getClass().getSuperclass().getDeclaredField(viewName);
            f.setAccessible(true);
            Object object = f.get(this);
            if (object != null && object instanceof View) {
                View view = (View)object;
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                if (Toolbar.LayoutParams.class.isInstance(lp)) {
                    Toolbar.LayoutParams p = (Toolbar.LayoutParams) lp;
                    p.gravity = Gravity.CENTER;
                    view.setLayoutParams(p);
                }
            }
        } catch (NoSuchFieldException e) {
            Logger.info(e.toString());
        } catch (IllegalAccessException e) {
            Logger.info(e.toString());
        }
    }

    public void relayoutTitle() {
        post(new ToolbarFieldInitializer(this));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (drawBottomLine) {
            // Drawn after the children so it lies over them, the line runs from the left edge one
            // stroke width above the bottom to the right edge at the bottom.
            canvas.drawLine(0,
                    getMeasuredHeight() - dividerPaint.getStrokeWidth(),
                    getMeasuredWidth(),
                    getMeasuredHeight(),
                    dividerPaint);
        }
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
    }

    @Override
    public void setTitle(int resId) {
        setTitle(getResources().getText(resId));
    }

    @Override
    public void setTitle(CharSequence title) {
        initTitleView();
        // The built-in title is cleared so the text appears only in titleView.
        super.setTitle("");
        titleView.setText(title);
    }

    public void setDrawBottomLine(boolean drawBottomLine) {
        this.drawBottomLine = drawBottomLine;
        invalidate();
    }

    @Override
    public void setNavigationIcon(Drawable icon) {
        super.setNavigationIcon(icon);
        // The relayout is queued with post rather than run now.
        relayoutTitle();
    }

    @Override
    public void setTitleTextColor(int color) {
        initTitleView();
        titleView.setTextColor(color);
    }

	/**
	 * Static entry point that lets code outside the class reach the private setCenter; s must name
	 * a field declared on the superclass.
	 */
	public static void setCenterTitle(CustomToolbar toolbar,String s) {
		toolbar.setCenter(s);
	}
}
