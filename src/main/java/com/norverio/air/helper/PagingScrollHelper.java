package com.norverio.air.helper;

import android.view.View;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns a horizontal RecyclerView into pages of one item each and reports the page shown.
 */
public class PagingScrollHelper {

    private RecyclerView recyclerView;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private onPageChangeListener onPageChangeListener;
    private int currentPage = -1;

    public void setUpRecycleView(RecyclerView recycleView) {
        this.recyclerView = recycleView;
        snapHelper.attachToRecyclerView(recycleView);
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    notifyPage();
                }
            }
        });
    }

    private void notifyPage() {
        if (recyclerView == null || recyclerView.getLayoutManager() == null) {
            return;
        }
        View snapView = snapHelper.findSnapView(recyclerView.getLayoutManager());
        if (snapView == null) {
            return;
        }
        int page = recyclerView.getLayoutManager().getPosition(snapView);
        if (page != currentPage) {
            currentPage = page;
            if (onPageChangeListener != null) {
                onPageChangeListener.onPageChange(page);
            }
        }
    }

    public void scrollToPosition(int position) {
        if (recyclerView != null) {
            currentPage = position;
            recyclerView.scrollToPosition(position);
        }
    }

    public void setOnPageChangeListener(onPageChangeListener listener) {
        this.onPageChangeListener = listener;
    }

    public interface onPageChangeListener {
        void onPageChange(int index);
    }
}
