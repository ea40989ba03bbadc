package com.pelvenix.operation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.pelvenix.operation.R;

/**
 * Row of custom tab views with an indicator strip under them. Each tab is setWidth wide; a tap on a
 * tab reports its index to the OnSelectedCallBack, and selectTab follows the pager.
 */
public class TabLayoutCustom extends LinearLayout {
    private final LinearLayout tabContainer;
    private final View strip;
    private final SparseArray<View> tabs = new SparseArray<>();
    private final SparseArray<View> tabBackgrounds = new SparseArray<>();
    private int tabWidth;
    private OnSelectedCallBack onSelectedCallBack;

    public TabLayoutCustom(Context context) {
        this(context, null);
    }

    public TabLayoutCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabContainer = new LinearLayout(context);
        tabContainer.setOrientation(HORIZONTAL);
        addView(tabContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        strip = new View(context);
        strip.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent));
        addView(strip, new LayoutParams(0, 0));
    }

    public void setWidth(int tabWidth) {
        this.tabWidth = tabWidth;
    }

    /**
     * Adds tabView at index. background is the part of the tab that shows the selected state; it
     * may be the tab view itself.
     */
    public void addTabCustom(final int index, View tabView, View background) {
        if (tabs.get(index) != null) {
            tabContainer.removeView(tabs.get(index));
        }
        tabs.put(index, tabView);
        tabBackgrounds.put(index, background == null ? tabView : background);
        tabContainer.addView(tabView, Math.min(index, tabContainer.getChildCount()),
                new LayoutParams(tabWidth > 0 ? tabWidth : LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        tabView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(index);
                if (onSelectedCallBack != null) {
                    onSelectedCallBack.selected(index);
                }
            }
        });
    }

    /** Sizes the indicator strip: one tab wide and heightDp high. */
    public void initStrip(int heightDp) {
        int height = (int) (heightDp * getResources().getDisplayMetrics().density + 0.5f);
        LayoutParams params = (LayoutParams) strip.getLayoutParams();
        params.width = tabWidth;
        params.height = height;
        strip.setLayoutParams(params);
    }

    /** Moves the strip between position and the next tab while the pager scrolls. */
    public void selectTab(int position, float positionOffset) {
        strip.setTranslationX(tabWidth * (position + positionOffset));
    }

    public void selectTab(int position) {
        for (int i = 0; i < tabs.size(); i++) {
            int key = tabs.keyAt(i);
            tabs.valueAt(i).setSelected(key == position);
            tabBackgrounds.get(key).setSelected(key == position);
        }
        strip.setTranslationX(tabWidth * position);
    }

    public void setOnSelectedCallBack(OnSelectedCallBack onSelectedCallBack) {
        this.onSelectedCallBack = onSelectedCallBack;
    }

    public interface OnSelectedCallBack {
        void selected(int index);
    }
}
