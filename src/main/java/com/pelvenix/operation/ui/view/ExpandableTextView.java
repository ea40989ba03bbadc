package com.pelvenix.operation.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The owners' side's expandable text, under the name the operations layouts use: it shows its
 * first lines and opens to the whole text on a tap.
 */
public class ExpandableTextView extends com.norverio.air.ui.view.ExpandableTextView {

    public ExpandableTextView(Context context) {
        super(context);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
