package com.norverio.air.utils;

import android.graphics.Color;
import android.view.Gravity;

import com.hjq.toast.IToastStyle;

/**
 * Toast look of the owners' side: white text on a dark rounded background, centred.
 */
public class ToastBlackStyle implements IToastStyle {

    public int getGravity() {
        return Gravity.CENTER;
    }

    public int getXOffset() {
        return 0;
    }

    public int getYOffset() {
        return 0;
    }

    public int getBackgroundColor() {
        return 0x88000000;
    }

    public int getTextColor() {
        return Color.WHITE;
    }

    public float getTextSize() {
        return 14;
    }

    public int getCornerRadius() {
        return 6;
    }

    public int getMaxLines() {
        return 3;
    }

    public int getPaddingLeft() {
        return 24;
    }

    public int getPaddingTop() {
        return 16;
    }
}
