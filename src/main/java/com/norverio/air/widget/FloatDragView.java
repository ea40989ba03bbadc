/*
 * Static helper that adds a 70 dp ImageView to a RelativeLayout, pinned to its right edge and
 * vertically centred, with a touch listener that moves it with the finger. The listener keeps the
 * press point and the last point in raw screen coordinates. A gesture becomes a drag once it
 * strays beyond the touch slop from the press point. Only a gesture that never did so counts as a
 * click on release.
 */
package com.norverio.air.widget;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.norverio.air.utils.ViewUtils;

/**
 * Floating image that sits on the right edge of a RelativeLayout, can be dragged within it and
 * calls the given listener on a tap (a touch that moved less than the touch slop).
 */
public class FloatDragView {

    private FloatDragView() {
    }

    public static void addFloatDragView(Activity activity, final RelativeLayout parent, Drawable drawable,
                                        final View.OnClickListener listener) {
        final ImageView imageView = new ImageView(activity);
        imageView.setImageDrawable(drawable);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        int size = ViewUtils.dp2px(70);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(size, size);
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        imageView.setLayoutParams(lp);
        final int touchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
        imageView.setOnTouchListener(new View.OnTouchListener() {
            private float downX;
            private float downY;
            private float lastX;
            private float lastY;
            private boolean moved;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Raw screen coordinates are used because the view itself moves during the
                        // drag, and view-relative coordinates would shift under the finger.
                        downX = lastX = event.getRawX();
                        downY = lastY = event.getRawY();
                        moved = false;
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        float dx = event.getRawX() - lastX;
                        float dy = event.getRawY() - lastY;
                        // Distance is measured from the press point, not from the last event, so
                        // slow movement still adds up to a drag. Once set, moved stays true until
                        // the next press.
                        if (Math.abs(event.getRawX() - downX) > touchSlop
                                || Math.abs(event.getRawY() - downY) > touchSlop) {
                            moved = true;
                        }
                        if (moved) {
                            // The new position is clamped to the range from 0 to the parent size
                            // minus the view size. In a 1000 px wide parent, a 200 px view stays
                            // between x = 0 and x = 800.
                            float x = Math.max(0, Math.min(parent.getWidth() - v.getWidth(), v.getX() + dx));
                            float y = Math.max(0, Math.min(parent.getHeight() - v.getHeight(), v.getY() + dy));
                            v.setX(x);
                            v.setY(y);
                        }
                        lastX = event.getRawX();
                        lastY = event.getRawY();
                        return true;
                    case MotionEvent.ACTION_UP:
                        if (!moved && listener != null) {
                            listener.onClick(v);
                        }
                        return true;
                    default:
                        return false;
                }
            }
        });
        parent.addView(imageView);
    }
}
