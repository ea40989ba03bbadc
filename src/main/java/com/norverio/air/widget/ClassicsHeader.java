/*
 * Builds its content in code: a horizontal row holding a 20 dp progress bar and a title, centred
 * in a header at least 60 dp tall. SmartRefreshLayout drives it through onStateChanged, which
 * swaps the title text and spinner visibility for each state. It also calls onFinish, which shows
 * the result text and reports how long the layout should keep it on screen.
 */
package com.norverio.air.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norverio.air.R;
import com.norverio.air.utils.ViewUtils;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * Pull-to-refresh header for SmartRefreshLayout: a spinner and a line of text that follows the
 * refresh state (pull, release, refreshing, finished).
 */
public class ClassicsHeader extends SimpleComponent implements RefreshHeader {

    private final TextView titleText;
    private final ProgressBar progressBar;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // mSpinnerStyle is inherited from SimpleComponent and tells the refresh layout how to move
        // the header while pulling. Translate is chosen here.
        mSpinnerStyle = SpinnerStyle.Translate;
        LinearLayout center = new LinearLayout(context);
        center.setOrientation(LinearLayout.HORIZONTAL);
        center.setGravity(Gravity.CENTER_VERTICAL);
        progressBar = new ProgressBar(context);
        int size = ViewUtils.dp2px(20);
        center.addView(progressBar, new LinearLayout.LayoutParams(size, size));
        titleText = new TextView(context);
        titleText.setText(R.string.air_drop_down_can_refresh);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.leftMargin = ViewUtils.dp2px(10);
        center.addView(titleText, textParams);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(center, lp);
        setMinimumHeight(ViewUtils.dp2px(60));
        // The spinner starts hidden and appears only once a refresh is released or running.
        progressBar.setVisibility(GONE);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState,
                               @NonNull RefreshState newState) {
        // ReleaseToRefresh changes only the text, so the spinner keeps the visibility the previous
        // state left, which is hidden after a pull. Any state not listed leaves both text and
        // spinner as they are.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                titleText.setText(R.string.air_drop_down_can_refresh);
                progressBar.setVisibility(GONE);
                break;
            case ReleaseToRefresh:
                titleText.setText(R.string.air_immediate_refresh);
                break;
            case RefreshReleased:
            case Refreshing:
                titleText.setText(R.string.air_refreshing);
                progressBar.setVisibility(VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        progressBar.setVisibility(GONE);
        titleText.setText(success ? R.string.air_refresh_finish : R.string.air_refresh_failed);
        super.onFinish(refreshLayout, success);
        // The returned 500 is the delay in milliseconds for which the layout keeps the finished
        // text visible before it closes the header.
        return 500;
    }
}
