// Stand-in for the com.hjq.toast library: the look ToastUtils gives its toasts. Sizes are in dp,
// the text size in sp; paddingLeft is used on both sides, paddingTop above and below.
package com.hjq.toast;

public interface IToastStyle {

    int getGravity();

    int getXOffset();

    int getYOffset();

    int getBackgroundColor();

    int getTextColor();

    float getTextSize();

    int getCornerRadius();

    int getMaxLines();

    int getPaddingLeft();

    int getPaddingTop();
}
