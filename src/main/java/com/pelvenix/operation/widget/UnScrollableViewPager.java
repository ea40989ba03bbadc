/*
 * Disables or restores the pager's finger swiping through one flag that both touch hooks check on
 * every event.
 */
package com.pelvenix.operation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be switched off with setScanScroll(false); pages still change in code.
 */
public class UnScrollableViewPager extends ViewPager {
    /**
     * Read on each touch event, so a change takes effect from the next gesture onward.
     */
    private boolean isScroll = true;

    public UnScrollableViewPager(Context context) {
        super(context);
    }

    public UnScrollableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScanScroll(boolean scroll) {
        isScroll = scroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With isScroll false, ViewPager's own handling is never reached, so the pager neither
        // takes drags from its children nor tracks them itself.
        return isScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isScroll && super.onTouchEvent(ev);
    }
}
