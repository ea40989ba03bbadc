/*
 * Draws one straight line through the middle of the view with a 12-on, 8-off dash pattern. The
 * line is horizontal when the view is at least as wide as it is tall, vertical otherwise.
 * startAnim drives the dash offset in phase with an endlessly repeating 500 ms linear animator
 * that invalidates on each frame, and onDraw builds a fresh DashPathEffect from phase. stopAnim or
 * detaching from the window cancels the animator.
 */
package com.norverio.air.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Dashed line along the longer side of the view, used as an energy-flow line. The dashes can run
 * towards the right (or down) or towards the left (or up), or stand still.
 */
public class DashView extends View {

    private static final float DASH = 12f;
    private static final float GAP = 8f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private ValueAnimator animator;
    private float phase = 0f;

    public DashView(Context context) {
        this(context, null);
    }

    public DashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(4f);
    }

    public void setLineColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /**
     * Moving the phase from 20 (one dash plus one gap) down to 0 shifts the pattern along the
     * path, so dashes travel from the left or top towards the end. Phases 20 and 0 give the same
     * pattern, so each repeat starts without a jump.
     */
    public void setToRightOrDownAnim() {
        startAnim(DASH + GAP, 0f);
    }

    public void setToLeftOrUpAnim() {
        startAnim(0f, DASH + GAP);
    }

    public void stopAnim() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        phase = 0f;
        invalidate();
    }

    /**
     * A running animator is cancelled first, so two animators never write phase at the same time.
     */
    private void startAnim(float from, float to) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(from, to);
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
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // The stroke is as thick as the thinner side of the view, with a floor of 2 px, so a 300x6
        // view draws a 6 px line.
        paint.setStrokeWidth(Math.max(2f, Math.min(width, height)));
        paint.setPathEffect(new DashPathEffect(new float[]{DASH, GAP}, phase));
        path.reset();
        if (width >= height) {
            path.moveTo(0, height / 2f);
            path.lineTo(width, height / 2f);
        } else {
            path.moveTo(width / 2f, 0);
            path.lineTo(width / 2f, height);
        }
        canvas.drawPath(path, paint);
    }
}
