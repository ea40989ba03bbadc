/*
 * Hides the soft keyboard when a touch lands outside the focused EditText. wrap moves the
 * activity's root view into an AutoHideIMEFrameLayout inside the content frame. Every touch then
 * passes through that layout first. On a down event it compares the touch point with the focused
 * field's visible rectangle and hides the keyboard if it falls outside. The touch is then
 * dispatched as usual.
 */
package com.norverio.air.utils.autokeyboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * Hides the soft keyboard when the user touches outside the focused EditText.
 */
public class HideIMEUtil {

    public static void wrap(Activity activity) {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        // Returns early when there is nothing to wrap or the root is already wrapped, so calling
        // wrap again adds no second layer.
        if (content == null || content.getChildCount() == 0 || content.getChildAt(0) instanceof AutoHideIMEFrameLayout) {
            return;
        }
        View child = content.getChildAt(0);
        // A view can have only one parent, so it is removed from the content frame before the
        // wrapper adopts it.
        content.removeView(child);
        AutoHideIMEFrameLayout wrapper = new AutoHideIMEFrameLayout(activity);
        // The child keeps its own layout params; if it has none, it fills the wrapper.
        wrapper.addView(child, child.getLayoutParams() != null ? child.getLayoutParams()
                : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        content.addView(wrapper, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    static class AutoHideIMEFrameLayout extends FrameLayout {

        AutoHideIMEFrameLayout(Context context) {
            super(context);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {
            // Only the start of a gesture is checked, so moves and ups of the same touch do not
            // hide the keyboard again.
            if (ev.getAction() == MotionEvent.ACTION_DOWN && getContext() instanceof Activity) {
                View focus = ((Activity) getContext()).getCurrentFocus();
                if (focus instanceof EditText) {
                    Rect rect = new Rect();
                    focus.getGlobalVisibleRect(rect);
                    if (!rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
                        }
                    }
                }
            }
            // The event is always passed on, so the touched view still reacts after the keyboard
            // is hidden.
            return super.dispatchTouchEvent(ev);
        }
    }
}
