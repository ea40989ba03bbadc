/*
 * Lists inverters as RecyclerView rows with serial number, current power, today's energy and a
 * status dot chosen from the device status. Rows whose status marks a history device are drawn
 * grey, with today's energy and the remote button hidden. Tapping a normal row opens
 * InverterDetailActivity for inverter types "0" to "2". The remote button asks the presenter
 * passed to the constructor for the cloud-link device of that serial. setRemote opens one of two
 * network-setup screens for a cloud-link record, and setIsShare hides the remote button in normal
 * rows.
 */
package com.norverio.air.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norverio.air.R;
import com.norverio.air.api.response.CloudLinkDeviceResponse;
import com.norverio.air.base.ApiConstants;
import com.norverio.air.manager.AuthManager;
import com.norverio.air.model.Inverter;
import com.norverio.air.model.User;
import com.norverio.air.ui.activity.InverterDetailActivity;
import com.norverio.air.ui.presenter.InverterListMainPresenter;
import com.norverio.air.utils.Utils;
import com.norverio.connection.net.activity.NetMainActivity;
import com.norverio.connection.net.activity.NetMainMenuActivity;

public class InverterListMainAdapter extends ListBaseAdapter<Inverter> {

    /**
     * Receives the remote-button request; the adapter only passes on the user id, token and serial
     * number.
     */
    private InverterListMainPresenter inverterListPresenter;

