/*
 * Draws one thick dashed line and can move the dashes by animating the dash phase. startAnim runs
 * the phase across exactly one dash period forever; each step stores the value and redraws, and
 * onDraw builds a new dash effect from it. stopAnim and startAnim share the animator and phase
 * fields.
 */
package com.pelvenix.operation.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Dashed line along the longer side of the view, used for the energy flow between two icons. The
 * dashes can run towards the right/bottom or the left/top to show the flow's direction.
 */
public class DashView extends View {
    /**
     * One pattern period is DASH + GAP = 20 px, which is the span the animation sweeps the phase
     * across.
     */
    private static final float DASH = 12f;
    private static final float GAP = 8f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float phase;

    public DashView(Context context) {
        this(context, null);
    }

    public DashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.GRAY);
    }

    public void setLineColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setToRightOrDownAnim() {
        startAnim(true);
    }

    public void setToLeftOrUpAnim() {
        startAnim(false);
    }

    public void stopAnim() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        phase = 0;
        invalidate();
    }

    private void startAnim(boolean forward) {
        // Cancelling first leaves only one animator writing phase, and it also resets phase to 0
        // before the new run.
        stopAnim();
        float period = DASH + GAP;
        // A falling phase, 20 to 0, shifts the pattern towards the line's end (right or bottom); a
        // rising one, 0 to 20, shifts it back. Because the span is one period, the jump from the
        // end value back to the start is seamless, and each 500 ms cycle moves the dashes by 20
        // px.
        animator = forward ? ValueAnimator.ofFloat(period, 0) : ValueAnimator.ofFloat(0, period);
        animator.setDuration(500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phase = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The animation is cancelled but not restarted on reattach; one of the set…Anim methods
        // has to be called again.
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        // DashPathEffect cannot change its phase, so a new effect is made for each frame.
        paint.setPathEffect(new DashPathEffect(new float[]{DASH, GAP}, phase));
        // A square view counts as horizontal. The stroke is as thick as the short side, at least 1
        // px, e.g. 200×4 gives a line at y = 2 with a 4 px stroke.
        if (w >= h) {
            paint.setStrokeWidth(Math.max(h, 1));
            canvas.drawLine(0, h / 2f, w, h / 2f, paint);
        } else {
            paint.setStrokeWidth(Math.max(w, 1));
            canvas.drawLine(w / 2f, 0, w / 2f, h, paint);
        }
    }
}
