/*
 * A RelativeLayout with no behaviour of its own. Each of its three constructors passes its
 * arguments straight to the matching RelativeLayout constructor, so layouts can inflate it by
 * name.
 */
package com.norverio.air.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout that holds a form which the soft keyboard may resize.
 */
public class KeyboardRelativeLayout extends RelativeLayout {

    public KeyboardRelativeLayout(Context context) {
        super(context);
    }

    public KeyboardRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
