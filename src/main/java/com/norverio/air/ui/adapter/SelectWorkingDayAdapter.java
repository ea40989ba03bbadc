/*
 * Shows seven weekday rows, Monday first, each with a check mark whose visibility comes from a
 * shared list of maps. Entry i of the list is read and written under key i and holds 1 when that
 * day is selected. A tap flips that value in place, updates the mark and passes the whole list to
 * the registered WeekDaysSetCallBack. The list is kept by reference, so the caller sees each
 * change in the list it passed in.
 */
package com.norverio.air.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norverio.air.R;
import com.norverio.air.ui.callback.WeekDaysSetCallBack;

import java.util.List;
import java.util.Map;

/**
 * 选择工作日期 适配器
 */
public class SelectWorkingDayAdapter extends ListBaseAdapter<String> {

    private Context context;
    /**
     * Must hold at least seven maps, each with a value under its own index. A missing key makes
     * the unboxing in bind or onClick throw.
     */
    List<Map<Integer, Integer>> dayList;
    /**
     * Must be set before the first tap, because onClick calls it without a null check.
     */
    WeekDaysSetCallBack weekDaysSetCallBack;

    /**
     * Refers to whichever holder was bound most recently.
     */
    ItemSetDayViewHolder setViewHolder;

    public void setWeekDaysSetCallBack(WeekDaysSetCallBack weekDaysSetCallBack) {
        this.weekDaysSetCallBack = weekDaysSetCallBack;
    }


    public SelectWorkingDayAdapter(RecyclerView rv, Context context, List<Map<Integer, Integer>> dayList) {
        super(rv);
        this.context = context;
        this.dayList = dayList;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.air_item_workingday, parent, false);
        return new ItemSetDayViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemSetDayViewHolder) {
            setViewHolder = (ItemSetDayViewHolder) holder;
            ((ItemSetDayViewHolder) holder).bind(position, setViewHolder);
            Log.d("", "==>>ItemSetDayViewHolder:" + holder);
        } else {
            Log.d("", "==>>onBindViewHolder:" + null);
        }
    }

    @Override
    public int getItemCount() {
        // One row per weekday, so positions 0 to 6 match the cases in bind.
        return 7;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder made for one day is never rebound to
        // another day.
        return position;
    }

    private class ItemSetDayViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tv_work_day;
        ImageView img_work_day;
        LinearLayout layout_work_day;

        public ItemSetDayViewHolder(View itemView) {
            super(itemView);
            tv_work_day = itemView.findViewById(R.id.tv_work_day);
            img_work_day = itemView.findViewById(R.id.img_work_day);
            layout_work_day = itemView.findViewById(R.id.layout_work_day);
            layout_work_day.setOnClickListener(this);
        }

        /**
         * Tags both views with the position; onClick compares the row's tag with the click-time
         * position before changing anything.
         */
        void bind(int position, ItemSetDayViewHolder holder) {
            layout_work_day.setTag(position);
            img_work_day.setTag(position);
            switch (position) {
                case 0:
                    tv_work_day.setText(R.string.air_monday);
                    break;
                case 1:
                    tv_work_day.setText(R.string.air_tuesday);
                    break;

                case 2:
                    tv_work_day.setText(R.string.air_wednesday);
                    break;
                case 3:
                    tv_work_day.setText(R.string.air_thursday);
                    break;
                case 4:
                    tv_work_day.setText(R.string.air_friday);
                    break;
                case 5:
                    tv_work_day.setText(R.string.air_saturday);
                    break;
                case 6:
                    tv_work_day.setText(R.string.air_sunday);
                    break;
            }
            // For example, if dayList.get(2) is {2=1}, Wednesday's mark is visible, and {2=0}
            // hides it. INVISIBLE is used so the mark keeps its space in the layout.
            img_work_day.setVisibility(dayList.get(position).get(position) == 1 ? View.VISIBLE : View.INVISIBLE);

        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.layout_work_day) {
                int position = getAdapterPosition();
                // Toggle: 1 becomes 0, and any other value becomes 1.
                int days = dayList.get(position).get(position) == 1 ? 0 : 1;
                // The value is written only when the bound tag matches the current position. The
                // callback fires either way, possibly with the list unchanged.
                if ((Integer) layout_work_day.getTag() == position) {
                    dayList.get(position).put(position, days);
                    img_work_day.setVisibility(days == 1 ? View.VISIBLE : View.INVISIBLE);
                }
                weekDaysSetCallBack.getWeekdaysCallback(dayList);
            }
        }
    }


}
