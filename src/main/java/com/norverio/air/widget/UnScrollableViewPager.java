/*
 * Wraps ViewPager with a flag that, when false, makes it ignore touch drags entirely, so page
 * changes are left to code.
 */
package com.norverio.air.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be turned off with setScanScroll(false); pages then change only
 * through setCurrentItem.
 */
public class UnScrollableViewPager extends ViewPager {

    private boolean isCanScroll = true;

    public UnScrollableViewPager(Context context) {
        super(context);
    }

    public UnScrollableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScanScroll(boolean isCanScroll) {
        this.isCanScroll = isCanScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // False short-circuits the call, so the pager's drag tracking never starts and child views
        // keep the touch stream.
        return isCanScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The same check applies to touches that reach the pager itself.
        return isCanScroll && super.onTouchEvent(ev);
    }
}
