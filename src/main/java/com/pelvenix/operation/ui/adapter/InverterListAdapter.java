/*
 * Binds a plant's inverter view models into RecyclerView rows and handles what the user can do
 * with each row. The constructor creates two presenters that report back to this adapter, and
 * every presenter callback shows or hides the one shared progress bar. A row tap opens the
 * inverter detail screen. The operation button opens a popup menu whose choices request device
 * info (which then opens an edit dialog), confirm a delete through the list presenter, or fetch
 * cloud-linked devices, whose result is posted on EventBus. The inverter field holds the row last
 * clicked, and the menu callbacks read it later.
 */
package com.pelvenix.operation.ui.adapter;

import com.norverio.air.ui.adapter.ListBaseAdapter;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelvenix.operation.AppContextB;
import com.pelvenix.operation.R;
import com.pelvenix.operation.api.Impview.ImpInverterEdit;
import com.pelvenix.operation.api.Impview.ImpInverterInfo;
import com.pelvenix.operation.api.imp.DeviceInfoPresentImp;
import com.pelvenix.operation.api.imp.EditInveterPresenterImp;
import com.pelvenix.operation.api.response.CloudLinkDeviceResponse;
import com.pelvenix.operation.api.response.GetInvInfoResponse;
import com.pelvenix.operation.base.ApiConstants;
import com.pelvenix.operation.event.GetCloudMenuEvent;
import com.pelvenix.operation.manager.AuthManager;
import com.pelvenix.operation.model.Inverter;
import com.pelvenix.operation.model.Plant_java;
import com.pelvenix.operation.model.User;
import com.pelvenix.operation.ui.activity.InverterDetailActivity;
import com.pelvenix.operation.ui.activity.PlantAcDetailActivity;
import com.pelvenix.operation.ui.activity.PlantGridDetailActivity;
import com.pelvenix.operation.ui.activity.PlantStoreDetailActivity;
import com.pelvenix.operation.ui.presenter.InverterListPresenter;
import com.pelvenix.operation.ui.viewmodel.InverterViewModel;
import com.pelvenix.operation.utils.Utils;
import com.pelvenix.operation.utils.ViewUtils;
import com.pelvenix.operation.widget.EditPowerDialog;
import com.pelvenix.operation.widget.GoodAlertDialog;
import com.pelvenix.operation.widget.PlantOperationDialog;
import com.nanchen.compresshelper.StringUtil;
import com.norverio.connection.net.activity.NetMainActivity;
import com.norverio.connection.net.activity.NetMainMenuActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements both presenter callback interfaces, so the same instance is the view for the edit
 * presenter and the device-info presenter built in the constructor.
 */
public class InverterListAdapter extends ListBaseAdapter<InverterViewModel> implements ImpInverterEdit, ImpInverterInfo {

    /**
     * Type code for energy-storage inverters; the click handler compares the inverter type against
     * the same literal "1" to choose the menu variant.
     */
    public static final String ENERYSTORYAGE = "1";

    /**
     * Type code for grid-connected inverters, one of the types that open the detail screen on a
     * row tap.
     */
    public static final String GRIDCONNECTED = "0";

    /**
     * Holds the most recently created edit dialog; the address callbacks registered on the host
     * activity write into whichever dialog this field holds when they fire.
     */
    EditPowerDialog powerDialog;

    private InverterListPresenter inverterListPresenter;
    private Plant_java plant;
    private EditInveterPresenterImp editInveterPresenterImp;
    private DeviceInfoPresentImp deviceInfoPresentImp;
    private ProgressBar progressBar;
    /**
     * Set on every row or operation click and read later by the menu's update-power callback, so a
     * newer click replaces the inverter that request uses.
     */
    private Inverter inverter;

