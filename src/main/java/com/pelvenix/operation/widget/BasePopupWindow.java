package com.pelvenix.operation.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

/**
 * Full-screen pop-up built from the layout that setContentView() names. Its bound views are ready
 * when the constructor returns, so a subclass may use them right after super.
 */
public abstract class BasePopupWindow extends PopupWindow {
    protected View view;
    protected Activity mContext;

    public BasePopupWindow(Activity context) {
        super(context);
        mContext = context;
        view = LayoutInflater.from(context).inflate(setContentView(), null);
        ButterKnife.bind(this, view);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
    }

    /** The layout resource of this pop-up. */
    abstract int setContentView();

    protected void setListeners() {
    }

    /** color is an ARGB value, e.g. 0xb0000000 for a dark veil. */
    public void setBackgroud(int color) {
        setBackgroundDrawable(new ColorDrawable(color));
    }
}
