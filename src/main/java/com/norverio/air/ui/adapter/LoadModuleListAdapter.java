/*
 * Lists load modules by serial number and last update time, with a delete icon on each row.
 * Tapping the icon opens a password dialog for that module. The text entered there is hashed with
 * StringUtils.stringToMD5 and handed, with the module serial, to the listener set through
 * setOnDeleteModuleListener. The adapter removes nothing itself, so the row stays until the owner
 * changes the list data.
 */
package com.norverio.air.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norverio.air.R;
import com.norverio.air.api.response.GetModuleListResponse;
import com.norverio.air.utils.StringUtils;
import com.norverio.air.utils.ViewUtils;
import com.norverio.air.widget.AddOrDeletModuleDialog;

public class LoadModuleListAdapter extends ListBaseAdapter<GetModuleListResponse.DataBean> {

    /**
     * Optional; when it is null, the entered text is dropped and nothing is reported.
     */
    private OnDeleteModuleListener onDeleteModuleListener;

    public LoadModuleListAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.air_view_load_module_list_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).bind(position);
        }
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView tv_sn;
        private TextView tv_update_time;
        private ImageView iv_delete;

        ItemViewHolder(View view) {
            super(view);
            tv_sn = view.findViewById(R.id.tv_sn);
            tv_update_time = view.findViewById(R.id.tv_update_time);
            iv_delete = view.findViewById(R.id.iv_delete);
            // Only the delete icon is clickable; taps elsewhere on the row do nothing.
            iv_delete.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // NO_POSITION appears while the row is being removed or is not yet bound, and getItem
            // would fail with it.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            showDeleteModuleDialog(getItem(position).getModuleSn());
        }

        public void bind(int position) {
            tv_sn.setText(getItem(position).getModuleSn());
            // Joins the label and getUpdateDate's text with two spaces between them.
            String updateTime = String.format("%s  %s", mContext.getString(R.string.inverter_detail_tv_last_time), getItem(position).getUpdateDate());
            tv_update_time.setText(updateTime);
        }


    }

    private void showDeleteModuleDialog(String moduleSn) {
        // The dialog hides its scan icon and cannot be closed by touching outside; the scan
        // callback is left empty.
        new AddOrDeletModuleDialog(mContext).builder()
                .setTopImage(R.drawable.popup_psd_module_top_bg)
                .setTitle(R.string.register_message_enter_login_password)
                .showIvScan(false)
                .setCanceledOnTouchOutside(false)
                .setOnGetContentTextListener(new AddOrDeletModuleDialog.OnGetContentTextListener() {
                    @Override
                    public void scan() {

                    }

                    @Override
                    public void dataValue(String password) {
                        if (onDeleteModuleListener != null) {
                            // Only the MD5 hash of the entered text leaves the dialog, paired with
                            // the serial captured when the dialog was opened.
                            onDeleteModuleListener.delete(moduleSn, StringUtils.stringToMD5(password));
                        }
                    }
                })
                .setPositiveButton(R.string.air_confirm, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Both buttons only hide the soft keyboard; the entered text reaches the
                        // listener through dataValue instead.
                        ViewUtils.hiddenKeyBoard(mContext);

                    }
                })
                .setNegativeButton(R.string.air_cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ViewUtils.hiddenKeyBoard(mContext);
                    }
                }).show();
    }

    public void setOnDeleteModuleListener(OnDeleteModuleListener onDeleteModuleListener) {
        this.onDeleteModuleListener = onDeleteModuleListener;
    }

    public interface OnDeleteModuleListener {
        void delete(String moduleSn, String md5Password);
    }
}
