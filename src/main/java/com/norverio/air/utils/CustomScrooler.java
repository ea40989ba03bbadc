/*
 * Scroller whose scrolls always run for mDuration milliseconds, 1000 unless setmDuration changes
 * it, whatever duration a caller passes, so a view driven by it moves at a fixed pace.
 */
package com.norverio.air.utils;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class CustomScrooler extends Scroller {

    /**
     * A new value applies only to scrolls started later; a running scroll keeps the duration it
     * began with.
     */
    private int mDuration = 1000;

    public CustomScrooler(Context context) {
        super(context);
    }

    public CustomScrooler(Context context, Interpolator interpolator) {
        super(context,interpolator);
    }

    // The requested duration is ignored in favour of mDuration
    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, mDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        // The four-argument form also uses mDuration instead of Scroller's built-in default.
        super.startScroll(startX, startY, dx, dy, mDuration);
    }

    public void setmDuration(int time) {
        mDuration = time;
    }

    public int getmDuration() {
        return mDuration;
    }
}
