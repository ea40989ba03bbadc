/*
 * Builds a single centred TextView and changes its text as the refresh layout reports the drag
 * state and the end of a refresh.
 */
package com.pelvenix.operation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelvenix.operation.R;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * Pull-to-refresh header that tells in one line what releasing will do or that it is refreshing.
 */
public class ClassicsHeader extends SimpleComponent implements RefreshHeader {
    private final TextView titleText;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        titleText = new TextView(context);
        titleText.setGravity(Gravity.CENTER);
        // 16 dp converted to pixels, e.g. density 2.0 gives 32 px above and below the text.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        titleText.setPadding(0, padding, 0, padding);
        titleText.setText(R.string.header_pull_down);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(titleText, params);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // States not listed keep whatever text is showing; the pull-down text comes back once the
        // layout next reports PullDownToRefresh.
        switch (newState) {
            case PullDownToRefresh:
                titleText.setText(R.string.header_pull_down);
                break;
            case ReleaseToRefresh:
                titleText.setText(R.string.header_release);
                break;
            case Refreshing:
            case RefreshReleased:
                titleText.setText(R.string.header_refreshing);
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // The result text is set before delegating, so the header shows success or failure for as
        // long as the layout keeps it visible after finishing.
        titleText.setText(success ? R.string.header_finish : R.string.header_failed);
        return super.onFinish(refreshLayout, success);
    }
}
