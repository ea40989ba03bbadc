/*
 * Shows each plant as a list row with scaled power and energy figures, an address, a type icon, a
 * status icon and a picture loaded with Glide. Tapping a row opens the detail screen picked by the
 * plant's type, or closes the list when it is in search mode. Tapping the operation area opens a
 * popup dialog whose callbacks start module lookup, deletion behind a password check, favourite
 * toggling or an update, all through the presenter and favourite API passed to the constructor.
 * The row's controls are hidden when the list is in search mode, when there is no presenter, or
 * when the presenter reports demo mode.
 */
package com.pelvenix.operation.ui.adapter;

import com.norverio.air.ui.adapter.ListBaseAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelvenix.operation.AppContextB;
import com.pelvenix.operation.R;
import com.pelvenix.operation.api.imp.GetFavoritaPlantImp;
import com.pelvenix.operation.api.response.GetModuleListResponse;
import com.pelvenix.operation.manager.AuthManager;
import com.pelvenix.operation.model.Plant_java;
import com.pelvenix.operation.sp.GlobalSharedPreference;
import com.pelvenix.operation.ui.activity.LoadMonitoringActivity;
import com.pelvenix.operation.ui.activity.LoadMonitoringGuideActivity;
import com.pelvenix.operation.ui.activity.PlantAcDetailActivity;
import com.pelvenix.operation.ui.activity.PlantGridDetailActivity;
import com.pelvenix.operation.ui.activity.PlantListActivity;
import com.pelvenix.operation.ui.activity.PlantStoreDetailActivity;
import com.pelvenix.operation.ui.presenter.GetModuleListPresenter;
import com.pelvenix.operation.ui.presenter.PlantOperationPresenter;
import com.pelvenix.operation.ui.view.IGetModuleListView;
import com.pelvenix.operation.utils.ToastUtils;
import com.pelvenix.operation.utils.Utils;
import com.pelvenix.operation.utils.ViewUtils;
import com.pelvenix.operation.widget.DeleteAlertDialog;
import com.pelvenix.operation.widget.PlantOperation2Dialog;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

