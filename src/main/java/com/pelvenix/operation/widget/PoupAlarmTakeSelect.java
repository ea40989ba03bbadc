/*
 * Shows a popup with a scrollable list of alarm descriptions and reports the tapped one to a
 * registered callback. The constructor sizes the list panel from AppContextB.H, attaches
 * TakeAlarmAdapter to the bound RecyclerView, and installs a touch listener that dismisses the
 * popup when a touch is released above the panel. Callers feed rows through setDescriptionData. A
 * row click passes the item's description id and position to DescriptionSelectCallback, then
 * closes the popup.
 */
package com.pelvenix.operation.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvenix.operation.AppContextB;
import com.pelvenix.operation.R;
import com.pelvenix.operation.api.response.AlarmDescriptionResponse;
import com.pelvenix.operation.api.response.AlarmDetailResponse;
import com.norverio.air.ui.adapter.ListBaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class PoupAlarmTakeSelect extends BasePopupWindow {
    /**
     * Must be called before any row is clicked, because row clicks call the callback without a
     * null check.
     */
    public void setDescriptionSelectCallback(DescriptionSelectCallback descriptionSelectCallback){
        this.descriptionSelectCallback = descriptionSelectCallback;
    }
    DescriptionSelectCallback descriptionSelectCallback;
    //item点击监听事件
    public interface DescriptionSelectCallback {
        /**
         * Receives the tapped item's getDescriptionId() value and its adapter position.
         */
        void descriptionCallback(String positionHide, int position);
    }

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @Override
    int setContentView() {
        return R.layout.view_pop_take_alarm;
    }
    @BindView(R.id.ll_pop_take_alarm)
    LinearLayout ll_pop_take_alarm;
    TakeAlarmAdapter adapter;
    Activity mContext;
    List<AlarmDetailResponse.Description> descriptionList = new ArrayList<>();

    /**
     * Replaces the rows shown. The list type is AlarmDescriptionResponse.Description, which
     * matches the adapter's element type.
     */
    public void setDescriptionData(List<AlarmDescriptionResponse.Description> list){
        adapter.setData(list);
    }

    /**
     * Relies on the base constructor having already bound ll_pop_take_alarm and recyclerView,
     * since both are used right after super().
     */
    public PoupAlarmTakeSelect(Activity mContext) {
        super(mContext);
        this.mContext = mContext;
        //设置highPoup显示高度
        LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) ll_pop_take_alarm.getLayoutParams();
        // Panel height is a third of AppContextB.H using integer division, e.g. 1800 gives 600 and
        // 1000 gives 333.
        ll.height = AppContextB.H /3;
        ll_pop_take_alarm.setLayoutParams(ll);
        adapter = new TakeAlarmAdapter(recyclerView);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        setBackgroud(0xb0000000);
        setListeners();
    }

    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    protected void setListeners() {
        //触摸弹框外的区域，关闭popUp
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Compares the release point's y with the panel's top edge. With the panel top at
                // 1200, a release at y=300 dismisses, while a release at y=1500 keeps the popup
                // open.
                int height = ll_pop_take_alarm.getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returning true consumes every touch event that reaches this view, not just the
                // releases that dismiss it.
                return true;
            }
        });
    }

    public void setHeigh(){

    }

    class TakeAlarmAdapter extends ListBaseAdapter<AlarmDescriptionResponse.Description> {
        public TakeAlarmAdapter(RecyclerView recyclerView) {
            super(recyclerView);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_pop_take_alarm_item, parent, false);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ItemViewHolder) {
                ((ItemViewHolder) holder).bind(position);
            }
        }
        class ItemViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.view_line)
            View view_line;
            @BindView(R.id.tv_pop_take_alarm_item)
            TextView tv_pop_take_alarm_item;
            @BindView(R.id.ll_alarm_take_group)
            LinearLayout ll_alarm_take_group;
            public ItemViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }

            void bind(final int position) {
                //设置item高度
                LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) ll_alarm_take_group.getLayoutParams();
                // Each row gets a quarter of the panel's third, truncated at each division:
                // 1800/3/4 = 150, and 1000/3/4 = 83.
                ll.height = AppContextB.H /3/4;
                ll_alarm_take_group.setLayoutParams(ll);

                if(position == getData().size() - 1){
                }
                // The text comes from the item at getAdapterPosition(), the holder's current
                // position, rather than from the position argument.
                tv_pop_take_alarm_item.setText(getData().get(getAdapterPosition()).getDescription());
            }

            @OnClick({R.id.ll_alarm_take_group})
            public void onClick(View view) {
                if (view.getId() == R.id.ll_alarm_take_group) {
                    int position = getAdapterPosition();
                    // Sends the item's description id and position to the callback before closing,
                    // so the callback runs while the popup is still showing.
                    descriptionSelectCallback.descriptionCallback(getData().get(getAdapterPosition()).getDescriptionId(), getAdapterPosition());
                    dismiss();
                }
            }
        }
    }
}
