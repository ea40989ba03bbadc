/*
 * Lists alarm history records as a RecyclerView list of AlarmHisItemAdapter holders, each inflated
 * from air_view_alarm_his_item. Binding a row shows the first table with the record's event
 * number, time and info, taken from the base class's data list, and hides the handling-record
 * table.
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
import com.norverio.air.api.response.AlarmEventRecordResponse;

//@Description:  故障历史记录
public class AlarmEventHistoryListAdapter extends ListBaseAdapter<AlarmEventRecordResponse.EventData> {

    public AlarmEventHistoryListAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    int type;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.air_view_alarm_his_item, viewGroup, false);
        return new AlarmHisItemAdapter(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof AlarmHisItemAdapter) {
            AlarmHisItemAdapter alarmHisItemAdapter = (AlarmHisItemAdapter) viewHolder;
            alarmHisItemAdapter.bind(i);
        }

    }

    class AlarmHisItemAdapter extends RecyclerView.ViewHolder {

        @BindView(R.id.tl_alarm_his)
        TableLayout tl_alarm_his; //警告历史记录

        @BindView(R.id.tv_alarm_history_num)
        TextView tv_alarm_history_num;  //警告编号
        @BindView(R.id.tv_alarm_history_time)
        TextView tv_alarm_history_time; //警告发生时间
        @BindView(R.id.tv_alarm_history_info)
        TextView tv_alarm_history_info; //警告信息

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
         * Views are looked up once per holder here; bind() only sets visibility and text.
         */
        public AlarmHisItemAdapter(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(int pos) {
            // Visibility is set on every bind, so a recycled row always ends up with the handling
            // table hidden and the history table shown, whatever it displayed before.
            tl_take_alarm_his.setVisibility(View.GONE);
            tl_alarm_his.setVisibility(View.VISIBLE);
            // pos is the adapter position passed in by onBindViewHolder, and it indexes data
            // directly.
            tv_alarm_history_num.setText(data.get(pos).getEventNo());
            tv_alarm_history_time.setText(data.get(pos).getEventTime());
            tv_alarm_history_info.setText(data.get(pos).getEventInfo());

        }
    }
}
