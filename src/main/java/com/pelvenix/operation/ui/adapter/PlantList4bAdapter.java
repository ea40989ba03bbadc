/*
 * Binds a list of Plant_java records to cards showing name, power, energy totals, build date,
 * location, status and cover image, and routes taps on a card to detail screens or to an operation
 * menu. onBindViewHolder fills each card from getItem, while ItemViewHolder decides at creation
 * which controls are visible and handles the clicks. The adapter's isShare flag, the static
 * PlantList4bActivity.searchMode, and whether a non-demo PlantOperationPresenter was supplied
 * together hide the operation and load-monitoring controls and change what a card tap does. The
 * menu's edit and delete entries go through the presenter, favourites through GetFavoritaPlantImp,
 * and load monitoring through an optional listener.
 */
package com.pelvenix.operation.ui.adapter;

import com.norverio.air.ui.adapter.ListBaseAdapter;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelvenix.operation.AppContextB;
import com.pelvenix.operation.R;
import com.pelvenix.operation.api.imp.GetFavoritaPlantImp;
import com.pelvenix.operation.manager.AuthManager;
import com.pelvenix.operation.model.Plant_java;
import com.pelvenix.operation.sp.GlobalSharedPreference;
import com.pelvenix.operation.ui.activity.AuthorizationListActivity;
import com.pelvenix.operation.ui.activity.PlantAcDetailActivity;
import com.pelvenix.operation.ui.activity.PlantGridDetailActivity;
import com.pelvenix.operation.ui.activity.PlantList4bActivity;
import com.pelvenix.operation.ui.activity.PlantStoreDetailActivity;
import com.pelvenix.operation.ui.presenter.PlantOperationPresenter;
import com.pelvenix.operation.utils.Utils;
import com.pelvenix.operation.utils.ViewUtils;
import com.pelvenix.operation.widget.DeleteAlertDialog;
import com.pelvenix.operation.widget.PlantOperationWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PlantList4bAdapter extends ListBaseAdapter<Plant_java> {

    public HashMap<String, ImageView> hashMap = new HashMap<>();
    String collect = "";
    /**
     * May be null; a null presenter hides the operation controls and leaves every click listener
     * unset.
     */
    private PlantOperationPresenter plantOperationPresenter;
    /**
     * Used only by the favourite toggle in the operation menu.
     */
    private GetFavoritaPlantImp favoritaPlantImp;

    public PlantList4bAdapter(RecyclerView mRecyclerView, PlantOperationPresenter presenter, GetFavoritaPlantImp favoritaPlantImp) {
        super(mRecyclerView);
        this.plantOperationPresenter = presenter;
        this.favoritaPlantImp = favoritaPlantImp;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every position uses the same card layout; there is no header type here.
        View itemView = mInflater.inflate(R.layout.view_plant_new_item4b, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        final Plant_java oItem = getItem(position);

        String runningPower = String.valueOf(oItem.getNowPower());
        String etoday = String.valueOf(oItem.getTodayElectricity());
        String etotal = String.valueOf(oItem.getTotalElectricity());
        // Holds the plant's address, which is shown in the location field.
        String plantName = oItem.getAddress();
        // Yields the part of the creation date before the first space, or an empty string when the
        // date is null or empty.
        String createDate = !TextUtils.isEmpty(oItem.getCreateDateStr()) ? !TextUtils.isEmpty(oItem.getCreateDateStr()) ? oItem.getCreateDateStr().split(" ")[0] : "N/A" : "";

        // With a null or empty type, neither the type icon nor the load-monitoring visibility is
        // set here, so both stay as they were before.
        if (!TextUtils.isEmpty(oItem.getType())) {
            switch (oItem.getType()) {
                case "1":
                    itemViewHolder.tv_load_monitoring.setVisibility(View.GONE);
                    itemViewHolder.img_plant_icon.setImageResource(R.drawable.power_energy_storage_icon_blue);
                    break;
                case "2":
                    itemViewHolder.tv_load_monitoring.setVisibility(View.GONE);
                    itemViewHolder.img_plant_icon.setImageResource(R.drawable.power_mixing_icon_green);
                    break;
                case "3":
                    itemViewHolder.tv_load_monitoring.setVisibility(View.GONE);
                    itemViewHolder.img_plant_icon.setImageResource(R.drawable.power_coupling_inverter_icon2);
                    break;
                default:
                    // Any other type, "0" included, gets the grid icon and shows load monitoring
                    // only for a non-shared list outside search mode with a non-demo presenter,
                    // the same condition the holder's constructor checks.
                    itemViewHolder.tv_load_monitoring.setVisibility(isShare || PlantList4bActivity.searchMode == 1 || plantOperationPresenter == null || plantOperationPresenter.isDemo() ? View.GONE : View.VISIBLE);
                    itemViewHolder.img_plant_icon.setImageResource(R.drawable.power_grid_icon_red);
                    break;
            }
        }

        itemViewHolder.tv_name.setText(oItem.getPlantname());
        itemViewHolder.tv_running_power.setText(runningPower);
        itemViewHolder.tv_etoday.setText(etoday);
        itemViewHolder.tv_etotal.setText(etotal);
        itemViewHolder.tv_build_time.setText(createDate);
        itemViewHolder.tv_location.setText(plantName);

        // Values other than "1", "2" and "3" leave the status icon unchanged.
        switch (oItem.getRunningState()) {
            case "1":
                itemViewHolder.iv_status.setImageResource(R.drawable.power_online);
                break;
            case "2":
                itemViewHolder.iv_status.setImageResource(R.drawable.news_alarm_icon);
                break;
            case "3":
                itemViewHolder.iv_status.setImageResource(R.drawable.power_offline);
                break;
        }
        // Glide uses the default image while loading, on error and when the cover is null, and
        // crops the cover to fill the view.
        Glide.with(mContext)
                .load(oItem.getPlantCover())
                .placeholder(R.drawable.ic_img_default)
                .error(R.drawable.ic_img_default)
                .fallback(R.drawable.ic_img_default).centerCrop()
                .into(itemViewHolder.iv_plant_img);
    }


    class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView img_plant_icon, iv_plant_img, iv_status, iv_operation;
        TextView tv_name, tv_running_power, tv_etoday, tv_etotal, tv_build_time, tv_location, tv_load_monitoring, tv_operation;

        public ItemViewHolder(View itemView) {
            super(itemView);
            img_plant_icon = itemView.findViewById(R.id.img_plant_icon);
            iv_plant_img = itemView.findViewById(R.id.iv_plant_img);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_running_power = itemView.findViewById(R.id.tv_running_power);
            tv_etoday = itemView.findViewById(R.id.tv_etoday);
            tv_etotal = itemView.findViewById(R.id.tv_etotal);

            iv_status = itemView.findViewById(R.id.iv_status);
            iv_operation = itemView.findViewById(R.id.iv_operation);
            tv_build_time = itemView.findViewById(R.id.tv_build_time);
            tv_location = itemView.findViewById(R.id.tv_location);
            tv_load_monitoring = itemView.findViewById(R.id.tv_load_monitoring);
            tv_operation = itemView.findViewById(R.id.tv_operation);

            // Checked once per holder, so the operation controls follow the isShare and searchMode
            // values present when the holder was created; of these controls, only load monitoring
            // is set again in onBindViewHolder, and only for the default type.
            if (PlantList4bActivity.searchMode == 1 || plantOperationPresenter == null || plantOperationPresenter.isDemo() || isShare) {//分享列表+搜索列表 共用参数
                iv_operation.setVisibility(View.GONE);
                tv_operation.setVisibility(View.GONE);
                tv_load_monitoring.setVisibility(View.GONE);
            }
            // Without a presenter no listener is set, so taps on the card, load monitoring and
            // operation controls do nothing.
            if (plantOperationPresenter != null) {
                tv_load_monitoring.setOnClickListener(this);
                tv_operation.setOnClickListener(this);
                itemView.setOnClickListener(this);
            }
        }


        @Override
        public void onClick(View view) {
            // Utils.isFastClick filters rapid repeat taps so that a double tap does not open two
            // screens or menus.
            if (!Utils.isFastClick()) {
                Plant_java oItem = getItem(getAdapterPosition());
                // Stamps the adapter's flag onto the item so the item carries it; the operation
                // menu below checks it.
                oItem.setIsShare(isShare);
                int id = view.getId();
                // The whole-card listener is set on itemView, so this branch runs when the card's
                // root view has the ll_item id.
                if (id == R.id.ll_item) {
                    // Normal mode opens a detail screen by type: "0" opens the grid screen, "1"
                    // and "2" the storage screen, and "3" the AC screen; any other type does
                    // nothing.
                    if (PlantList4bActivity.searchMode == 0) {
                        switch (String.valueOf(oItem.getType())) {
                            case "0":
                                PlantGridDetailActivity.launch(mContext, oItem);
                                break;
                            case "1":
                                PlantStoreDetailActivity.launch(mContext, oItem);
                                break;
                            case "2":
                                PlantStoreDetailActivity.launch(mContext, oItem);
                                break;
                            case "3":
                                PlantAcDetailActivity.launch(mContext, oItem);
                                break;
                        }
                    } else {
                        // In search mode a card tap closes the search screen and then resets the
                        // static mode to 0, so later holders and binds act in normal mode.
                        if (mContext instanceof PlantList4bActivity) {
                            mContext.finish();
                            PlantList4bActivity.searchMode = 0;
                        }
                    }
                } else if (id == R.id.tv_load_monitoring) {
                    if (onLoadMonitoringListener != null) {
                        onLoadMonitoringListener.gotoLoadMonitoring(getItem(getAdapterPosition()));
                    }
                } else if (id == R.id.tv_operation) {
                    // Shared plants get only the edit and delete entries; non-shared plants also
                    // get the share list and the favourite toggle.
                    List<PlantOperationWindow.WindowItem> mList = new ArrayList<>();
                    if (!oItem.getIsShare()) {
                        mList.add(new PlantOperationWindow.WindowItem(mContext.getString(R.string.plant_rb_shareList), () -> {
                            Intent intent = new Intent(mContext, AuthorizationListActivity.class);
                            // Looks up the item again when the entry is chosen, using the holder's
                            // current position.
                            Plant_java plant = getItem(getAdapterPosition());
                            if (plant != null) {
                                intent.putExtra("plant", plant);
                            }
                            mContext.startActivity(intent);
                            return true;
                        }));
                        // The label and the request follow the current favourite value: "1" shows
                        // cancel and sends "0", and anything else shows collect and sends "1".
                        mList.add(new PlantOperationWindow.WindowItem(mContext.getString("1".equals(oItem.getFavorite()) ? R.string.plant_cancel_collect : R.string.plant_collect), () -> {
                            String userId = AuthManager.getInstance().getUser().getUserUid();
                            favoritaPlantImp.setFavoritePlant2(userId, getItem(getAdapterPosition()), userId, "1".equals(getItem(getAdapterPosition()).getFavorite()) ? "0" : "1");
                            return true;
                        }));
                    }
                    mList.add(new PlantOperationWindow.WindowItem(mContext.getString(R.string.plant_rb_edit), () -> {
                        plantOperationPresenter.update(getItem(getAdapterPosition()));
                        return true;
                    }));
                    mList.add(new PlantOperationWindow.WindowItem(mContext.getString(R.string.plant_rb_delete), () -> {
                        final DeleteAlertDialog deleteAlertDialog = new DeleteAlertDialog(mContext).builder();
                        // Auto dismiss is off, so the dialog stays open after an empty or wrong
                        // password and closes only on cancel or a successful delete.
                        deleteAlertDialog.setTitle(R.string.delete_confirm).setAutoDissmiss(false)
                                .setCanceledOnTouchOutside(false)
                                .setNegativeButton(R.string.cancel, (View vv) -> {
                                    deleteAlertDialog.dismiss();
                                })
                                .setPositiveButton(R.string.confirm, (View vv) -> {
                                    // Hides the keyboard 100 ms later on the app's handler, after
                                    // the rest of this click handler has run.
                                    AppContextB.getMy().getHandler().postDelayed(() -> {
                                        ViewUtils.hiddenKeyBoard(mContext);
                                    }, 100);
                                    String password = deleteAlertDialog.getMsg();
                                    if (TextUtils.isEmpty(password)) {
                                        Utils.toast(R.string.register_message_enter_password);
                                        return;
                                    }

                                    // The typed text must equal the password stored in
                                    // GlobalSharedPreference before deletePlant is called.
                                    if (!password.equals(new GlobalSharedPreference().getPassword())) {
                                        Utils.toast(R.string.password_error);
                                        return;
                                    }
                                    // Deletes the item captured when the menu was opened, not one
                                    // looked up again by position.
                                    plantOperationPresenter.deletePlant(oItem);
                                    deleteAlertDialog.dismiss();
                                }).show();
                        return true;
                    }));
                    // Shows the menu as a drop-down under the operation text, offset 10 downward.
                    new PlantOperationWindow.Builder(mContext)
                            .itemList(mList)
                            .create()
                            .showAsDropDown(tv_operation, 0, 10);
                }
            }
        }
    }

    //判断是否是分享Plant
    private boolean isShare;

    /**
     * Sets the flag read by onBindViewHolder and by new holders, and stamped onto items on click.
     */
    public void isShare(boolean isShare) {
        this.isShare = isShare;
    }


    private OnLoadMonitoringListener onLoadMonitoringListener;

    /**
     * Optional; without a listener the load-monitoring tap is ignored.
     */
    public void setOnLoadMonitoringListener(OnLoadMonitoringListener onLoadMonitoringListener) {
        this.onLoadMonitoringListener = onLoadMonitoringListener;
    }

    /**
     * Implemented by the host to open load monitoring for the tapped plant.
     */
    public interface OnLoadMonitoringListener {
        void gotoLoadMonitoring(Plant_java oItem);
    }

}
