/*
 * Builds a 70 dp image view, places it at the parent's top-right with a top margin of two thirds
 * of the parent height, and adds it to the parent. Dragging moves it only through translation, so
 * its layout position never changes; the touch listener keeps each gesture's start point and
 * decides between a drag and a tap when the finger lifts.
 */
package com.pelvenix.operation.widget;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Floating picture on top of a screen that the user can drag; a tap without a drag runs the click
 * listener. It starts at the right edge, two thirds down the parent.
 */
public class FloatDragView {
    /** Moves shorter than this many pixels still count as a tap. */
    private static final int TOUCH_SLOP = 10;

    private FloatDragView() {
    }

    public static ImageView addFloatDragView(Activity activity, RelativeLayout parent, Drawable drawable,
                                             final View.OnClickListener clickListener) {
        final ImageView imageView = new ImageView(activity);
        imageView.setImageDrawable(drawable);
        imageView.setAdjustViewBounds(true);
        // 70 dp in pixels, e.g. 210 px at density 3.0.
        int size = (int) (70 * activity.getResources().getDisplayMetrics().density);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        // A parent not yet laid out reports height 0, so the screen height is used instead; e.g.
        // 1920 px gives a top margin of 1280.
        int parentHeight = parent.getHeight() > 0 ? parent.getHeight()
                : activity.getResources().getDisplayMetrics().heightPixels;
        params.topMargin = parentHeight * 2 / 3;
        imageView.setLayoutParams(params);
        imageView.setOnTouchListener(new View.OnTouchListener() {
            // Each added view gets its own listener and state; the starting translation is saved
            // so a new drag continues from where the last one stopped.
            private float downX, downY, startTx, startTy;
            private boolean moved;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getRawX();
                        downY = event.getRawY();
                        startTx = v.getTranslationX();
                        startTy = v.getTranslationY();
                        moved = false;
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        float dx = event.getRawX() - downX;
                        float dy = event.getRawY() - downY;
                        // Once either axis passes 10 px, moved stays true for the rest of the
                        // gesture, so dragging back to the start does not become a tap.
                        if (Math.abs(dx) > TOUCH_SLOP || Math.abs(dy) > TOUCH_SLOP) {
                            moved = true;
                        }
                        if (moved) {
                            ViewGroup p = (ViewGroup) v.getParent();
                            // The view sits at the right edge, so 0 keeps it there and
                            // −(parentWidth − viewWidth) puts its left edge on the parent's left
                            // edge; e.g. 1080 and 210 give the range −870 to 0.
                            float tx = clamp(startTx + dx, -(p.getWidth() - v.getWidth()) + 0f, 0f);
                            // The limits keep the view's top at or below the parent's top and its
                            // bottom at or above the parent's bottom.
                            float ty = clamp(startTy + dy, -v.getTop(), p.getHeight() - v.getBottom());
                            v.setTranslationX(tx);
                            v.setTranslationY(ty);
                        }
                        return true;
                    case MotionEvent.ACTION_UP:
                        if (!moved && clickListener != null) {
                            clickListener.onClick(v);
                        }
                        return true;
                    default:
                        // Other actions, including ACTION_CANCEL, are not consumed and never
                        // trigger the click.
                        return false;
                }
            }
        });
        parent.addView(imageView);
        return imageView;
    }

    private static float clamp(float value, float min, float max) {
        // When the parent is smaller than the view the bounds are inverted, and the value is
        // returned unclamped.
        if (max < min) {
            return value;
        }
        return Math.max(min, Math.min(max, value));
    }
}
