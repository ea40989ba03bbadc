/*
 * Shows one row per module with its serial number and a last-update line made from a string
 * resource and the update date. Only the delete icon reacts to taps. Its click looks up the
 * current item and opens a confirmation dialog that shows the serial number and ignores touches
 * outside it. On confirm, the module's uid and serial go to the registered listener. The adapter
 * never removes the row itself; whoever handles the delete has to update the data.
 */
package com.pelvenix.operation.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norverio.air.ui.adapter.ListBaseAdapter;
import com.pelvenix.operation.R;
import com.pelvenix.operation.api.response.GetModuleListResponse;
import com.pelvenix.operation.widget.GoodAlertDialog;

/**
 * Load-monitoring modules of a plant with their last update. The delete icon asks for confirmation
 * and then hands the module's uid and serial number to the OnDeleteModuleListener.
 */
public class LoadModuleListAdapter extends ListBaseAdapter<GetModuleListResponse.DataBean> {

    /**
     * Null until set; confirming while it is null does nothing.
     */
    private OnDeleteModuleListener onDeleteModuleListener;

    public LoadModuleListAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_load_module_list_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only ItemViewHolder is ever created here, so the check passes for every row this adapter
        // made.
        if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).bind(position);
        }
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final TextView tv_sn;
        private final TextView tv_update_time;

        ItemViewHolder(View view) {
            super(view);
            tv_sn = (TextView) view.findViewById(R.id.tv_sn);
            tv_update_time = (TextView) view.findViewById(R.id.tv_update_time);
            // Kept local because the icon is only needed to attach the listener; the row itself
            // stays unclickable.
            ImageView iv_delete = (ImageView) view.findViewById(R.id.iv_delete);
            iv_delete.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // The item is looked up at tap time, so the dialog shows the module now in that row.
            showDeleteModuleDialog(getItem(position));
        }

        void bind(int position) {
            tv_sn.setText(getItem(position).getModuleSn());
            // Two spaces separate label and date; a null date is printed by String.format as the
            // text null.
            tv_update_time.setText(String.format("%s  %s", mContext.getString(R.string.inverter_detail_tv_last_time),
                    getItem(position).getUpdateDate()));
        }
    }

    /**
     * The module is captured when the dialog opens, so confirm acts on that module even if the
     * list changes while the dialog is up.
     */
    private void showDeleteModuleDialog(final GetModuleListResponse.DataBean module) {
        new GoodAlertDialog(mContext).builder()
                .setTitle(R.string.warm_prompt)
                .setMsg(module.getModuleSn())
                .setCanceledOnTouchOutside(false)
                .setPositiveButton(R.string.confirm, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onDeleteModuleListener != null) {
                            onDeleteModuleListener.delete(module.getModuleUid(), module.getModuleSn());
                        }
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    public void setOnDeleteModuleListener(OnDeleteModuleListener onDeleteModuleListener) {
        this.onDeleteModuleListener = onDeleteModuleListener;
    }

    public interface OnDeleteModuleListener {
        void delete(String moduleUid, String moduleSn);
    }
}
