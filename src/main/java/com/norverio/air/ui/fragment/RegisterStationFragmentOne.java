/*
 * Collects the first step of a power-station registration (name, capacity, country, time zone,
 * region and coordinates) and writes each value into static fields of RegisterStationActivity for
 * later steps to read. With RegisterStationActivity.action == 2 it prefills the form from
 * RegisterStationActivity.plant. Otherwise it reverse-geocodes the device position in a background
 * task and fills in what it finds. Region lists come from the shared presenter through the Areas
 * callbacks, and each success rebuilds one level and hands all three lists to the AddressSelector.
 * The next button checks every field in a fixed order and only then asks the activity for the
 * second step.
 */
package com.norverio.air.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.norverio.air.AppContextC;
import com.norverio.air.R;
import com.norverio.air.api.response.GetProvincesListResponse;
import com.norverio.air.helper.UIHelper;
import com.norverio.air.manager.AuthManager;
import com.norverio.air.manager.GlobalDataManager;
import com.norverio.air.model.CityImpl;
import com.norverio.air.model.CountryStore;
import com.norverio.air.model.UserLocate;
import com.norverio.air.model.Zone;
import com.norverio.air.ui.activity.GetLocationActivity;
import com.norverio.air.ui.activity.RegisterStationActivity;
import com.norverio.air.ui.view.IRegisterStationView;
import com.norverio.air.utils.AppLog;
import com.norverio.air.utils.CommonAlertDialog;
import com.norverio.air.utils.NavigationUtils;
import com.norverio.air.utils.Utils;
import com.norverio.air.widget.DarkProgressDialog;
import com.norverio.air.widget.ListDialog;
import com.norverio.air.widget.PointLimitEditText;
import com.norverio.air.widget.addressselector.AddressSelector;
import com.norverio.air.widget.addressselector.CityInterface;
import com.norverio.air.widget.addressselector.OnItemClickListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegisterStationFragmentOne extends BaseFragment implements IRegisterStationView.Areas {

    @BindView(R.id.et_plant_name)
    EditText etPlantName;

    @BindView(R.id.et_capacity)
    PointLimitEditText etCapacity;

    @BindView(R.id.table_row_timezone)
    TableRow tableRowTimeZone;

    @BindView(R.id.tv_time_zone)
    TextView tvTimeZone;

    @BindView(R.id.tv_select_country)
    TextView tvSelectCountry;

    @BindView(R.id.tv_country)
    TextView tvCountry;

    @BindView(R.id.et_plant_address)
    EditText etPlantAddress;

    @BindView(R.id.row_plant_address)
    TableRow row_plant_address;

    /**
     * Despite the name, shows both longitude and latitude as one formatted line, rebuilt whenever
     * RegisterStationActivity.lat or lon changes.
     */
    @BindView(R.id.tv_latitude)
    TextView etLatitude;

    /**
     * These three names are static, so the last picks survive across instances of this fragment;
     * tvAreaAddr shows them concatenated, with no separator.
     */
    protected static String mProvinceName = ""; //省
    protected static String mCityName = ""; //市
    protected static String mAreaName = ""; //县

    @BindView(R.id.row_provinces)
    TableRow rowAreaAddr;

    @BindView(R.id.tv_area_addr)
    TextView tvAreaAddr;

    @BindView(R.id.et_area)
    TextView etForeignArea;

    @BindView(R.id.row_foreign_area)
    TableRow rowForeignArea;

    /**
     * Created once in initView and reused; each click on the time-zone row replaces its data and
     * item listener.
     */
    protected ListDialog timeZoneDialog;
    /**
     * Loaded lazily from GlobalDataManager the first time an edit prefill or a located address
     * needs to look up a zone.
     */
    List<Zone> timeZoneList;
    /**
     * Static, so it keeps the last country across instances of this fragment; btn_next reloads it
     * from tvCountry before checking it.
     */
    private static String mCountryName = "";
    protected ListDialog countryDialog;
    protected DarkProgressDialog darkProgressDialog;
    protected UIHelper uiHelper;
    /**
     * Level-0 entries for the AddressSelector, filled only by getProvincesSuccess; other code
     * treats an empty list as "provinces not loaded yet".
     */
    private ArrayList<CityInterface> provincesList = new ArrayList<>();
    /**
     * Rebuilt by getCitysListSuccess and getAreasListSuccess; all three lists are passed together
     * to addressSelectorView.setCityList every time.
     */
    private ArrayList<CityInterface> citysList = new ArrayList<>();
    private ArrayList<CityInterface> areasList = new ArrayList<>();

    /**
     * UTC-offset text from the located address, matched as a substring of zone display names in
     * setUserlocate.
     */
    String zoneUTC;

    Unbinder unbinder;

    @BindView(R.id.fragment_register_ll_address)
    LinearLayout fragmentRegisterLlAddress;

    @BindView(R.id.address_selector_view)
    AddressSelector addressSelectorView;

    @BindView(R.id.iv_location)
    ImageView iv_location;

    @Override
    public int getLayoutId() {
        return R.layout.air_fragment_register_station_one;
    }

    @Override
    void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Registers this fragment as the static presenter's areas view before the first request,
        // then starts loading provinces at once so the selector has data when the region row is
        // opened.
        RegisterStationActivity.registerStationPresenter.setAreasView(this);
        RegisterStationActivity.registerStationPresenter.getProvinces();

        timeZoneDialog = new ListDialog(getActivity());
        countryDialog = new ListDialog(getActivity());
        darkProgressDialog = new DarkProgressDialog(getActivity());
        uiHelper = UIHelper.attachToActivity(getActivity());
        // Hidden under a Chinese environment; the edit branch below shows it again, then hides it
        // for a China plant.
        tableRowTimeZone.setVisibility(Utils.isChineseEnv() ? View.GONE : View.VISIBLE);

        etCapacity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clears the field only when its whole text is a single ".", so the value never
                // starts with a dot; "0." is still allowed.
                if (s.length() == 1 && ".".equals(s.toString())) {
                    //不允许以点开始进行编辑
                    etCapacity.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        //编辑模式
        if (RegisterStationActivity.action == 2) {
            //电站数据为空则不能修改数据
            if (RegisterStationActivity.plant == null) {
                // Returning here also skips setPointNum and initAddressSelector for the rest of
                // this call.
                return;
            }
            etPlantName.setText(RegisterStationActivity.plant.getPlantname());
            etCapacity.setText(String.valueOf(RegisterStationActivity.plant.getSystempower()));

            // The stored zone id is matched against each zone's Windows id. The first match sets
            // mTimezone plus the label and tag, and if nothing matches, both stay as they were.
            if (null == timeZoneList) {
                timeZoneList = GlobalDataManager.getInstance().getZoneList();
            }
            for (int i = 0; i < timeZoneList.size(); i++) {
                Zone zone = timeZoneList.get(i);
                if (zone.getWindowsId().equals(RegisterStationActivity.plant.getTzoneid())) {
                    RegisterStationActivity.mTimezone = zone.getWindowsId();
                    tvTimeZone.setText(zone.getName());
                    tvTimeZone.setTag(zone.getWindowsId());
                    break;
                }
            }

            tableRowTimeZone.setVisibility(View.VISIBLE); //时区显示
            tvSelectCountry.setVisibility(View.GONE);
            tvCountry.setGravity(Gravity.LEFT);
            // The country code is taken from the plant first and then forced to "CN" for a China
            // plant, so later steps see "CN" whatever the stored code says.
            RegisterStationActivity.mCountryCode = RegisterStationActivity.plant.getCountryCode();
            tvCountry.setText(RegisterStationActivity.plant.getCountry());
            // mCountryName is only reassigned from the plant further down, so this check reads the
            // plant's own country.
            if ("china".equalsIgnoreCase(RegisterStationActivity.plant.getCountry())
                || "中国".equals(RegisterStationActivity.plant.getCountry())) {
                RegisterStationActivity.mCountryCode = "CN";
            }
            AppLog.d("mCountryName=" + mCountryName);
            AppLog.d("getCountry=" + RegisterStationActivity.plant.getCountry());
            //国内显示省市区，国外显示详细地址
            if (RegisterStationActivity.plant.getCountry().equalsIgnoreCase("china")
                || RegisterStationActivity.plant.getCountry().equals("中国")) {
                // China plants use the province/city/area picker and a fixed zone, so the
                // time-zone and foreign-address rows are hidden.
                tableRowTimeZone.setVisibility(View.GONE); //时区隐藏
                rowForeignArea.setVisibility(View.GONE);
                rowAreaAddr.setVisibility(View.VISIBLE);

                RegisterStationActivity.mProvinceCode = RegisterStationActivity.plant.getProvinceCode();
                RegisterStationActivity.mCityCode = RegisterStationActivity.plant.getCityCode();
                RegisterStationActivity.mAreaCode = RegisterStationActivity.plant.getCountyCode();
                // Loads the city and area lists for the stored codes so the selector can show the
                // plant's current region; an empty code skips that level.
                if(!TextUtils.isEmpty(RegisterStationActivity.mProvinceCode)){
                    RegisterStationActivity.registerStationPresenter.getCitysList(RegisterStationActivity.mProvinceCode);
                }
                if(!TextUtils.isEmpty(RegisterStationActivity.mCityCode)){
                    RegisterStationActivity.registerStationPresenter.getAreasList(RegisterStationActivity.mCityCode);
                }
                // Null parts become "", so a plant with only a province shows just the province
                // name.
                tvAreaAddr.setText( RegisterStationActivity.plant.getProvince() != null ? RegisterStationActivity.plant.getProvince() : "");
                tvAreaAddr.append(RegisterStationActivity.plant.getCity() != null ? RegisterStationActivity.plant.getCity() : "");
                tvAreaAddr.append(RegisterStationActivity.plant.getCounty() != null ? RegisterStationActivity.plant.getCounty() : "");
            } else {
                rowForeignArea.setVisibility(View.VISIBLE);
                rowAreaAddr.setVisibility(View.GONE);

                RegisterStationActivity.mForeignAdress = RegisterStationActivity.plant.getForeignRemark();
                etForeignArea.setText(RegisterStationActivity.mForeignAdress);
            }

            // Set only after the China checks above, which therefore read the plant's country
            // directly.
            mCountryName = RegisterStationActivity.plant.getCountry();

            etPlantAddress.setText(RegisterStationActivity.plant.getAddress());
            // A stored coordinate of exactly 0.0 counts as absent and leaves
            // RegisterStationActivity.lat unchanged.
            if (!TextUtils.isEmpty("" + RegisterStationActivity.plant.getLatitude()) && 0.0 !=
                RegisterStationActivity.plant.getLatitude()) {
                // Truncates toward zero to six decimals: 31.2345678 becomes 31.234567 and
                // -12.3456789 becomes -12.345678.
                RegisterStationActivity.lat = new BigDecimal(RegisterStationActivity.plant.getLatitude()).setScale(
                    6, BigDecimal.ROUND_DOWN).doubleValue();
            }
            if (!TextUtils.isEmpty("" + RegisterStationActivity.plant.getLongitude()) && 0.0 !=
                RegisterStationActivity.plant.getLongitude()) {
                RegisterStationActivity.lon = new BigDecimal(RegisterStationActivity.plant.getLongitude()).setScale(6,
                    BigDecimal.ROUND_DOWN).doubleValue();
            }
            etLatitude.setText(getString(R.string.air_register_tv_longitude) + RegisterStationActivity.lon + " °，"
                + getString(R.string.air_register_tv_latitude) + RegisterStationActivity.lat + " °");
        } else { //国内外默认显示国外
            // New registrations start on the foreign layout until a country is picked or found by
            // geocoding.
            rowForeignArea.setVisibility(View.VISIBLE);
            rowAreaAddr.setVisibility(View.GONE);
        }
        // Only a new registration gets here with no plant, because the edit branch returns early
        // when the plant is null.
        if (RegisterStationActivity.plant == null) {
            // Argument order matters: doInBackground reads params[0] as latitude and params[1] as
            // longitude.
            new GeocodeAsyncTask(getActivity(), uiHelper).execute(AppContextC.currLatitude,
                AppContextC.currLongitude);
        }

        setPointNum();
        initAddressSelector();
    }

    private void initAddressSelector() {
        // Three tabs map to levels 0, 1 and 2 (province, city, area), matching the level passed to
        // updateSelectorView.
        addressSelectorView.setTabAmount(3); //设置tab数量
        addressSelectorView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void itemClick(AddressSelector selector, CityInterface province, CityInterface city,
                                  CityInterface area, int tab, int position) {

                // Picking a higher level clears the codes below it, so a city or area left over
                // from another province can't pass btn_next's checks. Only completing tab 2 closes
                // the panel.
                switch (tab) {
                    case 0:
                        RegisterStationActivity.mProvinceCode = province.getCityCode();
                        RegisterStationActivity.mCityCode = "";
                        RegisterStationActivity.mAreaCode = "";
                        mProvinceName = province.getCityName();
                        tvAreaAddr.setText(mProvinceName);
                        break;
                    case 1:
                        RegisterStationActivity.mProvinceCode = province.getCityCode();
                        mProvinceName = province.getCityName();
                        RegisterStationActivity.mCityCode = city.getCityCode();
                        mCityName = city.getCityName();
                        RegisterStationActivity.mAreaCode = "";
                        tvAreaAddr.setText(mProvinceName + mCityName);
                        break;
                    case 2:
                        RegisterStationActivity.mProvinceCode = province.getCityCode();
                        mProvinceName = province.getCityName();
                        RegisterStationActivity.mCityCode = city.getCityCode();
                        mCityName = city.getCityName();
                        RegisterStationActivity.mAreaCode = area.getCityCode();
                        mAreaName = area.getCityName();
                        tvAreaAddr.setText(mProvinceName + mCityName + mAreaName);
                        // finish
                        fragmentRegisterLlAddress.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }
        });
        // The selector asks for data by level; each request goes to the presenter and its answer
        // comes back through the matching get...Success callback, which refreshes the selector.
        addressSelectorView.setDataQuest(new AddressSelector.OnDataQuest() {
            @Override
            public void onCityDataQuest(int type, String code) {
                switch (type) {
                    case 0:
                        // 发起请求获取省份列表
                        RegisterStationActivity.registerStationPresenter.getProvinces();
                        break;
                    case 1:
                        // 发起请求获取市区列表
                        RegisterStationActivity.registerStationPresenter.getCitysList(code);
                        break;
                    case 2:
                        // 发起请求获取区县列表
                        RegisterStationActivity.registerStationPresenter.getAreasList(code);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissed here so the progress dialog is not left showing once the fragment is
        // destroyed.
        if (null != darkProgressDialog) {
            darkProgressDialog.dismiss();
        }
    }

    @OnClick({R.id.tv_time_zone, R.id.table_row_country, R.id.btn_next, R.id.iv_location,
            R.id.row_provinces, R.id.register_station_tv_example, R.id.fragment_register_ll_address
    })
    public void onClick(View view) {
        int viewId = view.getId();
        // Tapping the address panel's container hides it without changing any selection.
        if (viewId == R.id.fragment_register_ll_address) {
            fragmentRegisterLlAddress.setVisibility(View.GONE);
        } else if (viewId == R.id.register_station_tv_example) {
            CommonAlertDialog.newInstance().showDialog(getActivity(),
                getString(R.string.air_register_station_tv_power_example_tip), getString(R.string.air_cancel));

        } else if (viewId == R.id.tv_time_zone) {
            timeZoneDialog.show();

            // The dialog's rows are built from the zone list as it is now. The item listener
            // indexes the same GlobalDataManager list by position, so that list must keep its
            // order while the dialog is open.
            final List<Zone> zoneList = GlobalDataManager.getInstance().getZoneList();
            String[] zoneStringArray = new String[zoneList.size()];
            for (int i = 0; i < zoneList.size(); i++) {
                zoneStringArray[i] = zoneList.get(i).getName();
            }
            timeZoneDialog.setData(zoneStringArray);
            timeZoneDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position,
                                        long id) {
                    tvTimeZone.setText(timeZoneDialog.getData()[position]);
                    RegisterStationActivity.mTimezone = GlobalDataManager.getInstance().getZoneList().get(
                        position).getWindowsId();
                    tvTimeZone.setTag(RegisterStationActivity.mTimezone);
                    timeZoneDialog.dismiss();
                }
            });

        } else if (viewId == R.id.table_row_country) {
            countryDialog.show();

            // Raw List of CountryStore entries; each element is cast when read, and the position
            // from the dialog indexes this same list.
            final List countryList = GlobalDataManager.getInstance().getCountryStoreList();
            String[] countryStringArray = new String[countryList.size()];
            for (int i = 0; i < countryList.size(); i++) {
                countryStringArray[i] = ((CountryStore) countryList.get(i)).getCountryName();
            }
            countryDialog.setData(countryStringArray);
            countryDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position,
                                        long id) {
                    tvSelectCountry.setVisibility(View.GONE);
                    tvCountry.setGravity(Gravity.LEFT);
                    tvCountry.setText(countryDialog.getData()[position]);
                    mCountryName = ((CountryStore) countryList.get(position)).getCountryName();
                    RegisterStationActivity.mCountryCode = ((CountryStore) countryList.get(position)).getCode();
                    // Any code other than "CN", compared without case, is treated as foreign. Both
                    // branches clear the city and area codes and the region text so an old region
                    // isn't carried over, while mProvinceCode is left as it was.
                    if (!RegisterStationActivity.mCountryCode.equalsIgnoreCase("CN")) { //国外
                        tableRowTimeZone.setVisibility(View.VISIBLE); //时区显示
                        // The tag holds the Windows zone ID of the zone shown. Without one,
                        // mTimezone becomes empty and the next step asks for a zone.
                        String zoneId = (String) tvTimeZone.getTag();
                        RegisterStationActivity.mTimezone = TextUtils.isEmpty(zoneId) ? "" : zoneId;
                        rowForeignArea.setVisibility(View.VISIBLE);
                        rowAreaAddr.setVisibility(View.GONE);
                        tvAreaAddr.setText("");
                        RegisterStationActivity.mCityCode = "";
                        RegisterStationActivity.mAreaCode = "";
                    } else { //国内
                        // Switching to China with no provinces loaded starts the load, so the
                        // region picker has data when opened.
                        if(provincesList.isEmpty()){
                            RegisterStationActivity.registerStationPresenter.getProvinces();
                        }
                        RegisterStationActivity.mTimezone = "China Standard Time"; //国内默认设置
                        tableRowTimeZone.setVisibility(View.GONE); //时区隐藏
                        rowForeignArea.setVisibility(View.GONE);
                        rowAreaAddr.setVisibility(View.VISIBLE);
                        tvAreaAddr.setText("");
                        RegisterStationActivity.mCityCode = "";
                        RegisterStationActivity.mAreaCode = "";
                    }
                    countryDialog.dismiss();
                }
            });

        } else if (viewId == R.id.row_provinces) {
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.appeal_pop_anim_enter);
            fragmentRegisterLlAddress.setAnimation(animation);
            fragmentRegisterLlAddress.setVisibility(View.VISIBLE);
            // Reuses the cached lists when provinces are loaded; otherwise it requests them, and
            // getProvincesSuccess fills the selector when they arrive.
            if (provincesList.size() > 0) {
                addressSelectorView.setCityList(provincesList, citysList, areasList);
            } else {
                RegisterStationActivity.registerStationPresenter.getProvinces();
            }

        } else if (viewId == R.id.iv_location) {
            // Without location access (NavigationUtils.isOPen false) the map picker is not opened
            // and only a toast is shown.
            if (!NavigationUtils.isOPen(getActivity())) {
                Toast.makeText(getActivity(), getResources().getString(R.string.air_map_permission), Toast.LENGTH_SHORT)
                    .show();
                return;
            }
            Intent intent = new Intent(getActivity(), GetLocationActivity.class);
            // Request code 2 is the one onActivityResult checks for the map result.
            startActivityForResult(intent, 2);

        } else if (viewId == R.id.btn_next) {
            // Checks run in this order and stop at the first failure with a toast. Name length
            // must be 2 to 60 characters: "A" fails, "AB" passes.
            RegisterStationActivity.mPlantName = etPlantName.getText().toString();
            if (TextUtils.isEmpty(RegisterStationActivity.mPlantName)) {
                Utils.toast(R.string.air_register_message_enter_name);
                return;
            } else {
                if (RegisterStationActivity.mPlantName.length() < 2) {
                    Utils.toast(R.string.air_register_message_plant_length);
                    return;
                }
                if (RegisterStationActivity.mPlantName.length() > 60) {
                    Utils.toast(R.string.air_register_message_plant_length2);
                    return;
                }
            }

            RegisterStationActivity.mCapacity = etCapacity.getText().toString();
            if (TextUtils.isEmpty(RegisterStationActivity.mCapacity)) {
                Utils.toast(R.string.air_register_message_enter_power);
                return;
            } else {
                // Accepted range is 0.01 to 20000, and both ends pass. "0.005" and "20000.5" fail
                // with the same message; "12.5" passes.
                double power = Double.valueOf(RegisterStationActivity.mCapacity).doubleValue();
                if (power > 20000) {
                    Utils.toast(R.string.air_register_message_power_over);
                    return;
                }
                if (power < 0.01) {
                    Utils.toast(R.string.air_register_message_power_over);
                    return;
                }
            }

            // The country is read back from the label, so a country shown only by geocoding or
            // prefill still counts.
            mCountryName = tvCountry.getText().toString();
            if (TextUtils.isEmpty(mCountryName)) {
                Utils.toast(R.string.air_register_message_enter_country);
                return;
            }

            // An empty zone gets China's default only for a China country; a foreign country must
            // have a zone picked or found.
            if (TextUtils.isEmpty(RegisterStationActivity.mTimezone)) {
                if (mCountryName.equalsIgnoreCase("china") || mCountryName.equals("中国")) {
                    RegisterStationActivity.mCountryCode = "CN";
                    RegisterStationActivity.mTimezone = "China Standard Time"; //国内默认设置
                } else { //国外
                    Utils.toast(R.string.air_register_message_enter_zone);
                    return;
                }
            }

            // For China the zone is reset to the default even if another was set, and all three
            // region codes are required. The region text becomes mForeignAdress; foreign plants
            // use the free-text area instead.
            if (mCountryName.equalsIgnoreCase("china") || mCountryName.equals("中国")) {
                RegisterStationActivity.mCountryCode = "CN";
                RegisterStationActivity.mTimezone = "China Standard Time"; //国内默认设置
                if (TextUtils.isEmpty(RegisterStationActivity.mProvinceCode + RegisterStationActivity.mCityCode
                    + RegisterStationActivity.mAreaCode)) {
                    Utils.toast(getString(R.string.air_choose_location));
                    return;
                }
                if (TextUtils.isEmpty(RegisterStationActivity.mProvinceCode)) {
                    Utils.toast(R.string.air_register_message_enter_province);
                    return;
                }
                if (TextUtils.isEmpty(RegisterStationActivity.mCityCode)) {
                    Utils.toast(R.string.air_register_message_enter_city);
                    return;
                }
                if (TextUtils.isEmpty(RegisterStationActivity.mAreaCode)) {
                    Utils.toast(R.string.air_register_message_enter_area);
                    return;
                }
                RegisterStationActivity.mForeignAdress = tvAreaAddr.getText().toString();
            } else { //国外
                RegisterStationActivity.mForeignAdress = etForeignArea.getText().toString();
            }

            if (TextUtils.isEmpty(RegisterStationActivity.mForeignAdress)) {
                Utils.toast(R.string.air_choose_location);
                return;
            }

            // A coordinate pair of exactly 0,0 is treated as "no location chosen".
            if (RegisterStationActivity.lat == 0 && RegisterStationActivity.lon == 0) {
                Utils.toast(R.string.air_register_toast_enter_lat);
                return;
            }
            RegisterStationActivity.mAddress = etPlantAddress.getText().toString();
            if (TextUtils.isEmpty(RegisterStationActivity.mAddress)) {
                Utils.toast(R.string.air_register_message_enter_adress);
                return;
            } else {
                // Street address length must be 2 to 100 characters, checked after the location
                // rules.
                if (RegisterStationActivity.mAddress.length() < 2) {
                    Utils.toast(R.string.air_register_message_adress_length);
                    return;
                }
                if (RegisterStationActivity.mAddress.length() > 100) {
                    Utils.toast(R.string.air_register_message_adress_length2);
                    return;
                }
            }

            ((RegisterStationActivity) getActivity()).show2(getActivity().getSupportFragmentManager().beginTransaction());

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the map picker started with request code 2 are handled; a cancelled
        // result or null data changes nothing.
        if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK && data != null) { //地图
                String latitude = data.getStringExtra("lat");
                String longitude = data.getStringExtra("lon");
                // A missing or empty extra becomes 0, then it is truncated to six decimals as in
                // the edit prefill. Both 0 trips the 0,0 check on next.
                RegisterStationActivity.lat = new BigDecimal(TextUtils.isEmpty(latitude) ? "0" : latitude).setScale(6,
                    BigDecimal.ROUND_DOWN).doubleValue();
                RegisterStationActivity.lon = new BigDecimal(TextUtils.isEmpty(longitude) ? "0" : longitude).setScale(
                    6, BigDecimal.ROUND_DOWN).doubleValue();
                etLatitude.setText(getString(R.string.air_register_tv_longitude) + RegisterStationActivity.lon + " °，"
                    + getString(R.string.air_register_tv_latitude) + RegisterStationActivity.lat + " °");

                // When the picker also sends a resolved address, setUserlocate reapplies the
                // coordinates and fills country, zone and street from it.
                UserLocate userLocate = (UserLocate) data.getSerializableExtra("UserLocate");
                if (userLocate != null)
                    setUserlocate(userLocate);
            }

        }
    }

    @Override
    public void getProvincesStart() {
        // Each list request shows the shared progress dialog, and the matching success or fail
        // callback dismisses it.
        if (null != darkProgressDialog)
            darkProgressDialog.show();
    }

    @Override
    public void getProvincesSuccess(List<GetProvincesListResponse.Provinces_area> data) {
        if (null != darkProgressDialog)
            darkProgressDialog.dismiss();
        // An empty or null answer keeps the provinces already loaded.
        if (data == null || data.isEmpty())
            return;
        provincesList.clear();
        provincesList.addAll(updateSelectorView(0, data));

        // 编辑模式下按电站所在省份加载城市列表
        if (RegisterStationActivity.action == 2 && Utils.isChineseEnv() && RegisterStationActivity.plant != null
            && RegisterStationActivity.plant.getProvince() != null) {
            for (int i = 0; i < provincesList.size(); i++) {
                if (chineseMatch(RegisterStationActivity.plant.getProvince(), provincesList.get(i).getCityName())) {
                    RegisterStationActivity.registerStationPresenter.getCitysList(provincesList.get(i).getCityCode());
                }
            }
        }
        // All three lists go to the selector together, so any city or area lists already loaded
        // are kept alongside the new provinces.
        addressSelectorView.setCityList(provincesList, citysList, areasList);
    }

    @Override
    public void getProvincesFail(String errMsg) {
        if (null != darkProgressDialog)
            darkProgressDialog.dismiss();
    }

    @Override
    public void getCitysListStart() {
        if (null != darkProgressDialog)
            darkProgressDialog.show();
    }

    @Override
    public void getCitysListSuccess(List<GetProvincesListResponse.Provinces_area> data) {
        if (null != darkProgressDialog)
            darkProgressDialog.dismiss();
        // As with provinces, an empty answer leaves the old city list in place.
        if (data == null || data.isEmpty()) {
            return;
        }
        citysList.clear();
        citysList.addAll(updateSelectorView(1, data));
        addressSelectorView.setCityList(provincesList, citysList, areasList);
    }

    @Override
    public void getCitysListFail(String errMsg) {
        if (null != darkProgressDialog)
            darkProgressDialog.dismiss();
    }

    @Override
    public void getAreasListStart() {
        if (null != darkProgressDialog)
            darkProgressDialog.show();
    }

    @Override
    public void getAreasListSuccess(List<GetProvincesListResponse.Provinces_area> data) {
        if (null != darkProgressDialog)
            darkProgressDialog.dismiss();
        // Unlike the other two levels, areas are cleared even when the answer is empty or null, so
        // a city with no areas shows none instead of the previous city's.
        areasList.clear();
        ArrayList<CityImpl> areas = updateSelectorView(2, data);
        if (areas != null)
            areasList.addAll(areas);
        addressSelectorView.setCityList(provincesList, citysList, areasList);
    }

    @Override
    public void getAreasListFail(String errMsg) {
        if (null != darkProgressDialog)
            darkProgressDialog.dismiss();
    }

    /**
     * Turns one API level into selector entries carrying level, parent code, name and code. It
     * returns null instead of an empty list when there is no data, so callers must check.
     */
    private ArrayList<CityImpl> updateSelectorView(int level, List<GetProvincesListResponse.Provinces_area> data) {
        if (data == null || data.size() < 1)
            return null;
        ArrayList<CityImpl> cities = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            CityImpl city = new CityImpl(level, data.get(i).getParentCode(), data.get(i).getName(),
                data.get(i).getCode());
            cities.add(city);
        }
        return cities;
    }

    /**
     * show is compiled as a regular expression and searched anywhere inside oriData, so show "AB"
     * matches oriData "ABC" but not "AXB".
     */
    private boolean chineseMatch(String show, String oriData) {
        Pattern p = Pattern.compile(show);
        Matcher m = p.matcher(oriData);
        if (m.find())
            return true;
        return false;
    }

    //保留两位小数点
    private void setPointNum() {
        // Limits capacity input to two decimals; the leading-dot rule in initView works alongside
        // it.
        etCapacity.setPointNum(getContext(), 2);
    }

    //定位或地图选点后自动填充下面信息
    private void setUserlocate(UserLocate userLocate) {
        if (userLocate == null)
            return;
        // Coordinates are handled as in onActivityResult: empty strings become 0, then they are
        // truncated to six decimals and shown.
        String latitude = userLocate.getLatitude();
        RegisterStationActivity.lat = new BigDecimal(TextUtils.isEmpty(latitude) ? "0" : latitude).setScale(6,
            BigDecimal.ROUND_DOWN).doubleValue();
        String longitude = userLocate.getLongitude();
        RegisterStationActivity.lon = new BigDecimal(TextUtils.isEmpty(longitude) ? "0" : longitude).setScale(6,
            BigDecimal.ROUND_DOWN).doubleValue();
        etLatitude.setText(getString(R.string.air_register_tv_longitude) + RegisterStationActivity.lon + " °，"
            + getString(R.string.air_register_tv_latitude) + RegisterStationActivity.lat + " °");

        String countryName = userLocate.getCountryName();
        zoneUTC = userLocate.getZoneUTC();
        if (null == timeZoneList) {
            timeZoneList = GlobalDataManager.getInstance().getZoneList();
        }
        // Only zones whose name contains zoneUTC are considered. With no country it stops before
        // choosing; for China it keeps scanning for a Beijing zone; otherwise the first match is
        // used.
        for (int i = 0; i < timeZoneList.size(); i++) {
            Zone zone = timeZoneList.get(i);
            if (!TextUtils.isEmpty(zoneUTC) && zone.getName().contains(zoneUTC)) {
                if (TextUtils.isEmpty(countryName))
                    break;
                if (countryName.equalsIgnoreCase("china") || countryName.contains("中国")) {
                    if (zone.getName().contains("Beijing") || zone.getName().contains("北京")) {
                        RegisterStationActivity.mTimezone = zone.getWindowsId();
                        tvTimeZone.setText(zone.getName());
                        tvTimeZone.setTag(zone.getWindowsId());
                        break;
                    }
                } else {
                    RegisterStationActivity.mTimezone = zone.getWindowsId();
                    tvTimeZone.setText(zone.getName());
                    tvTimeZone.setTag(zone.getWindowsId());
                    break;
                }
            }
        }

        // An empty country brings back the "select country" hint right-aligned. A found country
        // replaces it and is shown left-aligned.
        tvSelectCountry.setVisibility(TextUtils.isEmpty(countryName) ? View.VISIBLE : View.GONE);
        tvCountry.setGravity(TextUtils.isEmpty(countryName) ? Gravity.RIGHT : Gravity.LEFT);
        tvCountry.setText(TextUtils.isEmpty(countryName) ? "" : countryName);
        if (!TextUtils.isEmpty(countryName)) {
            // For China the label shows the localized R.string.air_china instead of the raw
            // geocoded name, and the administrative region is filled from the address code.
            if ("china".equalsIgnoreCase(countryName) || "中国".equals(countryName)) {
                RegisterStationActivity.mTimezone = "China Standard Time"; //国内默认设置
                rowForeignArea.setVisibility(View.GONE);
                rowAreaAddr.setVisibility(View.VISIBLE);
                tvSelectCountry.setVisibility(View.GONE);
                tvCountry.setGravity(Gravity.LEFT);
                tvCountry.setText(getString(R.string.air_china));
                //行政地址
                initAdressWithin_CN(userLocate);
            } else { //国外
                rowForeignArea.setVisibility(View.VISIBLE);
                rowAreaAddr.setVisibility(View.GONE);
            }
        }
        // A null or empty street clears the plant address field.
        etPlantAddress.setText(TextUtils.isEmpty(userLocate.getStreet()) ? "" : userLocate.getStreet());
    }

    //国内行政地址
    private void initAdressWithin_CN(UserLocate userLocate) {
        // Requires a Chinese environment, a six-character address code, a province name and
        // provinces already loaded. If geocoding finishes before getProvincesSuccess, it returns
        // here and the region stays blank.
        if (!Utils.isChineseEnv())
            return;
        String adCode = userLocate.getAdCode();
        String province = userLocate.getProvince();
        String city = userLocate.getLocalcity();
        String area = userLocate.getAreas();

        if (TextUtils.isEmpty(adCode) || adCode.length() != 6)
            return;
        //省
        if (TextUtils.isEmpty(province))
            return;
        if (provincesList.isEmpty())
            return;

        tvAreaAddr.setText(province);
        // Codes are prefixes of adCode: "123456" gives province "12", city "1234" and area
        // "123456". Each prefix loads the next level's list, and the chain stops at the first
        // missing name.
        RegisterStationActivity.mProvinceCode = adCode.substring(0, 2);
        RegisterStationActivity.registerStationPresenter.getCitysList(RegisterStationActivity.mProvinceCode); //刷数据
        //市
        if (TextUtils.isEmpty(city))
            return;
        tvAreaAddr.append(city);
        RegisterStationActivity.mCityCode = adCode.substring(0, 4);
        RegisterStationActivity.registerStationPresenter.getAreasList(RegisterStationActivity.mCityCode); //刷数据
        //区县
        if (TextUtils.isEmpty(area))
            return;
        tvAreaAddr.append(area);
        RegisterStationActivity.mAreaCode = adCode;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private UserLocate userLocate;

    /**
     * Runs the reverse-geocoding lookup off the main thread and applies the result on it, with the
     * progress overlay shown in between.
     */
    class GeocodeAsyncTask extends AsyncTask<Double, Void, UserLocate> {
        Activity activity;
        UIHelper uiHelper;

        public GeocodeAsyncTask(Activity activity, UIHelper uiHelper) {
            this.activity = activity;
            this.uiHelper = uiHelper;
        }

        @Override
        protected void onPreExecute() {
            uiHelper.showDarkProgress();
        }

        @Override
        protected UserLocate doInBackground(Double... params) {
            // Returns whatever Utils.getUserAddressInfo gives, null included; onPostExecute
            // handles both.
            UserLocate addressInfo = Utils.getUserAddressInfo(activity, params[0], params[1]);
            if (addressInfo != null) {
                return addressInfo;
            }
            return null;
        }

        @Override
        protected void onPostExecute(UserLocate userLocate) {
            uiHelper.hideDarkProgress();
            // The result is stored globally even when null. It is applied to the form only while
            // the fragment still has its view, because the views may be unbound by then.
            AuthManager.getInstance().setUserLocate(userLocate);
            if (userLocate != null && getView() != null) {
                setUserlocate(userLocate);
            }
        }
    }

}