public class PlantListAdapter extends ListBaseAdapter<Plant_java> {
    private PlantOperationPresenter plantOperationPresenter;
    /**
     * Sends favourite changes from the popup; it is used without a null check, so it must be set
     * whenever a presenter is set.
     */
    private GetFavoritaPlantImp favoritaPlantImp;
    public PlantListAdapter(RecyclerView recyclerView, PlantOperationPresenter plantOperationPresenter, GetFavoritaPlantImp favoritaPlantImp) {
        super(recyclerView);
        this.plantOperationPresenter = plantOperationPresenter;
        this.favoritaPlantImp = favoritaPlantImp;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.view_plant_new_item, parent, false);
        return new ItemViewHolder(view);
    }
    /**
     * Maps each bound plant's uid to the picture view that last showed it; binding the same uid
     * again replaces the entry, and entries are never removed here.
     */
    public HashMap<String, ImageView> hashMap = new HashMap<>();

    /**
     * Holds the last favourite value sent by onCollect, "0" or "1"; it is shared by all rows.
     */
    String collect = "";
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        final Plant_java plant = getItem(position);
        String province = plant.getProvince();
        String city = plant.getCity();
        // Province and city win over the full address unless both are empty; a lone null part is
        // written as "null" and then removed by replaceAll.
        String address = "";
        if (TextUtils.isEmpty(province) && TextUtils.isEmpty(city)) {
            address = plant.getAddress();
        } else {
            address = province + " " + city;
        }
        if (address == null)
            address = "";
        address = address.replaceAll("null", "");
        // Each figure is turned into text and then scaled; only system power puts its unit in its
        // own view, so its text has no unit.
        String nowPower = unitTransFor("" + plant.getNowPower(), null, "W", "kW", "MW", "GW");
        String todayEnergy = unitTransFor("" + plant.getTodayElectricity(), null, "kWh", "MWh", "GWh", "TWh");
        String totalEnergy = unitTransFor("" + plant.getTotalElectricity(), null, "kWh", "MWh", "GWh", "TWh");
        String systemPower = unitTransFor("" + plant.getSystemPower(), viewHolder.tv_systempower_unit, "kWp", "MWp", "GWp", "TWp");
        String buildTime = "";
        // Keeps only the text before the first space of the creation string, so a date-and-time
        // value shows just its date part; an empty value shows nothing.
        if (TextUtils.isEmpty(plant.getCreateDateStr()))
            buildTime = "";
        else
            buildTime = TextUtils.isEmpty(plant.getCreateDateStr()) ? "N/A" : plant.getCreateDateStr().split(" ")[0];


        // An empty or null type leaves the icon as it was last set, since no branch runs.
        if (!TextUtils.isEmpty(plant.getType()))
        if (plant.getType().equals("2")) {
            viewHolder.img_plant_icon.setImageResource(R.drawable.power_mixing_icon);
        } else if (plant.getType().equals("1")) {
            viewHolder.img_plant_icon.setImageResource(R.drawable.power_energy_storage_icon);
        } else if ("3".equals(plant.getType())) {
            viewHolder.img_plant_icon.setImageResource(R.drawable.power_coupling_inverter_icon2);
        } else {
            viewHolder.img_plant_icon.setImageResource(R.drawable.power_grid_icon);
        }

        viewHolder.tv_system_power.setText(systemPower);
        viewHolder.tv_name.setText(plant.getPlantname());
        viewHolder.tv_running_power.setText(nowPower);
        viewHolder.tv_etoday.setText(todayEnergy);
        viewHolder.tv_etotal.setText(totalEnergy);
        viewHolder.tv_build_time.setText(buildTime);
        viewHolder.tv_address.setText(address);
        // Only states "1", "2" and "3" set an icon; any other state leaves iv_status unchanged.
        switch (plant.getRunningState()) {
            case "1":
                viewHolder.iv_status.setImageResource(R.drawable.power_online);
                break;
            case "2":
                viewHolder.iv_status.setImageResource(R.drawable.news_alarm_icon);
                break;
            case "3":
                viewHolder.iv_status.setImageResource(R.drawable.power_offline);
                break;
        }

        Object projectpic = plant.getProjectpic();
        // An empty picture path loads the placeholder resource directly instead of asking Glide to
        // load an empty string.
        Glide.with(mContext)
                .load(TextUtils.isEmpty(plant.getProjectpic()) ? R.drawable.ic_placeholder : projectpic)
                .placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder)
                .into(viewHolder.iv_picture);
        hashMap.put(plant.getPlantuid(), viewHolder.iv_picture);
    }

    /**
     * Scales the value to the fitting unit. When a unit view is given, the unit is shown there
     * and left out of the returned text.
     */
    private String unitTransFor(String s, TextView textView, String w, String kw, String mw, String gw) {
        // Empty or unparseable input is returned unchanged, and the unit view is not touched.
        if (TextUtils.isEmpty(s))
            return s;
        double power = 0;
        try {
            power = Double.valueOf(s);
        } catch (Exception e) {
            return s;
        }
        // Values below 1000, negatives included, are shown as parsed with the base unit: "500.0"
        // gives "500.0W".
        if (power < 1e3) {
            if (textView != null)
                textView.setText(w);
            return power + (textView == null ? w : "");
        } else if (power >= 1e3 && power < 1e6) {
            // Divides and truncates to two decimals, without rounding: 1234.5 gives 1.2345, which
            // becomes 1.23, shown as "1.23kW" with no unit view.
            double value = BigDecimal.valueOf(power * 1.0 / 1e3).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
            if (textView != null)
                textView.setText(kw);
            return value + (textView == null ? kw : "");
        } else if (power >= 1e6 && power < 1e9) {
            double value = BigDecimal.valueOf(power * 1.0 / 1e6).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
            if (textView != null)
                textView.setText(mw);
            return value + (textView == null ? mw : "");
        } else if (power >= 1e9) {
            double value = BigDecimal.valueOf(power * 1.0 / 1e9).setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
            if (textView != null)
                textView.setText(gw);
            return value + (textView == null ? gw : "");
        } else {
            if (textView != null)
                textView.setText(w);
            return "" + s;
        }
    }

    private String getStringValue(double values) {
        String value = String.valueOf(values);
        if (value.contains(".")) {
            int dotIndex = value.indexOf(".");
            if (value.length() - dotIndex > 2) {
                value.indexOf(".");
            }
        }
        return "" + values;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView img_plant_icon;
        TextView tv_system_power;
        TextView tv_systempower_unit;
        TextView tv_name;
        TextView tv_running_power;
        TextView tv_etoday;
        TextView tv_etotal;
        TextView tv_address;
        ImageView iv_status;
        ImageView iv_operation;
        TextView tv_build_time;
        LinearLayout ll_operation;
        ImageView iv_picture;

        /**
         * Visibility and listeners are set once per holder, so a change of search mode or demo
         * state affects only holders created after it.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            img_plant_icon = (ImageView) itemView.findViewById(R.id.img_plant_icon);
            tv_system_power = (TextView) itemView.findViewById(R.id.tv_system_power);
            tv_systempower_unit = (TextView) itemView.findViewById(R.id.tv_systempower_unit);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_running_power = (TextView) itemView.findViewById(R.id.tv_running_power);
            tv_etoday = (TextView) itemView.findViewById(R.id.tv_etoday);
            tv_etotal = (TextView) itemView.findViewById(R.id.tv_etotal);
            tv_address = (TextView) itemView.findViewById(R.id.tv_address);
            iv_status = (ImageView) itemView.findViewById(R.id.iv_status);
            iv_operation = (ImageView) itemView.findViewById(R.id.iv_operation);
            tv_build_time = (TextView) itemView.findViewById(R.id.tv_build_time);
            ll_operation = (LinearLayout) itemView.findViewById(R.id.ll_operation);
            if (PlantListActivity.searchMode == 1) {
                ll_operation.setVisibility(View.INVISIBLE);
            }
            iv_picture = (ImageView) itemView.findViewById(R.id.iv_picture);
            if(plantOperationPresenter == null || plantOperationPresenter.isDemo()){
                ll_operation.setVisibility(View.INVISIBLE);
            }
            // With no presenter, neither the row nor the operation area reacts to taps.
            if (plantOperationPresenter != null) {
                ll_operation.setOnClickListener(this);
                itemView.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View view) {
            // Clicks from the whole row and from ll_operation both arrive here; they are told
            // apart only by the id of the view that was clicked.
            int viewId = view.getId();
            if (viewId == R.id.ll_item) {
                Plant_java plant = getItem(getAdapterPosition());
                // Outside search mode, type selects the screen: "1" and "2" open storage detail,
                // "3" opens AC detail, and "0" or anything else, null included, opens grid detail.
                if (PlantListActivity.searchMode == 0) {
                    if ("0".equals(plant.getType())) {
                        PlantGridDetailActivity.launch(mContext, plant);
                    } else if ("1".equals(plant.getType())) {
                        PlantStoreDetailActivity.launch(mContext, plant);
                    } else if ("2".equals(plant.getType())) {
                        PlantStoreDetailActivity.launch(mContext, plant);
                    } else if ("3".equals(plant.getType())) {
                        PlantAcDetailActivity.launch(mContext, plant);
                    } else {
                        PlantGridDetailActivity.launch(mContext, plant);
                    }
                } else {
                    // In search mode a tap only closes the list screen and resets the shared
                    // search mode to 0, so that later lists behave normally.
                    if (mContext instanceof PlantListActivity) {
                        mContext.finish();
                        PlantListActivity.searchMode = 0;
                    }
                }
            } else if (viewId == R.id.ll_operation) {
                // A null favourite counts as "0", so the dialog opens in its not-favourite state.
                String collectstr = getItem(getAdapterPosition()).getFavorite() != null ?
                        getItem(getAdapterPosition()).getFavorite() : "0";
                final boolean opened = collectstr.equals("1");
                final PlantOperation2Dialog plantOperationDialog = new PlantOperation2Dialog(mContext, opened, getItem(getAdapterPosition()).getType());
                plantOperationDialog.setPlant(getItem(getAdapterPosition()));

                // The operation icon shows its pressed image while the popup is open, and this
                // listener restores it when the popup closes.
                plantOperationDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        iv_operation.setImageResource(R.drawable.power_edit);
                    }
                });
                plantOperationDialog.setPlantCollectClickListener(new PlantOperation2Dialog.PlantCollectClickListener() {
                    @Override
                    public void onLoadMonitoring() {
                        // The plant is read before the dialog closes, and the same object is used
                        // in the async callback, so the launch uses the plant that was tapped.
                        final Plant_java plant = getItem(getAdapterPosition());
                        plantOperationDialog.dismiss();
                        // As PlantList4bActivity does: the guide while the plant has no module, else the monitoring screen.
                        new GetModuleListPresenter(new IGetModuleListView() {
                            @Override
                            public void getModuleListStart() {
                            }

                            @Override
                            public void getModuleListFailed(String msg) {
                                // A failure with no message falls back to the generic data error
                                // text.
                                ToastUtils.showShort(TextUtils.isEmpty(msg) ? mContext.getString(R.string.data_error) : msg);
                            }

                            @Override
                            public void getModuleListSuccess(List<GetModuleListResponse.DataBean> list) {
                                if (list == null || list.isEmpty()) {
                                    LoadMonitoringGuideActivity.launch(mContext, plant);
                                } else {
                                    LoadMonitoringActivity.launch(mContext, plant);
                                }
                            }
                        }).getModuleList(plant.getPlantuid());
                    }

                    @Override
                    public void onCreateOpOrder() {
                        // Outside a Chinese environment the popup stays open and only a toast is
                        // shown; otherwise the popup just closes.
                        if (!Utils.isChineseEnv()) {
                            ToastUtils.showShort(R.string.to_be_later_open);
                            return;
                        }
                        plantOperationDialog.dismiss();
                    }

                    @Override
                    public void onDelete() {
                        plantOperationDialog.dismiss();
                        // The plant is taken before the confirm dialog opens, so the later delete
                        // targets this row even if the list changes in between.
                        final Plant_java plantToDelete = getItem(getAdapterPosition());
                        final DeleteAlertDialog deleteAlertDialog = new DeleteAlertDialog(mContext).builder();
                        // Auto-dismiss is off, so the confirm dialog stays open when the password
                        // is empty or wrong and the user can try again.
                        deleteAlertDialog.setTitle(R.string.inverter_message_delete)
                                .setAutoDissmiss(false)
                                .setCanceledOnTouchOutside(false)
                                .setNegativeButton(R.string.cancel,
                                        new View.OnClickListener() {
                                            public void onClick(View v) {
                                                deleteAlertDialog.dismiss();
                                            }
                                        })
                                .setPositiveButton(R.string.confirm, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Hides the keyboard 100 ms later through the shared
                                        // handler, after the button press has been handled.
                                        AppContextB.getMy().getHandler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                ViewUtils.hiddenKeyBoard(mContext);
                                            }
                                        }, 100);
                                        String str = deleteAlertDialog.getMsg();
                                        if (TextUtils.isEmpty(str)) {
                                            Utils.toast(R.string.register_message_enter_password);
                                            return;
                                        }
                                        String storePwd = new GlobalSharedPreference().getPassword();
                                        // The entered text must equal the stored password exactly;
                                        // only then is the delete sent, and only then does the
                                        // dialog close.
                                        if (str.equals(storePwd)) {
                                            plantOperationPresenter.deletePlant(plantToDelete);
                                        } else {
                                            Utils.toast(R.string.password_error);
                                            return;
                                        }
                                        deleteAlertDialog.dismiss();
                                    }
                                }).show();

                    }

                    @Override
                    public void onCollect() {
                        String favorite = getItem(getAdapterPosition()).getFavorite();
                        // Toggles the value as the popup's label reads it: "1" becomes "0", and any
                        // other value, null or empty included, becomes "1".
                        collect = "1".equals(favorite) ? "0" : "1";
                        // The current user's uid is sent as both the first and third argument of
                        // the favourite request.
                        String userUid = AuthManager.getInstance().getUser().getUserUid();
                        favoritaPlantImp.setFavoritePlant2(userUid, getItem(getAdapterPosition()), userUid, collect);
                        plantOperationDialog.dismiss();
                    }

                    @Override
                    public void onUpdate() {
                        plantOperationPresenter.update(getItem(getAdapterPosition()));
                        plantOperationDialog.dismiss();
                    }
                });
                // The popup is shifted left of the operation icon by 75 dp, or by 90 dp when the
                // plant is already a favourite and the language is not "zh".
                float distance = 75;
                if (opened && !AppContextB.language.equals("zh")) {
                    distance = 90;
                }
                plantOperationDialog.showAsDropDown(iv_operation, ViewUtils.getPxFromDp(-distance), 0);
                iv_operation.setImageResource(R.drawable.power_edit_click);
            }
        }
    }

}
