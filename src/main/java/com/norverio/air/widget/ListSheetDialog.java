/*
 * Builder-style bottom sheet. builder() inflates the layout, sets up a vertical RecyclerView with
 * an inner adapter, and creates a dialog pinned to the bottom of the screen at full display width.
 * The list, the selected position and the listener live in the outer object and are shared with
 * the adapter's view holders, which read selectedPosition to place the mark and write it on a tap.
 * show() sizes the list panel and scrolls to the selection before showing.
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
import com.norverio.air.ui.adapter.ListBaseAdapter;
import com.norverio.air.utils.ViewUtils;

import java.util.List;

/**
 * Bottom sheet listing strings (such as serial numbers), with a mark on the selected row. A tap
 * selects the row, calls the listener and closes the sheet.
 */
public class ListSheetDialog {

    private Context context;
    private Dialog dialog;
    private Display display;
    /**
     * Starts at 0, so the first row is marked until the caller or a tap changes it.
     */
    private int selectedPosition = 0;
    private OnSelectItemListner onSelectItemListner;

    /**
     * Kept here for the size check in setSheetItems. The adapter is handed the same list through
     * setData.
     */
    private List<String> itemList;

    private LinearLayout ll_plants;
    private RecyclerView recyclerView_plants;
    private ItemListAdapter itemListAdapter;

    public ListSheetDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public ListSheetDialog builder() {
        View view = LayoutInflater.from(context).inflate(
                R.layout.air_view_plants_action_sheet_dialog, null);

        // The minimum width equals the display width, so the sheet content spans the screen.
        view.setMinimumWidth(display.getWidth());

        ll_plants = (LinearLayout) view.findViewById(R.id.ll_plants);
        recyclerView_plants = (RecyclerView) view.findViewById(R.id.recyclerView_plants);
        recyclerView_plants.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        itemListAdapter = new ItemListAdapter(recyclerView_plants);
        recyclerView_plants.setAdapter(itemListAdapter);

        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            // Bottom-centred with zero offsets and full display width, so the sheet sits flush
            // along the bottom edge.
            dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.x = 0;
            lp.y = 0;
            lp.width = display.getWidth();
            dialogWindow.setAttributes(lp);
        }
        return this;
    }

    public ListSheetDialog setData(List<String> itemList) {
        this.itemList = itemList;
        itemListAdapter.setData(itemList);
        return this;
    }

    public ListSheetDialog setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinds the rows so the mark moves. Scrolling to the new position happens only at the
        // next show().
        itemListAdapter.notifyDataSetChanged();
        return this;
    }

    public ListSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ListSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ListSheetDialog setSelectedItemListner(OnSelectItemListner onSelectItemListner) {
        this.onSelectItemListner = onSelectItemListner;
        return this;
    }

    private void setSheetItems() {
        // Missing or empty data leaves the panel size alone and skips the scroll.
        if (itemList == null || itemList.size() <= 0) {
            return;
        }
        // Each row is counted as 50 dp, and when the rows would fill half the display or more, the
        // panel is capped at half the display height and the list scrolls inside it. If 50 dp is
        // 150 px on a 1920 px display, 7 rows make 1050 px, at least 960, so the panel becomes 960
        // px. With 6 rows (900 px), the layout keeps its own height.
        if (itemList.size() * ViewUtils.dp2px(50) >= display.getHeight() / 2) {
            ViewGroup.LayoutParams layoutParams = ll_plants.getLayoutParams();
            layoutParams.height = display.getHeight() / 2;
            ll_plants.setLayoutParams(layoutParams);
        }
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

    public interface OnSelectItemListner {
        void selectPlant(int position, String item);
    }

    private class ItemListAdapter extends ListBaseAdapter<String> {

        ItemListAdapter(RecyclerView recyclerView) {
            super(recyclerView);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(ListSheetDialog.this.context).inflate(R.layout.air_item_plants_list, parent, false);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ItemViewHolder) {
                ((ItemViewHolder) holder).bind(position);
            }
        }

        private class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            private TextView tv_plant_name;
            private ImageView iv_select;

            ItemViewHolder(View itemView) {
                super(itemView);
                tv_plant_name = itemView.findViewById(R.id.tv_plant_name);
                iv_select = itemView.findViewById(R.id.iv_select);
                itemView.setOnClickListener(this);
            }

            void bind(int position) {
                tv_plant_name.setText(getItem(position));
                iv_select.setVisibility(selectedPosition == position ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void onClick(View v) {
                // The tapped position becomes the selection before the listener runs, so the
                // listener gets the new index with its item. All rows are then rebound to move the
                // mark, and the sheet closes.
                selectedPosition = getAdapterPosition();
                if (onSelectItemListner != null) {
                    onSelectItemListner.selectPlant(selectedPosition, getItem(selectedPosition));
                }
                notifyDataSetChanged();
                dismiss();
            }
        }
    }
}
