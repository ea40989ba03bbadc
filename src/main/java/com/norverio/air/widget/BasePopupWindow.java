package com.norverio.air.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

/**
 * Full-screen popup whose content comes from the layout that setContentView() names. The views
 * are bound with ButterKnife before the subclass constructor body runs.
 */
public abstract class BasePopupWindow extends PopupWindow {

    protected View view;
    protected Context context;

    public BasePopupWindow(Context context) {
        super(context);
        this.context = context;
        view = LayoutInflater.from(context).inflate(setContentView(), null);
        ButterKnife.bind(this, view);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroud(0x00000000);
    }

    /**
     * The layout resource of the popup's content.
     */
    abstract int setContentView();

    protected abstract void setListeners();

    public void setBackgroud(int color) {
        setBackgroundDrawable(new ColorDrawable(color));
    }
}
