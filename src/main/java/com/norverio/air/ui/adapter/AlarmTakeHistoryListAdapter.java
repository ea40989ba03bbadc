/*
 * Shows alarm handling records in a RecyclerView, one row per TakeEventData in the adapter's data
 * list. Each row reuses the alarm history row layout. The holder binds its views through
 * ButterKnife when it is created. bind(pos) then hides the alarm table, shows the handling table
 * and fills time, status, description, operator and remark from the record at that position.
 */
package com.norverio.air.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norverio.air.R;
import com.norverio.air.api.response.AlarmTakeRecordResponse;

//@Description:  处理历史记录
public class AlarmTakeHistoryListAdapter extends ListBaseAdapter<AlarmTakeRecordResponse.TakeEventData> {

    public AlarmTakeHistoryListAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // only so the row gets fitting layout parameters.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.air_view_alarm_his_item, viewGroup, false);
        return new AlarmTakeItemAdapter(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Only holders of this adapter's own type are filled; any other holder is left untouched.
        if (viewHolder instanceof AlarmTakeItemAdapter) {
            ((AlarmTakeItemAdapter) viewHolder).bind(i);
        }
    }

    /**
     * One handling record. It uses the row layout of the alarm history and shows only its
     * handling table.
     */
    class AlarmTakeItemAdapter extends RecyclerView.ViewHolder {

        @BindView(R.id.tl_alarm_his)
        TableLayout tl_alarm_his; //警告历史记录

        @BindView(R.id.tl_take_alarm_his)
        TableLayout tl_take_alarm_his; //处理警告历史记录

        @BindView(R.id.tv_alarm_take_time)
        TextView tv_alarm_take_time;    //处理时间
        @BindView(R.id.tv_alarm_take_status)
        TextView tv_alarm_take_status;  //处理情况
        @BindView(R.id.tv_alarm_take_detail)
        TextView tv_alarm_take_detail;  //故障明细
        @BindView(R.id.tv_alarm_take_operator)
        TextView tv_alarm_take_operator;    //处理人员
        @BindView(R.id.tv_alarm_take_other_info)
        TextView tv_alarm_take_other_info;  //处理说明

        /**
         * ButterKnife.bind fills the annotated fields from itemView once per holder, so recycled
         * rows skip the lookups.
         */
        public AlarmTakeItemAdapter(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(int pos) {
            // The shared row layout also contains the alarm history table, which is hidden here so
            // only the handling table shows.
            tl_alarm_his.setVisibility(View.GONE);
            tl_take_alarm_his.setVisibility(View.VISIBLE);
            // pos must lie within the data list; each record value is shown as given.
            AlarmTakeRecordResponse.TakeEventData takeEventData = data.get(pos);
            tv_alarm_take_time.setText(takeEventData.getProcessTime());
            tv_alarm_take_status.setText(takeEventData.getProcessStatus());
            tv_alarm_take_detail.setText(takeEventData.getDescription());
            tv_alarm_take_operator.setText(takeEventData.getOperator());
            tv_alarm_take_other_info.setText(takeEventData.getRemark());
        }
    }
}
