/*
 * A popup listing alarm descriptions in a RecyclerView. Tapping a row sends its description id and
 * position to a DescriptionSelectCallback and closes the popup. The constructor sizes the list
 * container to a third of AppContextC.H, and each row gets a quarter of that, so four rows fill
 * it. Touches that lift above the container also close the popup. Set the callback before the
 * first row tap, and supply rows through setDescriptionData.
 */
package com.norverio.air.widget;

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

import com.norverio.air.AppContextC;
import com.norverio.air.R;
import com.norverio.air.api.response.AlarmDescriptionResponse;
import com.norverio.air.api.response.AlarmDetailResponse;
import com.norverio.air.ui.adapter.ListBaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class PoupAlarmTakeSelect extends BasePopupWindow{

    @BindView(R.id.ll_pop_take_alarm)
    LinearLayout ll_pop_take_alarm;


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    TakeAlarmAdapter adapter;

    List<AlarmDetailResponse.Description> descriptionList ;
    Activity mContext;

    DescriptionSelectCallback descriptionSelectCallback;



    public PoupAlarmTakeSelect(Activity context) {
        super(context);
        descriptionList = new ArrayList<>();
        this.mContext = context;
        // Example: with AppContextC.H of 2400, the container becomes 800px tall and each row
        // 200px; integer division truncates, so a height of 1000 gives 333 and then 83.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)ll_pop_take_alarm.getLayoutParams();
        layoutParams.height = AppContextC.H/3;
        ll_pop_take_alarm.setLayoutParams(layoutParams);
        adapter = new TakeAlarmAdapter(recyclerView);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.VERTICAL,false));
        // Turning off nested scrolling keeps the list from passing scroll gestures to a scrolling
        // parent.
        recyclerView.setNestedScrollingEnabled(false);
        setBackgroud(0xB0000000);
        setListeners();
    }


    public void setDescriptionSelectCallback(DescriptionSelectCallback descriptionSelectCallback) {
        this.descriptionSelectCallback = descriptionSelectCallback;
    }

    @Override
    int setContentView() {
        return R.layout.air_view_pop_take_alarm;
    }

    /**
     * Hands the list straight to the adapter, whose data list the rows bind from.
     */
    public void setDescriptionData(List<AlarmDescriptionResponse.Description> descriptionList){
        adapter.setData(descriptionList);
    }

    @Override
    protected void setListeners() {
        // The root consumes every touch it receives by returning true, and only an ACTION_UP whose
        // y lies above the container's top dismisses. Taps inside the list reach the rows first.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int top  = ll_pop_take_alarm.getTop();
                int y = (int) event.getY();
                if(event.getAction() == MotionEvent.ACTION_UP){
                    if(y < top){
                        dismiss();
                    }
                }
                return true;
            }
        });
    }



    public void onClick(View v) {
        int id = v.getId();

    }

    public void setHeigh(){

    }

    class TakeAlarmAdapter extends ListBaseAdapter<AlarmDescriptionResponse.Description>{

        public TakeAlarmAdapter(RecyclerView recyclerView) {
            super(recyclerView);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.air_view_pop_take_alarm_item,parent,false);
            return new ItemViewHolder(v);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if(holder instanceof ItemViewHolder ){
                ((ItemViewHolder)holder).bind(position);
            }
        }

        class ItemViewHolder extends RecyclerView.ViewHolder{

            @BindView(R.id.tv_pop_take_alarm_item)
            TextView tv_pop_take_alarm_item;

            @BindView(R.id.view_line)
            View view_line;

            @BindView(R.id.ll_alarm_take_group)
            LinearLayout ll_alarm_take_group;

            public ItemViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this,itemView);
            }

            /**
             * Each row is sized on every bind, and its text comes from the adapter's data at
             * getAdapterPosition rather than at the bound position.
             */
            void bind(int position){
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_alarm_take_group.getLayoutParams();
                layoutParams.height = (AppContextC.H)/3/4;
                ll_alarm_take_group.setLayoutParams(layoutParams);
                tv_pop_take_alarm_item.setText(data.get(getAdapterPosition()).getDescription());
            }


            /**
             * Reached through the row binding's debounced listener; it reports the row's
             * description id and position, then closes the popup.
             */
            @OnClick({R.id.ll_alarm_take_group})
            public void onClick(View v){
                int id = v.getId();
                if(id == R.id.ll_alarm_take_group){
                    int position = getAdapterPosition();
                    descriptionSelectCallback.descriptionCallback(data.get(getAdapterPosition()).getDescriptionId(),getAdapterPosition());
                    dismiss();
                }
            }

        }
    }

    /**
     * Receives the chosen description's id and its adapter position.
     */
    public interface DescriptionSelectCallback{
        void descriptionCallback(String descriptionId,int position);
    }
}