    /**
     * The progress bar is shared by all presenter callbacks; both presenters receive the activity
     * and this adapter as their view.
     */
    public InverterListAdapter(RecyclerView recyclerView, Plant_java p, InverterListPresenter inverterListPresenter, Activity context, ProgressBar progressBar) {
        super(recyclerView);
        this.inverterListPresenter = inverterListPresenter;
        plant = p;
        this.progressBar = progressBar;
        editInveterPresenterImp = new EditInveterPresenterImp(context, this);
        deviceInfoPresentImp = new DeviceInfoPresentImp(context, this);
    }

    /**
     * Every row uses the same item layout; viewType is not consulted.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_inverter_item, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only ItemViewHolder instances are bound; any other holder the base adapter may create is
        // left as it is.
        if (holder instanceof ItemViewHolder) {
            ((ItemViewHolder) holder).bind(position);
        }
    }

    @Override
    public void showGetError(Throwable e) {

    }

    @Override
    public void showGetStarted() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void showGetFinish() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void getCloudLinkDevice(CloudLinkDeviceResponse cloudLinkDeviceResponse) {
        // Only error code "0" counts as success; the linked device list is then broadcast as a
        // GetCloudMenuEvent, otherwise the server's message is toasted.
        if (cloudLinkDeviceResponse.getError_code().equals("0")) {
            EventBus.getDefault().post(new GetCloudMenuEvent(cloudLinkDeviceResponse.getLinkDevices()));
        } else {
            Utils.toast(cloudLinkDeviceResponse.getError_msg());
        }
    }

    @Override
    public void getCloudLinkDeviceField(Throwable e) {

    }

    /**
     * Chooses the remote screen by the device's API flag: 0 opens NetMainActivity, any other value
     * opens NetMainMenuActivity, and both get the same base URL, fixed tag, serial, type, user
     * identity, token and list position. Returns without launching when no user is logged in.
     */
    public void gotoRemote(CloudLinkDeviceResponse.CloudLinkDevice d, int position) {
        final User user = AuthManager.getInstance().getUser();

        if (user == null) {
            return;
        }

        if (d.getIsNewAPI() == 0) {
            NetMainActivity.launch(mContext, ApiConstants.getBaseUrl(), "oem4SolarProfit", d.getDeviceSn(), d.getType(), user.getUserTypeEN(), user.getCloudUserType(), user.getUserUid(), user.getToken(), position);
        } else {
            NetMainMenuActivity.launch(mContext, ApiConstants.getBaseUrl(), "oem4SolarProfit", d.getDeviceSn(), d.getType(), user.getUserTypeEN(), user.getCloudUserType(), user.getUserUid(), user.getToken(), position);
        }
    }

