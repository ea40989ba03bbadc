/*
 * Renders a plant's detail screen as a list whose position 0 is a header describing the plant and
 * whose later positions are event rows. getItemViewType picks the header for position 0,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder dispatches by holder class
 * to HeaderViewHolder.bind or ItemViewHolder.bind. The header reads the Plant_java given to the
 * constructor, which setIcData can change, while event rows read their data through getItem.
 * Tapping an event row opens a dialog with that event's solution text.
 */
package com.pelvenix.operation.ui.adapter;

import com.norverio.air.ui.adapter.ListBaseAdapter;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelvenix.operation.AppContextB;
import com.pelvenix.operation.R;
import com.pelvenix.operation.model.Plant_java;
import com.pelvenix.operation.ui.activity.PlantImageActivity;
import com.pelvenix.operation.ui.viewmodel.PlantEventViewModel;
import com.pelvenix.operation.utils.Utils;
import com.pelvenix.operation.widget.EventAlertDialog;

public class PlantEventListAdapter extends ListBaseAdapter<PlantEventViewModel> {
    /**
     * Overwritten on every item bind, so it holds whichever event row was bound last rather than
     * any particular row; click handling reads getItem(position) instead.
     */
    private PlantEventViewModel mPlantEventViewModel;
    /**
     * Source for the header; when null, the header's views keep what the layout inflated.
     */
    private Plant_java plant;

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    public PlantEventListAdapter(RecyclerView recyclerView, Plant_java plant) {
        super(recyclerView);
        this.plant = plant;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
        // Any view type other than TYPE_HEADER gets an event row, matching getItemViewType, which
        // returns only these two constants.
        if (viewType != TYPE_HEADER) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_plant_event_item, parent, false);
            ItemViewHolder viewHolder = new ItemViewHolder(itemView);
            vh = viewHolder;
        } else {
            View item1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_plant_detail_header, parent, false);
            HeaderViewHolder viewHolder = new HeaderViewHolder(item1);
            vh = viewHolder;
        }
        return vh;
    }

    /**
     * Replaces the plant's picture path in place; the header reads it the next time it is bound,
     * and the picture click passes it to PlantImageActivity.
     */
    public void setIcData(String projectpic) {
        plant.setProjectpic(projectpic);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).bind(position);
        } else {
            ((HeaderViewHolder) holder).bind();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; for example position 3 is an item row, bound with
        // getItem(3) and labelled 3.
        return position == 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tv_name;
        TextView tv_datetime;
        TextView tv_number;
        TextView tv_content;
        TextView tv_num;
        LinearLayout ll_item;
        private int position;

        ItemViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_datetime = itemView.findViewById(R.id.tv_datetime);
            tv_number = itemView.findViewById(R.id.tv_number);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_num = itemView.findViewById(R.id.tv_num);
            ll_item = itemView.findViewById(R.id.ll_item);
        }

        void bind(int position) {
            // Kept so onClick can look up the same item again and show the same number in the
            // dialog title.
            this.position = position;
            mPlantEventViewModel = getItem(position);
            tv_name.setText(mPlantEventViewModel.getName());
            tv_datetime.setText(mPlantEventViewModel.getDatetime());
            tv_number.setText(mPlantEventViewModel.getNumber());
            tv_content.setText(mPlantEventViewModel.getContent());
            // The row label is the adapter position itself, so the first event row, at position 1,
            // is labelled 1.
            tv_num.setText(String.valueOf(position));
            ll_item.setOnClickListener(this);
        }


        @Override
        public void onClick(View view) {
            // Only ll_item has this holder as its listener, so this check matches every click
            // wired in bind.
            if (view.getId() == R.id.ll_item) {
                final EventAlertDialog alertDialog = new EventAlertDialog(mContext);
                alertDialog.builder();
                alertDialog.setTitle(mContext.getString(R.string.plant_detail_tv_event) + position + ":" + getItem(position).getContent());
                // The back key does not close the dialog, but a touch outside it does, and so does
                // the confirm button.
                alertDialog.setCancelable(false);
                alertDialog.setCancelGrayButton();
                alertDialog.setCanceledOnTouchOutside(true);
                alertDialog.setMsg(getItem(position).getSolutionText());
                alertDialog.setMsgNumberColor(Color.RED);
                alertDialog.setPositiveButton(R.string.confirm, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                });
                alertDialog.show();
            }
        }
    }

    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_plant_picture;
        private TextView tvCapacity;
        private ImageView ivStatus;
        private TextView tvDate;
        private TextView tvAddress;

        HeaderViewHolder(View itemView) {
            super(itemView);
            iv_plant_picture = itemView.findViewById(R.id.iv_plant_picture);
            tvCapacity = itemView.findViewById(R.id.tv_capacity);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvAddress = itemView.findViewById(R.id.tv_address);
            ivStatus = itemView.findViewById(R.id.iv_status);
        }

        void bind() {
            if (plant != null) {
                // Falls back to the app-wide AppContextB.filePath when the plant has no picture of
                // its own; Glide shows the placeholder while loading and on failure.
                String path = AppContextB.filePath;
                if (!TextUtils.isEmpty(plant.getProjectpic())) {
                    path = plant.getProjectpic();
                }
                Glide.with(mContext).load(path).placeholder(R.drawable.ic_placeholder)
                        .error(R.drawable.ic_placeholder).into(iv_plant_picture);

                iv_plant_picture.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes an empty string in place of a null or empty picture path.
                        PlantImageActivity.launch(mContext, plant.getPlantuid(), TextUtils.isEmpty(plant.getProjectpic()) ? "" : plant.getProjectpic());
                    }
                });


                // Capacity is shown only when the power text parses to a value above zero, so
                // "5.5" is formatted through plant_detail_tv_capacity_value, while "0" or an empty
                // value shows N/A.
                if (!TextUtils.isEmpty(plant.getSystemPower()) && Float.valueOf(String.valueOf(plant.getSystemPower())) > 0) {
                    tvCapacity.setText(mContext.getString(R.string.plant_detail_tv_capacity_value, String.valueOf(plant.getSystemPower())));
                } else {
                    tvCapacity.setText("N/A");
                }
                // Only the exact string "Y" counts as online; null or any other value shows the
                // offline icon.
                ivStatus.setImageResource("Y".equals(plant.getIsOnline()) ? R.drawable.ic_plant_enable : R.drawable.ic_plant_unable);
                // Keeps the text before the first space of the creation date, dropping the time
                // part; a null or empty value shows nothing.
                tvDate.setText(TextUtils.isEmpty(plant.getCreateDateStr()) ? "" : plant.getCreateDateStr().split(" ")[0]);
                tvAddress.setText(Utils.getFormatAddress(plant.getCountry(), plant.getCity(), plant.getAddress()));
            }
        }
    }
}