    public InverterListMainAdapter(RecyclerView mRecyclerView, InverterListMainPresenter inverterListPresenter) {
        super(mRecyclerView);
        this.inverterListPresenter = inverterListPresenter;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.air_view_inverter_main_item, parent, false);
        return new ItemViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).bind(position);
        }
    }


    private class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView tv_sn;
        private TextView tv_current_power;
        private TextView tv_today_energy;
        private ImageView iv_inverter;
        private ImageView iv_status;
        private Button bnt_remote;
        private LinearLayout ll_today_energy;

        ItemViewHolder(View view) {

            super(view);
            bnt_remote = (Button) view.findViewById(R.id.bnt_remote);
            iv_inverter = (ImageView) view.findViewById(R.id.iv_inverter);
            iv_status = (ImageView) view.findViewById(R.id.iv_status);
            tv_sn = (TextView) view.findViewById(R.id.tv_sn);
            tv_current_power = (TextView) view.findViewById(R.id.tv_current_power);
            tv_today_energy = (TextView) view.findViewById(R.id.tv_today_energy);
            ll_today_energy = (LinearLayout) view.findViewById(R.id.ll_today_energy);
            // The row and the remote button share one listener, and onClick tells them apart by
            // view id; a tap on the row acts only when the row's root has the id rl_item_sn.
            view.setOnClickListener(this);
            bnt_remote.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.rl_item_sn) {
                // Rows with an empty type, or with a device status of exactly "4", do not open.
                // bind treats any status that contains "4" but none of "1" to "3" as history.
                if (TextUtils.isEmpty(getItem(getAdapterPosition()).getType())) return;
                if ("4".equals(getItem(getAdapterPosition()).getDeviceStatus()))
                    return;//the inverter is history.
                // Only types "0", "1" and "2" have a detail screen; any other type falls to the
                // empty default and the tap does nothing.
                switch (getItem(getAdapterPosition()).getType()) {
                    case "0":
                    case "1":
                    case "2":
                        InverterDetailActivity.launch(mContext, getItem(getAdapterPosition()));
                        break;
                    default:
                }
            } else if (id == R.id.bnt_remote) {
                // The remote request needs a logged-in user, a non-demo session (Utils.demoCheck
                // returning false), and a non-empty user id, token and serial. If any of these is
                // missing, the tap is ignored without feedback.
                if (AuthManager.getInstance().getUser() == null) {
                    return;
                }
                if (Utils.demoCheck()) return;
                String userUid = AuthManager.getInstance().getUser().getUserUid();
                String token = AuthManager.getInstance().getUser().getToken();
                if (!TextUtils.isEmpty(userUid) && !TextUtils.isEmpty(token)) {
                    String deviceSN = getItem(getAdapterPosition()).getDeviceSN();
                    if (!TextUtils.isEmpty(deviceSN)) {
                        inverterListPresenter.getCloudLinkDevice(userUid, token, deviceSN);
                    }
                }
            }
        }

        public void bind(int position) {

            // Status digits are tested with contains in the order "1", "2", "3", "4", and the
            // first match wins: "2" gives the green dot, "1" or "3" the orange dot, "4" alone the
            // history look, and anything else, such as "0", the gray dot. A status of "24"
            // therefore shows green with normal data.
            if (getItem(position).getDeviceStatus().contains("1")) {
                iv_status.setImageResource(R.drawable.air_shape_orange_point);
                setNormalData(position);
            } else if (getItem(position).getDeviceStatus().contains("2")) {
                iv_status.setImageResource(R.drawable.air_shape_green_light_point);
                setNormalData(position);
            } else if (getItem(position).getDeviceStatus().contains("3")) {
                iv_status.setImageResource(R.drawable.air_shape_orange_point);
                setNormalData(position);
            } else if (getItem(position).getDeviceStatus().contains("4")) {
                iv_status.setImageResource(R.drawable.air_inverter_his_icon_sn_list);
                setHisData(position);
            } else {
                iv_status.setImageResource(R.drawable.air_shape_gray_light_point);
                setNormalData(position);
            }

        }

        /**
         * Resets every view that setHisData changes (image, text color, visibility), because a
         * reused row may have shown a history device before.
         */
        private void setNormalData(int position) {
            tv_sn.setText(getItem(position).getDeviceSN());
            // Zero power shows "N/A"; otherwise the raw value is printed with the watt unit
            // string, so 1500 becomes 1500 followed by that string.
            tv_current_power.setText(getItem(position).getPowerNow() == 0 ? "N/A" : getItem(position).getPowerNow() + mContext.getString(R.string.air_w));
            tv_today_energy.setText(getItem(position).geteToday() == 0 ? "N/A" : Utils.setRounded(getItem(position).geteToday()) + mContext.getString(R.string.air_kwh));
            iv_inverter.setImageResource(R.drawable.air_inverter_img);
            tv_sn.setTextColor(Color.parseColor("#212121"));
            ll_today_energy.setVisibility(View.VISIBLE);
            bnt_remote.setVisibility(View.VISIBLE);
            // Shared lists hide the button with INVISIBLE, which keeps its space so the row layout
            // does not shift.
            if (isShare) {
                bnt_remote.setVisibility(View.INVISIBLE);
            }
        }

        private void setHisData(int position) {
            tv_sn.setText(getItem(position).getDeviceSN());
            // History rows show power in kilowatts: the value is divided by 1000 before rounding,
            // so 2500 is passed to Utils.setRounded as 2.5 and followed by the kW string.
            tv_current_power.setText(getItem(position).getPowerNow() == 0 ? "N/A" : Utils.setRounded(getItem(position).getPowerNow() / (double) 1000) + mContext.getString(R.string.air_kw));
            tv_today_energy.setText(getItem(position).geteToday() == 0 ? "N/A" : Utils.setRounded(getItem(position).geteToday()) + mContext.getString(R.string.air_kwh));
            iv_inverter.setImageResource(R.drawable.air_inverter_img_history);
            tv_sn.setTextColor(Color.parseColor("#929292"));
            ll_today_energy.setVisibility(View.GONE);
            bnt_remote.setVisibility(View.GONE);
        }

    }


    /**
     * Changing this affects only rows bound afterwards unless the list is notified.
     */
    private boolean isShare;

    public void setIsShare(boolean isShare) {
        this.isShare = isShare;
    }


    /**
     * Opens the network-setup flow for a cloud-link device. A record with isNewAPI 0 goes to
     * NetMainActivity and any other value goes to NetMainMenuActivity. Both get the same base URL,
     * the fixed label, the device serial and type, the user's type, cloud user type, id and token,
     * and isSen485. Nothing happens when no user is logged in.
     */
    public void setRemote(CloudLinkDeviceResponse.CloudLinkDevice data, int isSen485) {
        User user = AuthManager.getInstance().getUser();
        if (user == null) return;
        if (data.getIsNewAPI() == 0) {
            NetMainActivity.launch(mContext, ApiConstants.getBaseUrl(), "oem4SolarProfit",
                    data.getDeviceSn(), data.getType(), user.getUserTypeEN(),
                    user.getCloudUserType(), user.getUserUid(), user.getToken(), isSen485);
        } else {
            NetMainMenuActivity.launch(mContext, ApiConstants.getBaseUrl(), "oem4SolarProfit",
                    data.getDeviceSn(), data.getType(), user.getUserTypeEN(),
                    user.getCloudUserType(), user.getUserUid(), user.getToken(), isSen485);
        }
    }

}