    @Override
    public void getDeviceInfoStart() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void getDeviceInfoSucess(GetInvInfoResponse.InverterInfo inverterInfo) {
        // Builds a fresh edit dialog on each successful fetch and fills it with the inverter info
        // and the plant id; a null info only hides the progress bar.
        progressBar.setVisibility(View.GONE);
        String plantId = plant.getPlantuid();
        if (inverterInfo != null) {
            powerDialog = new EditPowerDialog(mContext, progressBar, deviceInfoPresentImp);
            powerDialog.setCanceledOnTouchOutside(false);

            powerDialog.show();
            powerDialog.setData(inverterInfo, plantId);

            powerDialog.setStreet(inverterInfo.getStreet());

            powerDialog.setAdress(inverterInfo.getAddress(), inverterInfo.getStreet(),
                    inverterInfo.getLatitude(), inverterInfo.getLongitude());

            // Registers an address callback with whichever of the three plant detail activities
            // hosts this adapter, so a location picked there flows back into the open dialog; any
            // other host registers nothing. An update is applied only when address, latitude and
            // longitude are all non-empty, while the street name may be empty: for example ("Main
            // Rd", "", "31.2", "121.4") is applied, and ("Main Rd", "x", "", "121.4") is dropped.
            if (mContext instanceof PlantStoreDetailActivity) {
                ((PlantStoreDetailActivity) mContext).setEditInverterAdress(new PlantStoreDetailActivity.SetEditInverterAdress() {
                    @Override
                    public void setEditInverterAdressCallback(String address, String streetName, String latitude, String longitude
                    ) {
                        if (powerDialog != null) {
                            if (!TextUtils.isEmpty(address)
                                    && !TextUtils.isEmpty(latitude)
                                    && !TextUtils.isEmpty(longitude)
                            ) {
                                powerDialog.setAdress(address, streetName, latitude, longitude);
                            }
                        }
                    }
                });
            } else if (mContext instanceof PlantGridDetailActivity) {
                ((PlantGridDetailActivity) mContext).setEditInverterAdress(new PlantGridDetailActivity.SetEditInverterAdress() {
                    @Override
                    public void setEditInverterAdressCallback(String address, String streetName, String latitude, String longitude
                    ) {
                        if (powerDialog != null) {
                            if (!TextUtils.isEmpty(address)
                                    && !TextUtils.isEmpty(latitude)
                                    && !TextUtils.isEmpty(longitude)
                            ) {
                                powerDialog.setAdress(address, streetName, latitude, longitude);
                            }
                        }
                    }
                });
            } else if (mContext instanceof PlantAcDetailActivity) {
                ((PlantAcDetailActivity) mContext).setEditInverterAdress(new PlantAcDetailActivity.SetEditInverterAdress() {
                    @Override
                    public void setEditInverterAdressCallback(String address, String streetName, String latitude, String longitude
                    ) {
                        if (powerDialog != null) {
                            if (!TextUtils.isEmpty(address)
                                    && !TextUtils.isEmpty(latitude)
                                    && !TextUtils.isEmpty(longitude)
                            ) {
                                powerDialog.setAdress(address, streetName, latitude, longitude);
                            }
                        }
                    }
                });
            }
        }

    }

    /**
     * The boolean argument is not consulted; every call hides the progress bar and shows the
     * success toast.
     */
    @Override
    public void getEditPowerSucess(boolean sucess) {
        progressBar.setVisibility(View.GONE);
        Utils.toastShort(R.string.inverter_message_edit_success);
    }

    @Override
    public void getDeviceInfoFailed(Throwable error) {
        progressBar.setVisibility(View.GONE);
        Utils.toastShort(R.string.inverter_message_get_inverterinfo);
    }

    @Override
    public void EditPowerFailed(Throwable error) {
        progressBar.setVisibility(View.GONE);
        Utils.toastShort(R.string.inverter_message_edit_failed);
    }

