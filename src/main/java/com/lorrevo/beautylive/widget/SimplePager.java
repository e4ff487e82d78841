package com.lorrevo.beautylive.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * Plain view pager of the profile screen's tab pages.
 */
public class SimplePager extends ViewPager {

    public SimplePager(Context context) {
        super(context);
    }

    public SimplePager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
