package com.pelvenix.operation.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Rows of closed alarms; they look and open like the open ones.
 */
public class AlarmCloseListAdapter extends AlarmTakeListAdapter {

    public AlarmCloseListAdapter(RecyclerView recyclerView, int type) {
        super(recyclerView, type);
    }
}