    /**
     * Caches the row's views once and handles clicks on the whole row and on the operation button,
     * reading its item through getAdapterPosition at click time.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tv_name;

        TextView tv_running_power;

        TextView tv_device_alias;

        TextView tv_etoday;

        TextView tv_etotal;

        ImageView iv_status;

        ImageView iv_picture;

        ImageView iv_invest_operation;

        FrameLayout ll_item;

        RelativeLayout rl_operation;

        TextView tv_warranty_date;

        LinearLayout ll_item_info;

        RelativeLayout rl_picture;

        View view_deivde;

        ItemViewHolder(View itemView) {
            super(itemView);

            tv_name = itemView.findViewById(R.id.tv_name);
            tv_running_power = itemView.findViewById(R.id.tv_running_power);
            tv_device_alias = itemView.findViewById(R.id.tv_device_alias);
            tv_etoday = itemView.findViewById(R.id.tv_etoday);
            tv_etotal = itemView.findViewById(R.id.tv_etotal);
            iv_status = itemView.findViewById(R.id.iv_status);
            iv_picture = itemView.findViewById(R.id.iv_picture);
            iv_invest_operation = itemView.findViewById(R.id.iv_invest_operation);
            ll_item = itemView.findViewById(R.id.ll_item);
            rl_operation = itemView.findViewById(R.id.rl_operation);
            tv_warranty_date = itemView.findViewById(R.id.tv_warranty_date);
            ll_item_info = itemView.findViewById(R.id.ll_item_info);
            rl_picture = itemView.findViewById(R.id.rl_picture);
            view_deivde = itemView.findViewById(R.id.view_deivde);
            // A logged-in user whose name equals "demo" in any letter case gets the operation
            // button hidden when the holder is created.
            if (AuthManager.getInstance().getUser() != null && AuthManager.getInstance().getUser().getName().equalsIgnoreCase("demo")) {
                rl_operation.setVisibility(View.GONE);
            }
            ll_item.setOnClickListener(this);
            rl_operation.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Dispatches on the clicked view's id: the operation button opens the menu or the
            // delete prompt, and the row body opens details.
            int i = v.getId();
            if (i == R.id.rl_operation) {

                // Demo mode blocks all editing and only shows a toast.
                if (Utils.isDemo()) {
                    Utils.toast(R.string.do_not_edit);
                    return;
                }

                // A row whose status contains "4" skips the menu and goes straight to the delete
                // confirmation, matching the delete icon that bind shows for such rows.
                if (getItem(getAdapterPosition()).getDeviceStatus().contains("4")) {
                    deleteItem();
                } else {

                    inverter = getItem(getAdapterPosition()).getInverter();

                    // Type "1" selects menu variant 1 and every other type selects 0; for example
                    // type "2" passes 0.
                    boolean isEnergyStorage = inverter.getType().equals("1");

                    PlantOperationDialog plantOperationDialog = new PlantOperationDialog(mContext, true, 1, isEnergyStorage ? 1 : 0);

                    // Restores the normal edit icon when the popup closes, undoing the pressed
                    // icon set just before it is shown.
                    plantOperationDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            iv_invest_operation.setImageResource(R.drawable.power_edit);
                        }
                    });

                    plantOperationDialog.setPlantOperationClickListener(new PlantOperationDialog.PlantOperationClickListener() {
                        @Override
                        public void onUpdate() {

                        }

                        // Requests full device info for the stored inverter; the reply arrives in
                        // getDeviceInfoSucess or getDeviceInfoFailed, which hide the progress bar
                        // shown here.
                        @Override
                        public void onUpdatePower() {
                            progressBar.setVisibility(View.VISIBLE);
                            deviceInfoPresentImp.getDeviceInfo(AuthManager.getInstance().getUser().getUserUid(), plant.getPlantuid(), inverter.getDeviceSN());
                            plantOperationDialog.dismiss();
                        }

                        @Override
                        public void onDelete() {
                            plantOperationDialog.dismiss();
                            deleteItem();
                        }

                        // Needs a logged-in user with a non-empty uid and token and a non-empty
                        // device serial, otherwise it returns silently. The uid is sent as the
                        // access signature, and the reply comes back through getCloudLinkDevice.
                        @Override
                        public void remote() {
                            plantOperationDialog.dismiss();

                            if (AuthManager.getInstance().getUser() == null) {
                                return;
                            }
                            String accessSignature = AuthManager.getInstance().getUser().getUserUid();
                            String token = AuthManager.getInstance().getUser().getToken();

                            if (TextUtils.isEmpty(accessSignature) || TextUtils.isEmpty(token)
                            ) {
                                return;
                            }

                            String deviceSn = getItem(getAdapterPosition()).getInverter().getDeviceSN();

                            if (TextUtils.isEmpty(deviceSn)) {
                                return;
                            }

                            editInveterPresenterImp.getCloudLinkDevice(accessSignature, token, deviceSn);
                        }

                        @Override
                        public void onShare() {

                        }
                    });

                    // Shifts the popup left of the icon by 60 dp in a Chinese environment and 90
                    // dp otherwise, converted to pixels; the vertical offset stays 0.
                    float offset = Utils.isChineseEnv() ? 60 : 90;

                    iv_invest_operation.setImageResource(R.drawable.power_edit_click);
                    plantOperationDialog.showAsDropDown(iv_invest_operation, ViewUtils.getPxFromDp(-offset), 0);
                }
            } else if (i == R.id.ll_item) {
                // Row taps are ignored when the plant has no type. The plant id and owner are
                // copied onto the inverter before it is passed to the detail screen.
                if (TextUtils.isEmpty(plant.getType())) {
                    return;
                }
                inverter = getItem(getAdapterPosition()).getInverter();
                inverter.setPlantID(plant.getPlantuid());
                inverter.setOwner(plant.getOwner());
                // Uses an exact match on "4" here, whereas the status checks elsewhere use
                // contains.
                if ("4".equals(inverter.getDeviceStatus())) {
                    return;
                }
                // Only inverter types 0, 1 and 2 open the detail screen
                switch (inverter.getType()) {
                    case "0":
                    case "1":
                    case "2":
                        InverterDetailActivity.launch(mContext, inverter);
                        break;
                    default:
                        break;
                }
            }
        }

        /**
         * The confirm button reads the item at the holder's position when the button is pressed,
         * not when the dialog opened, and hands it to the list presenter for deletion; cancel does
         * nothing beyond closing.
         */
        private void deleteItem() {
            new GoodAlertDialog(mContext).builder()
                    .setMsg(R.string.plant_rb_delete_confirm)
                    .setCanceledOnTouchOutside(false)
                    .setPositiveButton(R.string.confirm, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            inverterListPresenter.deleteInverter(getItem(getAdapterPosition()));
                        }
                    }).setNegativeButton(R.string.cancel, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();
        }

        /**
         * Builds three stat lines per row. Type "2" shows current state, battery direction and
         * added income, and every other type shows running power, today's energy and total energy.
         * Numeric values appear only when greater than zero, so a running power of 0 shows the
         * power label followed by "N/A".
         */
        public void bind(int position) {
            InverterViewModel item = getItem(position);

            String power;
            if ("2".equals(item.getInverter().getType())) {
                if (!StringUtil.isEmpty(item.getDeviceStatusHot())) {
                    power = mContext.getString(R.string.current_state) + item.getDeviceStatusHot();
                } else {
                    power = mContext.getString(R.string.current_state) + "N/A";
                }
            } else {
                if (item.getRunningPower() > 0) {
                    power = AppContextB.getInstance().getString(R.string.plant_tv_power_now, String.valueOf(item.getRunningPower()));
                } else {
                    power = AppContextB.getInstance().getString(R.string.power_now) + "N/A";
                }
            }

            String today;
            if ("2".equals(item.getInverter().getType())) {
                if (!StringUtil.isEmpty(item.getBatteryDirection())) {
                    today = mContext.getString(R.string.battery_state) + item.getBatteryDirection();
                } else {
                    today = mContext.getString(R.string.battery_state) + "N/A";
                }
            } else {
                if (item.geteToday() > 0) {
                    today = AppContextB.getInstance().getString(R.string.plant_tv_today_energy, String.valueOf(item.geteToday()));
                } else {
                    today = AppContextB.getInstance().getString(R.string.today_energy) + "N/A";
                }
            }

            String total;

            if ("2".equals(item.getInverter().getType())) {
                if (item.getProfit() > 0) {
                    // Profit is appended directly followed by its unit, with no separator between
                    // label, value and unit.
                    total = mContext.getString(R.string.coupling_value_added_income) + item.getProfit() + item.getUnit();
                } else {
                    total = mContext.getString(R.string.coupling_value_added_income) + "N/A";
                }
            } else {
                if (item.geteTotal() > 0) {
                    total = AppContextB.getInstance().getString(R.string.plant_tv_total_energy, String.valueOf(item.geteTotal()));
                } else {
                    total = AppContextB.getInstance().getString(R.string.total_energy) + "N/A";
                }
            }

            String warranty;

            // Only a null warranty date falls back to "N/A"; an empty string is shown as is.
            if (item.getWarrantyDate() != null) {
                warranty = AppContextB.getInstance().getString(R.string.inverter_warranty_date) + item.getWarrantyDate();
            } else {
                warranty = AppContextB.getInstance().getString(R.string.inverter_warranty_date) + "N/A";
            }

            // The status string is tested for "1", "2", "3" and "4" in that order and the first
            // match wins, so a status of "24" shows the online icon, "14" shows the alarm icon,
            // and a status with none of them shows offline.
            if (item.getDeviceStatus().contains("1")) {
                iv_status.setImageResource(R.drawable.inveter_alarm);
            } else if (item.getDeviceStatus().contains("2")) {
                iv_status.setImageResource(R.drawable.inveter_online);
            } else if (item.getDeviceStatus().contains("3")) {
                iv_status.setImageResource(R.drawable.inveter_alarm);
            } else if (item.getDeviceStatus().contains("4")) {
                iv_status.setImageResource(R.drawable.inverter_his_icon_sn_list);
            } else {
                iv_status.setImageResource(R.drawable.inveter_offline);
            }

            tv_name.setText(item.getName());
            tv_running_power.setText(power);
            tv_etoday.setText(today);
            tv_etotal.setText(total);
            tv_warranty_date.setText(warranty);
            // The alias line is formatted as label, colon, device name.
            tv_device_alias.setText(String.format("%s:%s",
                    mContext.getString(R.string.inverter_tv_alias),
                    item.getInverter().getDeviceName()));

            // A status containing "4" greys the row, shows the delete icon, replaces the power
            // line with total generation in kWh and hides the other stat lines. Because holders
            // are recycled, the other branch must restore every view changed here.
            if (item.getDeviceStatus().contains("4")) {
                iv_picture.setImageResource(R.drawable.inveter_gray);
                if (plant.getIsShare()) {
                    rl_operation.setVisibility(View.INVISIBLE);
                }
                iv_invest_operation.setImageResource(R.drawable.delete_alarm_icon);
                ll_item_info.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_edittext_accent_round_gray_soild));
                tv_running_power.setText(String.format("%s:%s%s", mContext.getString(R.string.plant_grid_gengration_total), item.geteTotal(), mContext.getString(R.string.kwh)));
                tv_etoday.setVisibility(View.INVISIBLE);
                tv_etotal.setVisibility(View.INVISIBLE);
                tv_warranty_date.setVisibility(View.INVISIBLE);
                tv_device_alias.setVisibility(View.INVISIBLE);
                rl_picture.setBackground(null);
                view_deivde.setBackgroundColor(ContextCompat.getColor(mContext, R.color.plant_operate_line));
            } else {
                // Shared plants never show the operation button; other plants show it again here
                // after a recycled row may have hidden it.
                if (plant.getIsShare()) {
                    rl_operation.setVisibility(View.INVISIBLE);
                } else {
                    rl_operation.setVisibility(View.VISIBLE);
                }
                tv_etoday.setVisibility(View.VISIBLE);
                tv_etotal.setVisibility(View.VISIBLE);
                tv_warranty_date.setVisibility(View.VISIBLE);
                tv_device_alias.setVisibility(View.VISIBLE);
                iv_invest_operation.setImageResource(R.drawable.power_edit);
                ll_item_info.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_edittext_accent_round));
                rl_picture.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_inverter_item));
                view_deivde.setBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_inverter_item_line));

                // With no picture URL the row shows the local drawable from getInverterPic;
                // otherwise Glide loads the URL, showing the light inverter drawable until it
                // arrives.
                if (TextUtils.isEmpty(item.getPicture())) {
                    iv_picture.setImageResource(item.getInverterPic());
                } else {
                    Glide.with(mContext)
                            .load(TextUtils.isEmpty(item.getPicture()) ? (Object) R.drawable.inveter_light : (Object) item.getPicture())
                            .placeholder(R.drawable.inveter_light)
                            .into(iv_picture);
                }
            }
        }
    }
}
