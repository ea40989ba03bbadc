/*
 * Toast look of the operations side: white text on a dark, half-transparent rounded background,
 * centred with no offset, at most three lines.
 */
package com.pelvenix.operation.utils;

import android.graphics.Color;
import android.view.Gravity;

import com.hjq.toast.IToastStyle;

/**
 * Toast look of the operations side: white text on a dark rounded background, centred.
 */
public class ToastBlackStyle implements IToastStyle {

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getXOffset() {
        return 0;
    }

    @Override
    public int getYOffset() {
        return 0;
    }

    @Override
    public int getBackgroundColor() {
        // The ARGB value is black with alpha 0x88, so content behind the toast shows through.
        return 0x88000000;
    }

    @Override
    public int getTextColor() {
        return Color.WHITE;
    }

    @Override
    public float getTextSize() {
        return 14;
    }

    @Override
    public int getCornerRadius() {
        return 6;
    }

    @Override
    public int getMaxLines() {
        // Text longer than three lines is cut off.
        return 3;
    }

    @Override
    public int getPaddingLeft() {
        return 16;
    }

    @Override
    public int getPaddingTop() {
        return 10;
    }
}
