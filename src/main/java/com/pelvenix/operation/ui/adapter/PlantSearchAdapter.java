/*
 * Drives a plant search screen on a RecyclerView whose position 0 is a search form and whose other
 * positions are plant rows. The form collects a name, serial, capacity, owner, country, region,
 * status and type, then hands them to the search presenter. For China, a province, city and area
 * chain is loaded in the background and cached in three lists that the form's pickers read from.
 * Each plant row shows live figures and opens a detail screen, and when an operation presenter is
 * present and not in demo mode it also offers update, delete and share actions.
 */
package com.pelvenix.operation.ui.adapter;

import com.norverio.air.ui.adapter.ListBaseAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelvenix.operation.AppContextB;
import com.pelvenix.operation.R;
import com.pelvenix.operation.api.JsonHttpClient;
import com.pelvenix.operation.api.response.GetProvincesListResponse;
import com.pelvenix.operation.manager.GlobalDataManager;
import com.pelvenix.operation.model.CountryStore;
import com.pelvenix.operation.model.Plant_java;
import com.pelvenix.operation.sp.GlobalSharedPreference;
import com.pelvenix.operation.ui.activity.PlantGridDetailActivity;
import com.pelvenix.operation.ui.activity.PlantStoreDetailActivity;
import com.pelvenix.operation.ui.presenter.PlantOperationPresenter;
import com.pelvenix.operation.ui.presenter.PlantSearchPresenter;
import com.pelvenix.operation.utils.Utils;
import com.pelvenix.operation.utils.ViewUtils;
import com.pelvenix.operation.widget.DarkProgressDialog;
import com.pelvenix.operation.widget.DeleteAlertDialog;
import com.pelvenix.operation.widget.ListDialog;
import com.pelvenix.operation.widget.PlantOperationDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Adapter over Plant_java rows in which index 0 always holds an empty placeholder, so the data
 * list and adapter positions line up one to one with the header counted in.
 */
public class PlantSearchAdapter extends ListBaseAdapter<Plant_java> {

    private static final int TYPE_HEADER = 0;  // search form row
    private static final int TYPE_ITEM = 1;  // plant row
    private PlantSearchPresenter plantSearchPresenter;
    private PlantOperationPresenter plantOperationPresenter;
    /**
     * Maps a plant uid to the ImageView that last showed that plant's picture. It is filled during
     * bind and is public so code outside the adapter can reach it.
     */
    public HashMap<String, ImageView> hashMap = new HashMap<>();
    /**
     * Holds whatever was passed to setTotalPage; nothing in this adapter reads it.
     */
    public int totalPage;
    /**
     * Province, city and area lists are cached here by the background loaders and read by the
     * header's pickers. Each one is cleared and refilled in place, so the pickers always see the
     * latest non-empty result.
     */
    private List<GetProvincesListResponse.Provinces_area> provincesList = new ArrayList<>();
    private List<GetProvincesListResponse.Provinces_area> citysList = new ArrayList<>();
    private List<GetProvincesListResponse.Provinces_area> areasList = new ArrayList<>();
    /**
     * Picker dialogs are created once per header holder and reused, so each open replaces their
     * data and item listener.
     */
    private ListDialog currencyProvinces, currencyCitys, currencyAreas;
    /**
     * Created by the header holder's constructor and shared by the three loaders. It stays null
     * until a header has been created, which is why each loader checks it for null.
     */
    private DarkProgressDialog darkProgressDialog;

    /**
     * The constructor adds one placeholder item so that position 0 is taken by the header even
     * before any data arrives.
     */
    public PlantSearchAdapter(RecyclerView recyclerView, PlantSearchPresenter plantSearchPresenter, PlantOperationPresenter plantOperationPresenter) {
        super(recyclerView);
        this.plantSearchPresenter = plantSearchPresenter;
        this.plantOperationPresenter = plantOperationPresenter;
        // placeholder item occupying the header position
        addItem(new Plant_java());
    }

