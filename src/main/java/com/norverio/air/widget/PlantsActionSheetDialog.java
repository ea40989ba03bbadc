/*
 * Presents a full-width sheet anchored to the bottom of the screen that lists plants by name,
 * ticks the selected row and reports a tapped row to a listener. Calls must go constructor,
 * builder(), then setData, setSelectedPosition and the listener setter, and finally show(); every
 * setter except the listener one uses views or the dialog that builder() creates. selectedPosition
 * is shared between the dialog and its adapter: setters and taps write it, bind() reads it to
 * place the tick, and show() scrolls to it. A tap records the row, notifies the listener, redraws
 * the rows and dismisses.
 */
package com.norverio.air.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norverio.air.R;
import com.norverio.air.model.PlantBean;
import com.norverio.air.ui.adapter.ListBaseAdapter;
import com.norverio.air.utils.ViewUtils;

import java.util.List;

public class PlantsActionSheetDialog {

    private Context context;
    private Dialog dialog;
    private Display display;
    /**
     * Index of the ticked row; starts at the first row and is never checked against the list size.
     */
    private int selectedPosition = 0;
    private OnSelectItemListner onSelectItemListner;

    /**
     * Kept so show() can size the sheet; the adapter receives the same list in setData.
     */
    private List<PlantBean> plantList;

    private LinearLayout ll_plants;
    private RecyclerView recyclerView_plants;
    private PlantsListAdapter plantsListAdapter;

    public PlantsActionSheetDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public PlantsActionSheetDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.air_view_plants_action_sheet_dialog, null);

        // 设置Dialog最小宽度为屏幕宽度
        view.setMinimumWidth(display.getWidth());

        // Container whose height setSheetItems may cap.
        ll_plants = (LinearLayout) view.findViewById(R.id.ll_plants);
        recyclerView_plants = (RecyclerView) view.findViewById(R.id.recyclerView_plants);
        recyclerView_plants.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        plantsListAdapter = new PlantsListAdapter(recyclerView_plants);
        recyclerView_plants.setAdapter(plantsListAdapter);

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            // Bottom gravity, zero offsets and the display width make the window span the screen
            // edge to edge at its bottom.
            dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.x = 0;
            lp.y = 0;
            lp.width = display.getWidth();
            dialogWindow.setAttributes(lp);
        }

        return this;
    }

    public PlantsActionSheetDialog setData(List<PlantBean> plantList) {
        this.plantList = plantList;
        plantsListAdapter.setData(plantList);
        return this;
    }

    public PlantsActionSheetDialog setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Redraws the rows so the tick moves to the new index.
        plantsListAdapter.notifyDataSetChanged();
        return this;
    }


    public PlantsActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public PlantsActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * Caps the list container at half the screen height once the rows, counted at 50dp each, would
     * reach it. Example: with 20 plants at a density where 50dp is 150px, that gives 3000px; on a
     * 2400px display this is at least 1200, so the container becomes 1200px tall and the list
     * scrolls. Nothing restores the height, so the cap stays for later shows of this instance. A
     * null or empty list skips both the cap and the scroll.
     */
    private void setSheetItems() {
        if (plantList == null || plantList.size() <= 0) {
            return;
        }
        if (plantList.size() * ViewUtils.dp2px(50) >= display.getHeight() / 2) {
            ViewGroup.LayoutParams layoutParams = ll_plants.getLayoutParams();
            layoutParams.height = display.getHeight() / 2;
            ll_plants.setLayoutParams(layoutParams);
        }
        // Brings the selected row into view when the sheet opens.
        recyclerView_plants.scrollToPosition(selectedPosition);
    }

    public void show() {
        setSheetItems();
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public PlantsActionSheetDialog setSelectedItemListner(OnSelectItemListner onSelectItemListner) {
        this.onSelectItemListner = onSelectItemListner;
        return this;
    }

    /**
     * Receives the tapped row's adapter position and its PlantBean.
     */
    public interface OnSelectItemListner {
        void selectPlant(int position, PlantBean plant);
    }

    private class PlantsListAdapter extends ListBaseAdapter<PlantBean> {

        PlantsListAdapter(RecyclerView recyclerView) {
            super(recyclerView);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(PlantsActionSheetDialog.this.context).inflate(R.layout.air_item_plants_list, parent, false);
            return new PlantsViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof PlantsViewHolder) {
                PlantsViewHolder plantsViewHolder = (PlantsViewHolder) holder;
                plantsViewHolder.bind(position);
            }
        }

        private class PlantsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            private TextView tv_plant_name;
            private ImageView iv_select;

            PlantsViewHolder(View itemView) {
                super(itemView);
                tv_plant_name = itemView.findViewById(R.id.tv_plant_name);
                iv_select = itemView.findViewById(R.id.iv_select);
                itemView.setOnClickListener(this);
            }

            public void bind(int position) {
                tv_plant_name.setText(getItem(position).getPlantname());
                // INVISIBLE rather than GONE keeps the tick's space, so names stay aligned across
                // rows.
                if (selectedPosition == position) {
                    iv_select.setVisibility(View.VISIBLE);
                } else {
                    iv_select.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so it must be set before any tap;
                // notifyDataSetChanged then moves the tick before the sheet closes.
                selectedPosition = PlantsViewHolder.this.getAdapterPosition();
                onSelectItemListner.selectPlant(selectedPosition, getItem(selectedPosition));
                notifyDataSetChanged();
                dismiss();
            }

        }
    }

}
