/*
 * Popup sized to its content that dims the host Activity's whole window while it shows. Showing
 * sets the window alpha to the given value, and the dismiss listener sets it back to 1.
 */
package com.pelvenix.operation.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A popup that dims the window behind it to the given alpha while it shows.
 */
public class PopuWindowsUtils extends PopupWindow {

    private final Context context;
    private final float alpha;

    public PopuWindowsUtils(Context context, float alpha, View contentView, boolean focusable) {
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, focusable);
        this.context = context;
        this.alpha = alpha;
        setOutsideTouchable(true);
        // A fully transparent background is set together with outside touch, so a touch outside
        // the popup can dismiss it without drawing a visible frame.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // The window is restored however the popup closes: an outside touch, a back press
                // or a dismiss call.
                setBackgroundAlpha(1f);
            }
        });
    }

    /**
     * Shows the popup under the anchor, left edges aligned.
     */
    public void showViewBottom_AlignLeft(View anchor) {
        // The dimming is applied before the popup appears. With alpha 1 nothing visibly changes.
        setBackgroundAlpha(alpha);
        showAsDropDown(anchor, 0, 0);
    }

    private void setBackgroundAlpha(float bgAlpha) {
        // Only an Activity has a window to dim; with any other context the popup shows without
        // dimming.
        if (context instanceof Activity) {
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            lp.alpha = bgAlpha;
            ((Activity) context).getWindow().setAttributes(lp);
        }
    }
}