    /**
     * This inserts a placeholder at index 0 of the caller's own list before handing it on. A list
     * of 5 plants therefore becomes 6 items, with the plants at positions 1 to 5.
     */
    @Override
    public synchronized void setData(List<Plant_java> data) {
        // keep position 0 reserved for the search header
        data.add(0, new Plant_java());
        super.setData(data);
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type other than the header gets a plant row layout.
        if (viewType != TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_storeplant_item, parent, false);
            return new ItemViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_plant_search, parent, false);
            return new HeaderViewHolder(view);
        }
    }

    /**
     * Only plant rows are rebound. The header holder keeps its field text and selected codes
     * across scrolling for as long as RecyclerView keeps that holder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            itemViewHolder.bind(position);
        }
    }

    /**
     * A plant row. Clicks go through one listener that switches on the clicked view's id.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tv_num, tv_system_power, tv_name, tv_running_power, tv_etoday, tv_etotal, tv_address;
        ImageView img_plant_icon, iv_status, iv_operation, iv_picture;
        RelativeLayout relativeLayout;

        ItemViewHolder(View itemView) {
            super(itemView);
            tv_num = (TextView) itemView.findViewById(R.id.tv_num);
            img_plant_icon = (ImageView) itemView.findViewById(R.id.img_plant_icon);
            tv_system_power = (TextView) itemView.findViewById(R.id.tv_system_power);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_running_power = (TextView) itemView.findViewById(R.id.tv_running_power);
            tv_etoday = (TextView) itemView.findViewById(R.id.tv_etoday);
            tv_etotal = (TextView) itemView.findViewById(R.id.tv_etotal);
            tv_address = (TextView) itemView.findViewById(R.id.tv_address);
            iv_status = (ImageView) itemView.findViewById(R.id.iv_status);
            iv_operation = (ImageView) itemView.findViewById(R.id.iv_operation);
            iv_picture = (ImageView) itemView.findViewById(R.id.iv_picture);
            relativeLayout = (RelativeLayout) itemView.findViewById(R.id.relativeLayout);
            // Raising the operation area to the front lets it draw over, and receive touches
            // before, the overlapping views in the row.
            relativeLayout.bringToFront();
            // Without an operation presenter, or in demo mode, the operation button is hidden, so
            // the action menu cannot be opened.
            if (plantOperationPresenter == null || plantOperationPresenter.isDemo()) {
                relativeLayout.setVisibility(View.GONE);
            }
            // Click listeners are attached only when a presenter exists, so rows are not clickable
            // when it is null.
            if (plantOperationPresenter != null) {
                relativeLayout.setOnClickListener(this);
                itemView.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View v) {
            // The adapter position is read at click time rather than stored at bind time, so it
            // stays correct after items shift.
            switch (v.getId()) {
                case R.id.ll_item:
                    Plant_java plant = getItem(getAdapterPosition());
                    // Type "0" opens the grid detail screen. Type "1" and every other value open
                    // the store detail screen.
                    if (plant.getType().equals("0")) {
                        PlantGridDetailActivity.launch(mContext, plant);
                    } else if (plant.getType().equals("1")) {
                        PlantStoreDetailActivity.launch(mContext, plant);
                    } else {
                        PlantStoreDetailActivity.launch(mContext, plant);
                    }
                    break;
                case R.id.relativeLayout:
                    // A plant type of "2" marks the row as hybrid for the operation dialog. This
                    // is a different field from getType, which picks the detail screen and the
                    // icon.
                    boolean isHybrid = getItem(getAdapterPosition()).getPlantType().equals("2");
                    PlantOperationDialog plantOperationDialog = new PlantOperationDialog(mContext, isHybrid, 0, 0);
                    plantOperationDialog.setPlantOperationClickListener(new PlantOperationDialog.PlantOperationClickListener() {
                        @Override
                        public void onUpdate() {
                            // The item is looked up again at the moment update is chosen, not at
                            // the moment the menu was opened.
                            plantOperationPresenter.update(getItem(getAdapterPosition()));
                            plantOperationDialog.dismiss();
                        }

                        @Override
                        public void onDelete() {
                            plantOperationDialog.dismiss();
                            // The plant is captured before the confirmation dialog is shown, so
                            // the later confirm deletes this item even if adapter positions change
                            // meanwhile.
                            final Plant_java plantToDelete = getItem(getAdapterPosition());
                            DeleteAlertDialog deleteAlertDialog = new DeleteAlertDialog(mContext).builder();
                            // Auto-dismiss is turned off, so the early returns below leave the
                            // dialog open for another try. The explicit dismiss calls are what
                            // close it.
                            deleteAlertDialog
                                    .setTitle(R.string.inverter_message_delete)
                                    .setAutoDissmiss(false)
                                    .setCanceledOnTouchOutside(false)
                                    .setNegativeButton(R.string.cancel, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            deleteAlertDialog.dismiss();
                                        }
                                    }).setPositiveButton(R.string.confirm, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Hiding the keyboard is posted 100 ms later on the app
                                    // handler rather than done inline.
                                    AppContextB.getMy().getHandler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            ViewUtils.hiddenKeyBoard(mContext);
                                        }
                                    }, 100);
                                    // The typed text must be non-empty and must equal the password
                                    // stored in GlobalSharedPreference. Either failure shows a
                                    // toast and leaves the dialog up without deleting anything.
                                    String password = deleteAlertDialog.getMsg();
                                    if (TextUtils.isEmpty(password)) {
                                        Utils.toast(R.string.register_message_enter_password);
                                        return;
                                    } else if (!password.equals(new GlobalSharedPreference().getPassword())) {
                                        Utils.toast(R.string.password_error);
                                        return;
                                    }
                                    // Deletion is delegated to the presenter. This adapter does
                                    // not remove the row itself.
                                    plantOperationPresenter.deletePlant(plantToDelete);
                                    deleteAlertDialog.dismiss();
                                }
                            }).show();
                        }

                        @Override
                        public void onUpdatePower() {
                            plantOperationDialog.dismiss();
                        }

                        @Override
                        public void onShare() {
                            // The presenter receives the plant together with its plant type
                            // string.
                            plantOperationPresenter.sharePlant(getItem(getAdapterPosition()), getItem(getAdapterPosition()).getPlantType());
                            plantOperationDialog.dismiss();
                        }

                        @Override
                        public void remote() {
                        }
                    });
                    // Shown as a drop-down anchored to the operation icon, shifted 60 dp to the
                    // left.
                    plantOperationDialog.showAsDropDown(iv_operation, ViewUtils.getPxFromDp(-60), 0);
            }
        }

        /**
         * Builds the row text from the plant at this position. Each figure greater than zero is
         * formatted into its own label, while zero or a negative value shows the plain label
         * followed by "N/A".
         */
        void bind(int position) {
            Plant_java plant = getItem(position);
            String flag = "N/A", now_power, today_electricity, total_electricity,string1 = "N/A";
            // Example: a now power of 3.5 yields the plant_tv_power_now string with "3.5" filled
            // in. A now power of 0 yields the power_now string followed by "N/A".
            if (plant.getNowPower() > 0) {
                now_power = AppContextB.getInstance().getString(R.string.plant_tv_power_now, plant.getNowPower() + "");
            } else {
                now_power = AppContextB.getInstance().getString(R.string.power_now) + flag;
            }

            if (plant.getTodayElectricity() > 0) {
                today_electricity = AppContextB.getInstance().getString(R.string.plant_tv_today_energy, String.valueOf(plant.getTodayElectricity()));
            } else {
                today_electricity = AppContextB.getInstance().getString(R.string.today_energy) + flag;
            }
            if (plant.getTotalElectricity() > 0) {
                total_electricity = AppContextB.getInstance().getString(R.string.plant_tv_total_energy, String.valueOf(plant.getTotalElectricity()));
            } else {
                total_electricity = AppContextB.getInstance().getString(R.string.total_energy) + flag;
            }
            // Because the header takes position 0, the first plant is numbered 1.
            tv_num.setText(String.valueOf(position));
            // Type "2" gets the mixing icon, "1" gets the storage icon, and any other value gets
            // the network icon.
            if (plant.getType().equals("2")) {
                img_plant_icon.setImageResource(R.drawable.mixing_power_station);
            } else if (plant.getType().equals("1")) {
                img_plant_icon.setImageResource(R.drawable.energy_storage_icon);
            } else {
                img_plant_icon.setImageResource(R.drawable.network_icon);
            }
            // An empty system power shows "N/A". Otherwise "kWp" is appended, so "10" is shown as
            // "10kWp".
            tv_system_power.setText(!TextUtils.isEmpty(plant.getSystemPower()) ? plant.getSystemPower() + "kWp" : string1);
            tv_name.setText(plant.getPlantname());
            tv_running_power.setText(now_power);
            tv_etoday.setText(today_electricity);
            tv_etotal.setText(total_electricity);
            tv_address.setText(mContext.getString(R.string.plant_tv_address, plant.getAddress()));
            // Only the exact value "Y" counts as online. Any other value shows the disabled icon.
            iv_status.setImageResource(plant.getIsOnline().equals("Y") ? R.drawable.ic_plant_enable : R.drawable.ic_plant_unable);

            String projectpic = plant.getProjectpic();
            // An empty picture path loads the placeholder resource directly. The placeholder is
            // also used while loading and on error.
            Glide.with(mContext).load(TextUtils.isEmpty(plant.getProjectpic()) ? R.drawable.ic_placeholder : projectpic).placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder).into(iv_picture);
            // Since holders are recycled, this entry records the ImageView that most recently
            // showed the plant.
            hashMap.put(plant.getPlantuid(), iv_picture);
        }
    }

    /**
     * The search form at position 0. It keeps the selected region, status and type codes in its
     * own fields and reads the shared region lists from the adapter.
     */
    private class HeaderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private EditText et_plant_name, et_sn_code, et_capacity, et_owner, et_city;
        private TextView et_status, et_plant_status, et_country, tv_china_province, tv_china_city, tv_china_area;
        private ImageView iv_search;
        /**
         * Codes start empty, meaning no filter. status has no initializer, so it stays null until
         * the status picker is used.
         */
        private String countryCode = "", provinceCode = "", cnCityCode = "", areaCode = "", status, plantType = "";
        TableRow row_forgien_city, row_china_province, row_china_city, row_china_area;

        HeaderViewHolder(View itemView) {
            super(itemView);
            // Assigns the adapter-wide progress dialog, making it available to getProvinces, which
            // is called a few lines below.
            darkProgressDialog = new DarkProgressDialog(mContext);
            et_plant_name = (EditText) itemView.findViewById(R.id.et_plant_name);
            et_sn_code = (EditText) itemView.findViewById(R.id.et_sn_code);
            et_capacity = (EditText) itemView.findViewById(R.id.et_capacity);
            et_owner = (EditText) itemView.findViewById(R.id.et_owner);
            et_country = (TextView) itemView.findViewById(R.id.et_country);
            et_city = (EditText) itemView.findViewById(R.id.et_city);
            et_status = (TextView) itemView.findViewById(R.id.et_status);
            et_plant_status = (TextView) itemView.findViewById(R.id.et_plant_status);
            iv_search = (ImageView) itemView.findViewById(R.id.iv_search);

            row_forgien_city = (TableRow) itemView.findViewById(R.id.row_forgien_city);
            row_china_province = (TableRow) itemView.findViewById(R.id.row_china_province);
            row_china_city = (TableRow) itemView.findViewById(R.id.row_china_city);
            row_china_area = (TableRow) itemView.findViewById(R.id.row_china_area);

            tv_china_province = (TextView) itemView.findViewById(R.id.tv_china_province);
            tv_china_city = (TextView) itemView.findViewById(R.id.tv_china_city);
            tv_china_area = (TextView) itemView.findViewById(R.id.tv_china_area);

            // The three region pickers are created once here and reused on every open.
            currencyProvinces = new ListDialog(mContext);
            currencyCitys = new ListDialog(mContext);
            currencyAreas = new ListDialog(mContext);
            // Provinces are loaded as soon as the form exists, so the province picker has data
            // before the user reaches it.
            getProvinces();

            // countryCode is still empty at this point, so the constructor always takes the non-CN
            // branch and starts with the free-text city row shown.
            if (countryCode.equalsIgnoreCase("CN")) {
                row_forgien_city.setVisibility(View.GONE);
                row_china_province.setVisibility(View.VISIBLE);
                row_china_city.setVisibility(View.VISIBLE);
                row_china_area.setVisibility(View.VISIBLE);
            } else {
                row_forgien_city.setVisibility(View.VISIBLE);
                row_china_province.setVisibility(View.GONE);
                row_china_city.setVisibility(View.GONE);
                row_china_area.setVisibility(View.GONE);
            }

            iv_search.setOnClickListener(this);
            et_country.setOnClickListener(this);

            et_status.setOnClickListener(this);
            et_plant_status.setOnClickListener(this);

            tv_china_province.setOnClickListener(this);
            tv_china_city.setOnClickListener(this);
            tv_china_area.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // The search reads the text fields at click time but uses the stored codes for the
                // picker-based filters. The trailing literal arguments are passed unchanged on
                // every search.
                case R.id.iv_search:

                    // The page counter is reset before searching, so a new search starts from the
                    // first page.
                    plantSearchPresenter.resetPage();
                    plantSearchPresenter.searchPlant(et_plant_name.getText().toString(),
                            et_sn_code.getText().toString(),
                            et_capacity.getText().toString(),
                            et_owner.getText().toString(),
                            countryCode,
                            provinceCode,
                            cnCityCode,
                            areaCode,
                            et_city.getText().toString(),
                            status,
                            plantType,
                            "", "", 1, 0);
                    break;

                case R.id.et_country:
                    ListDialog currency = new ListDialog(mContext);
                    currency.show();
                    List<CountryStore> data = GlobalDataManager.getInstance().getCountryStoreList();

                    // Both arrays are one longer than the country list. Slot 0 is "All" with code
                    // "", and country i sits at slot i+1. Picking slot 3, for example, uses
                    // data.get(2).getCode().
                    final String[] realData = new String[data.size() + 1];
                    final String[] realDataname = new String[data.size() + 1];

                    realData[0] = mContext.getString(R.string.search_plant_tv_all);
                    realDataname[0] = "";
                    for (int i = 0; i < data.size(); i++) {
                        realData[i + 1] = data.get(i).getCountryName();
                        realDataname[i + 1] = data.get(i).getCode();
                    }
                    currency.setData(realData);
                    currency.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            et_country.setText(currency.getData()[position]);
                            // Choosing "All" clears only the country code. Region codes, region
                            // texts and row visibility keep their previous values.
                            if (position == 0) {
                                countryCode = "";
                            } else {
                                // Choosing a specific country resets every region code and text,
                                // so no filter from an earlier country carries over into the next
                                // search.
                                countryCode = realDataname[position];
                                provinceCode = "";
                                cnCityCode = "";
                                areaCode = "";

                                tv_china_province.setText("");
                                tv_china_city.setText("");
                                tv_china_area.setText("");
                                et_city.setText("");

                                if (countryCode.equalsIgnoreCase("CN")) {
                                    row_forgien_city.setVisibility(View.GONE);
                                    row_china_province.setVisibility(View.VISIBLE);
                                    row_china_city.setVisibility(View.VISIBLE);
                                    row_china_area.setVisibility(View.VISIBLE);
                                } else {
                                    row_forgien_city.setVisibility(View.VISIBLE);
                                    row_china_province.setVisibility(View.GONE);
                                    row_china_city.setVisibility(View.GONE);
                                    row_china_area.setVisibility(View.GONE);
                                }
                            }
                            currency.dismiss();
                        }
                    });
                    break;
                case R.id.tv_china_province:
                    // The province picker opens only after a country has been chosen and only once
                    // provinces have loaded. Otherwise the tap does nothing, with no message.
                    if (TextUtils.isEmpty(et_country.getText().toString())) {
                        return;
                    }
                    // The province arrays use the same layout as the country arrays: "All" with
                    // code "" at slot 0, then the list shifted by one.
                    if (provincesList == null || provincesList.size() < 1) {
                        return;
                    }
                    currencyProvinces.show();

                    final String[] provinceData = new String[provincesList.size() + 1];
                    final String[] provinceDataCode = new String[provincesList.size() + 1];
                    provinceData[0] = mContext.getString(R.string.search_plant_tv_all);
                    provinceDataCode[0] = "";
                    for (int i = 0; i < provincesList.size(); i++) {
                        provinceData[i + 1] = provincesList.get(i).getName();
                        provinceDataCode[i + 1] = provincesList.get(i).getCode();
                    }
                    currencyProvinces.setData(provinceData);
                    currencyProvinces.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            tv_china_province.setText(currencyProvinces.getData()[position]);
                            // Picking a province starts an asynchronous city load. Picking "All"
                            // clears the cached cities instead, so the city picker will refuse to
                            // open.
                            provinceCode = provinceDataCode[position];
                            if (TextUtils.isEmpty(provinceCode)) {
                                citysList.clear();
                            } else {
                                getCitysList(provinceCode, tv_china_city);
                            }
                            // The city and area selections are reset at once on any province
                            // choice, before the city load returns.
                            tv_china_city.setText("");
                            tv_china_area.setText("");
                            cnCityCode = "";
                            areaCode = "";
                            currencyProvinces.dismiss();
                        }
                    });
                    break;
                case R.id.tv_china_city:
                    // The city picker needs province text and a non-empty city cache. An empty
                    // cache also triggers a new province load.
                    if (TextUtils.isEmpty(tv_china_province.getText().toString())) {
                        Utils.toastShort(R.string.select_province);
                        return;
                    }
                    // An empty city list re-requests provinces and then returns, so the user must
                    // pick a province again to fill the cities.
                    if (citysList == null || citysList.size() < 1) {
                        Utils.toastShort(R.string.select_province);
                        getProvinces();
                        return;
                    }
                    currencyCitys.show();
                    final String[] citysName = new String[citysList.size() + 1];
                    final String[] codecity = new String[citysList.size() + 1];
                    citysName[0] = mContext.getString(R.string.search_plant_tv_all);
                    codecity[0] = "";
                    for (int i = 0; i < citysList.size(); i++) {
                        citysName[i + 1] = citysList.get(i).getName();
                        codecity[i + 1] = citysList.get(i).getCode();
                    }
                    currencyCitys.setData(citysName);
                    currencyCitys.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            tv_china_city.setText(currencyCitys.getData()[position]);
                            // The city works like the province one level down: a real code loads
                            // its areas, and "All" clears the cached areas.
                            cnCityCode = codecity[position];
                            if (TextUtils.isEmpty(cnCityCode)) {
                                areasList.clear();
                            } else {
                                getAreasList(codecity[position]);
                            }
                            tv_china_area.setText("");
                            areaCode = "";
                            currencyCitys.dismiss();
                        }
                    });
                    break;
                case R.id.tv_china_area:
                    // The area picker needs both province and city text plus a loaded area list.
                    // Each failed check shows a toast and returns.
                    if (TextUtils.isEmpty(tv_china_province.getText().toString())) {
                        Utils.toastShort(R.string.select_province);
                        return;
                    }
                    if (TextUtils.isEmpty(tv_china_city.getText().toString())) {
                        Utils.toastShort(R.string.select_city);
                        return;
                    }
                    if (areasList == null || areasList.size() < 1) {
                        Utils.toastShort(R.string.select_city);
                        return;
                    }
                    currencyAreas.show();
                    final String[] areaName = new String[areasList.size() + 1];
                    final String[] codeArea = new String[areasList.size() + 1];
                    areaName[0] = mContext.getString(R.string.search_plant_tv_all);
                    codeArea[0] = "";
                    for (int i = 0; i < areasList.size(); i++) {
                        areaName[i + 1] = areasList.get(i).getName();
                        codeArea[i + 1] = areasList.get(i).getCode();
                    }
                    currencyAreas.setData(areaName);
                    currencyAreas.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            tv_china_area.setText(currencyAreas.getData()[position]);
                            // Choosing an area only records its code. It triggers no further
                            // loading.
                            areaCode = codeArea[position];
                            currencyAreas.dismiss();
                        }
                    });
                    break;

                case R.id.et_status:
                    ListDialog currency1 = new ListDialog(mContext);
                    currency1.show();
                    // The status options come from a string array resource. Only its first three
                    // slots have meaning here.
                    currency1.setData(mContext.getResources().getStringArray(R.array.plant_status_list));
                    currency1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            et_status.setText(currency1.getData()[position]);
                            currency1.dismiss();
                            // Slot 1 maps to "Y" and slot 2 to "N". Slot 0 and any later slot map
                            // to "", meaning no status filter.
                            if (position == 0) {
                                status = "";
                            } else if (position == 1) {
                                status = "Y";
                            } else if (position == 2) {
                                status = "N";
                            } else {
                                status = "";
                            }
                        }
                    });
                    break;

                case R.id.et_plant_status:
                    ListDialog currency2 = new ListDialog(mContext);
                    currency2.show();
                    // The type options come from a string array resource, read by position.
                    currency2.setData(mContext.getResources().getStringArray(R.array.plant_type));
                    currency2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            et_plant_status.setText(currency2.getData()[position]);
                            currency2.dismiss();
                            // Slots 1, 2 and 3 map to type codes "0", "1" and "2". Slot 0 and
                            // anything beyond map to "", meaning no type filter.
                            if (position == 0) {
                                plantType = "";
                            } else if (position == 1) {
                                plantType = "0";
                            } else if (position == 2) {
                                plantType = "1";
                            } else if (position == 3) {
                                plantType = "2";
                            } else {
                                plantType = "";
                            }
                        }
                    });
                    break;
            }
        }
    }

    /**
     * Loads the province list for "CN" on an io thread and delivers it on the main thread. The
     * progress dialog is shown first and dismissed on either success or error.
     */
    private void getProvinces() {
        if (darkProgressDialog != null) {
            darkProgressDialog.show();
        }
        Observable.fromCallable(new Callable<List<GetProvincesListResponse.Provinces_area>>() {
            @Override
            public List<GetProvincesListResponse.Provinces_area> call() throws Exception {
                // The Retrofit-style call runs synchronously inside the callable. Any exception it
                // throws, or a null body it dereferences, arrives at onError.
                return JsonHttpClient.getInstence().getJsonApiService().loadProvinces("CN").execute().body().getProvincesList();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<GetProvincesListResponse.Provinces_area>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (darkProgressDialog != null) {
                            darkProgressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(List<GetProvincesListResponse.Provinces_area> provinces_areas) {
                        if (darkProgressDialog != null) {
                            darkProgressDialog.dismiss();
                        }
                        // A null or empty result also keeps the previous list, so a cache that is
                        // already filled is never emptied by a later empty load.
                        if (provinces_areas == null || provinces_areas.isEmpty()) {
                            return;
                        }
                        provincesList.clear();
                        provincesList.addAll(provinces_areas);
                    }
                });
    }

    /**
     * Loads the cities under a province code into citysList, using the same threading and dialog
     * handling as getProvinces. tv_city is read once the result arrives.
     */
    private void getCitysList(final String code, final TextView tv_city) {
        if (darkProgressDialog != null) {
            darkProgressDialog.show();
        }
        Observable.fromCallable(new Callable<List<GetProvincesListResponse.Provinces_area>>() {
            @Override
            public List<GetProvincesListResponse.Provinces_area> call() throws Exception {
                // Cities are fetched through loadAreas using the province code as the parent.
                return JsonHttpClient.getInstence().getJsonApiService().loadAreas(code).execute().body().getProvincesList();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<GetProvincesListResponse.Provinces_area>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (darkProgressDialog != null) {
                            darkProgressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(List<GetProvincesListResponse.Provinces_area> provinces_areas) {
                        if (darkProgressDialog != null) {
                            darkProgressDialog.dismiss();
                        }
                        if (provinces_areas == null || provinces_areas.isEmpty()) {
                            return;
                        }
                        citysList.clear();
                        citysList.addAll(provinces_areas);
                        // reload the areas if a city is already selected
                        String cityName = tv_city.getText().toString();
                        if (!TextUtils.isEmpty(cityName)) {
                            for (int i = 0; i < citysList.size(); i++) {
                                if (cityName.equals(citysList.get(i).getName())) {
                                    getAreasList(citysList.get(i).getCode());
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Loads the areas under a city code into areasList, with the same threading, dialog and
     * empty-result rules as the other loaders.
     */
    private void getAreasList(final String code) {
        if (darkProgressDialog != null) {
            darkProgressDialog.show();
        }
        Observable.fromCallable(new Callable<List<GetProvincesListResponse.Provinces_area>>() {
            @Override
            public List<GetProvincesListResponse.Provinces_area> call() throws Exception {
                return JsonHttpClient.getInstence().getJsonApiService().loadAreas(code).execute().body().getProvincesList();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<GetProvincesListResponse.Provinces_area>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (darkProgressDialog != null) {
                            darkProgressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(List<GetProvincesListResponse.Provinces_area> provinces_areas) {
                        if (darkProgressDialog != null) {
                            darkProgressDialog.dismiss();
                        }
                        if (provinces_areas == null || provinces_areas.isEmpty()) {
                            return;
                        }
                        // The list is replaced in place so that the area picker, which reads this
                        // shared list on its next open, sees the new entries.
                        areasList.clear();
                        areasList.addAll(provinces_areas);
                    }
                });
    }

    /**
     * Position 0 is always the header, which matches the placeholder kept at index 0 by the
     * constructor and by setData.
     */
    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_ITEM;
    }

}
