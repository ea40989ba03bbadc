/*
 * Presenter for the plant registration and plant edit screens. It checks inverter serial numbers,
 * loads default price info, and manages the country, time zone, map position and Chinese
 * province/city/area pickers. It builds a RegisterPlant request from the view's form and sends it
 * to be registered or updated. Pickers, map results, device location, reverse geocoding and
 * setUpdatePlant all write one shared set of fields: mCountryCode, the province/city/area codes,
 * mTimezone, lat and lon. The register and update builders then read those fields. Network calls
 * run on the RxJava io scheduler and report back to the view on the Android main thread, and the
 * register builders cast mContext to RegisterPlantActivity to read its device list.
 */
package com.pelvenix.operation.ui.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;

import com.pelvenix.operation.AppContextB;
import com.pelvenix.operation.R;
import com.pelvenix.operation.api.JsonHttpClient;
import com.pelvenix.operation.api.bean.CheckInverterDeviceSnBean;
import com.pelvenix.operation.api.bean.RegisterPlant;
import com.pelvenix.operation.api.response.BaseResponse;
import com.pelvenix.operation.api.response.GetDefaultStorePriceInfoResponse;
import com.pelvenix.operation.api.response.GetPlantInfoResponse;
import com.pelvenix.operation.api.response.GetProvincesListResponse;
import com.pelvenix.operation.api.response.RegisterPlantJsonObject;
import com.pelvenix.operation.api.response.UpdatePlantResponse;
import com.pelvenix.operation.manager.AuthManager;
import com.pelvenix.operation.manager.GlobalDataManager;
import com.pelvenix.operation.model.CityImpl;
import com.pelvenix.operation.model.CountryStore;
import com.pelvenix.operation.model.Currency;
import com.pelvenix.operation.model.User;
import com.norverio.air.model.UserLocate;
import com.norverio.air.model.Zone;
import com.pelvenix.operation.service.IInverterService;
import com.pelvenix.operation.service.IOauthService;
import com.pelvenix.operation.service.impl.InverterServiceImpl;
import com.pelvenix.operation.service.impl.OauthServiceImpl;
import com.pelvenix.operation.ui.activity.RegisterPlantActivity;
import com.pelvenix.operation.ui.activity.UpdatePlantActivity;
import com.pelvenix.operation.ui.view.IRegisterPlantView;
import com.pelvenix.operation.utils.AppLog;
import com.pelvenix.operation.utils.L;
import com.pelvenix.operation.utils.ToastUtils;
import com.pelvenix.operation.utils.Utils;
import com.pelvenix.operation.utils.map.GoogleLocationTask;
import com.pelvenix.operation.widget.ListDialog;
import com.pelvenix.operation.widget.addressselector.AddressSelector;
import com.pelvenix.operation.widget.addressselector.CityInterface;
import com.pelvenix.operation.widget.addressselector.OnItemClickListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Each request method shows progress through the view and reports success or failure back to it;
 * the view must already supply its address selector and layouts when these methods run.
 */
public class RegisterPlantPresenter extends IPresenter<IRegisterPlantView> {

    /**
     * Used only for the serial number check; the other server calls go through oauthService.
     */
    private IInverterService inverterService;
    /**
     * Serves the default price lookup, plant registration and plant update, each called
     * synchronously inside a Callable on an io thread.
     */
    private IOauthService oauthService = new OauthServiceImpl();
    /**
     * Shared by registerPlant and editPlant, so while either request is in flight a second call to
     * either one returns at once.
     */
    private Subscription fastRegisterSubscription;
    /**
     * Guards checkDeviceSn against overlapping checks.
     */
    private Subscription checkDeviceSnSubscription;
    /**
     * Held for the city request; no method checks it before starting a new one.
     */
    private Subscription citysListSubscription;
    /**
     * Held for the province request; getProvinces overwrites it on every call.
     */
    private Subscription provincesSubscription;
    /**
     * Held for the area request; getAreasList overwrites it on every call.
     */
    private Subscription AreasListSubscription;
    /**
     * Guards getDefaultStorePriceInfo against overlapping requests.
     */
    private Subscription getDefaultStorePriceInfo;
    /**
     * The three list dialogs are built once in the constructor; each show method refills the data
     * and replaces the click listener on every call.
     */
    protected ListDialog currencyDialog;
    protected ListDialog countryDialog;
    protected ListDialog timeZoneDialog;

    /**
     * Country code sent with the plant; it stays "NL" until a country is picked, a geocoded
     * location names one, or an existing plant is loaded.
     */
    private String mCountryCode = "NL"; // 国家
    /**
     * City code from the address selector or adcode: empty unless a city is chosen, and cleared
     * whenever the country or province changes.
     */
    private String mCityCode = ""; // 市
    /**
     * Area code; set only when all three selector levels are chosen or a full adcode with an area
     * name is geocoded.
     */
    private String mAreaCode = ""; // 区
    /**
     * Time zone id sent with the plant: a zone's Windows id from the list, or the fixed value
     * "China Standard Time" when the country is CN.
     */
    private String mTimezone = ""; // 时区
    /**
     * These names are static, so every instance of this presenter shares them; only the address
     * selector listener writes them, to build the text shown in the area field.
     */
    protected static String mCityName = "";
    protected static String mProvinceName = "";
    protected static String mAreaName = "";
    /**
     * Province code: the selector's code, or the first two digits of a geocoded adcode.
     */
    public String mProvinceCode = ""; // 省

    /**
     * Coordinates start at 0 and are sent as text built with + "". The map result, device
     * location, geocoding or an existing plant overwrite them.
     */
    public double lat = 0.0f;
    public double lon = 0.0f;

    /**
     * Cached selector lists: showArea reuses them when provinces are already loaded, and each load
     * handler hands all three to the selector.
     */
    private ArrayList<CityInterface> provincesList = new ArrayList<>();
    private ArrayList<CityInterface> citysList = new ArrayList<>();
    private ArrayList<CityInterface> areasList = new ArrayList<>();
    /**
     * UTC label from the last geocoded location; setUserlocate matches it as a substring of zone
     * names.
     */
    String zoneUTC;
    /**
     * Filled lazily from GlobalDataManager the first time setUserlocate runs and then reused.
     */
    List<Zone> timeZoneList;
    private UserLocate userLocate;

    /*****
     * 以下是注册电站
     **********************************/
    public RegisterPlantPresenter(IRegisterPlantView iView) {
        // The dialogs and address selector are set up during construction, so the view must
        // already return its selector here; if it returns null, wiring waits until setUpdatePlant
        // calls initAddressSelector again.
        super(iView);
        inverterService = new InverterServiceImpl();
        initView();
    }

    /**
     * Creates the currency, country and time zone dialogs on mContext, then wires the address
     * selector.
     */
    private void initView() {
        currencyDialog = new ListDialog(mContext);
        countryDialog = new ListDialog(mContext);
        timeZoneDialog = new ListDialog(mContext);
        initAddressSelector();
    }

    /**
     * 检测是否有该设备SN
     */
    public void checkDeviceSn(String deviceSn) {
        final String userUid = AuthManager.getInstance().getUser().getUserUid();
        String token = AuthManager.getInstance().getUser().getToken();

        // A check already in flight makes this call return silently, so a repeated tap is dropped,
        // not queued.
        if (checkDeviceSnSubscription != null && !checkDeviceSnSubscription.isUnsubscribed()) return;
        // Paired with showGetFinish in both onNext and onError, so the progress indicator is
        // cleared on either outcome.
        iView.showGetStarted();
        checkDeviceSnSubscription = inverterService.checkDeviceSn(token, userUid, deviceSn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<CheckInverterDeviceSnBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        iView.showGetFinish();
                    }

                    @Override
                    public void onNext(BaseResponse<CheckInverterDeviceSnBean> checkInverterDeviceSnResponse) {
                        iView.showGetFinish();
                        // Here the error code is compared as a number; the other responses in this
                        // class compare a String with "0".
                        if (checkInverterDeviceSnResponse.getError_code() == 0) {
                            // On success the returned device or plant type bean goes straight to
                            // the view; any other code only shows the server message as a short
                            // toast.
                            iView.getDeviceOrPlantTypeInfo(checkInverterDeviceSnResponse.getData());
                        } else {
                            ToastUtils.showShort(checkInverterDeviceSnResponse.getError_msg());
                        }
                    }
                });
    }

    /**
     * 获取默认的电网信息
     */
    public void getDefaultStorePriceInfo(){

        // Returns silently while an earlier price lookup is still running.
        if (getDefaultStorePriceInfo != null && !getDefaultStorePriceInfo.isUnsubscribed()) return;

        iView.requestStarted();
        getDefaultStorePriceInfo = Observable.fromCallable(new Callable<GetDefaultStorePriceInfoResponse>() {
            @Override
            public GetDefaultStorePriceInfoResponse call() throws Exception {
                // The service call blocks, so it runs inside fromCallable on the io scheduler; an
                // exception it throws arrives in onError.
                return oauthService.getDefaultStorePriceInfo();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetDefaultStorePriceInfoResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                        // Failure text is the exception's toString, not a localized message.
                        iView.requestFailed(e.toString());
                    }

                    @Override
                    public void onNext(GetDefaultStorePriceInfoResponse getDefaultStorePriceInfoResponse) {
                        // Only the string "0" counts as success; any other code shows the server's
                        // error message through requestFailed.
                        if(getDefaultStorePriceInfoResponse.getErrorCode().equals("0")){
                            iView.getDefaultStorePriceInfoSuccess(getDefaultStorePriceInfoResponse.getData());
                        }else{
                            iView.requestFailed(getDefaultStorePriceInfoResponse.getErrorMsg());
                        }
                    }
                });

    }

    /**
     * 注册电站
     *
     * @param registerPlant
     */
    public void registerPlant(final RegisterPlant registerPlant, final String userId) {
        // Shares the guard with editPlant, so a register and an update can never run at the same
        // time.
        if (fastRegisterSubscription != null && !fastRegisterSubscription.isUnsubscribed()) return;

        iView.requestStarted();
        fastRegisterSubscription = Observable.fromCallable(new Callable<RegisterPlantJsonObject>() {
            @Override
            public RegisterPlantJsonObject call() throws Exception {
                // Blocking call on an io thread; a thrown exception goes to onError, which logs it
                // and shows the generic failure toast.
                return oauthService.registerPlant(registerPlant, userId);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RegisterPlantJsonObject>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                        // Exceptions report an empty message to the view and also show the generic
                        // failure string, while server errors below pass the server text instead.
                        iView.requestFailed("");
                        Utils.handleToast(R.string.failed);
                    }

                    @Override
                    public void onNext(RegisterPlantJsonObject registerPlantJsonObject) {
                        // A null response counts as failure with no message; only the error code
                        // "0" reaches registerPlantSuccess.
                        if (registerPlantJsonObject == null) {
                            iView.requestFailed("");
                        } else if (registerPlantJsonObject.getError_code().equals("0")) {
                            iView.registerPlantSuccess();
                        } else {
                            iView.requestFailed(registerPlantJsonObject.getError_msg());
                        }
                    }
                });
    }

    /**
     * 编辑电站
     *
     * @param registerPlant
     */
    public void editPlant(final RegisterPlant registerPlant, final String userid) {
        // Same guard field as registerPlant, so an update waits for nothing: it is dropped while a
        // register or update is still running.
        if (fastRegisterSubscription != null && !fastRegisterSubscription.isUnsubscribed()) return;
        iView.requestStarted();
        fastRegisterSubscription = Observable.fromCallable(new Callable<UpdatePlantResponse>() {
            @Override
            public UpdatePlantResponse call() throws Exception {
                // Sends the same RegisterPlant shape as registration; the update builders fill in
                // the plant uid so the server can identify the plant.
                return oauthService.updatePlant(registerPlant, userid);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UpdatePlantResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        L.e(e);
                        // Same reporting as registerPlant: empty message to the view plus the
                        // generic failure toast.
                        iView.requestFailed("");
                        Utils.handleToast(R.string.failed);
                    }

                    @Override
                    public void onNext(UpdatePlantResponse plantResponseBeanBaseResponse) {
                        if (plantResponseBeanBaseResponse == null) {
                            iView.requestFailed("");
                        } else if (plantResponseBeanBaseResponse.getError_code().equals("0")) {
                            iView.updateSuccess();
                        } else {
                            iView.requestFailed(plantResponseBeanBaseResponse.getError_msg());
                        }
                    }
                });
    }

    /**
     * 获取省
     */
    public void getProvinces() {
        // There is no in-flight check here, so each call issues a new request and overwrites
        // provincesSubscription.
        iView.requestStarted();
        provincesSubscription = Observable.fromCallable(new Callable<List<GetProvincesListResponse.Provinces_area>>() {

            @Override
            public List<GetProvincesListResponse.Provinces_area> call() throws Exception {
                // 请求体
                GetProvincesListResponse tempBean = JsonHttpClient.getInstence().getJsonApiService().loadProvinces("CN").execute().body();

                // If body() is null this dereference throws inside the callable, and RxJava routes
                // that to onError.
                return tempBean.getProvincesList();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<GetProvincesListResponse.Provinces_area>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Province failures show the localized data error text, while city and
                        // area failures show the exception's toString.
                        iView.requestFailed(mContext.getString(R.string.data_error));
                    }

                    @Override
                    public void onNext(List<GetProvincesListResponse.Provinces_area> provincesList) {
                        // Hands the list to getProvincesSuccess, which fills the selector and may
                        // chain into a city request.
                        getProvincesSuccess(provincesList);
                    }
                });
    }

    /**
     * Loads the children of the given province code through loadAreas, the same endpoint
     * getAreasList uses; only the list that receives the result differs.
     */
    public void getCitysList(final String code) {
        iView.requestStarted();
        citysListSubscription = Observable.fromCallable(new Callable<GetProvincesListResponse>() {

            @Override
            public GetProvincesListResponse call() throws Exception {
                // 请求体
                return JsonHttpClient.getInstence().getJsonApiService().loadAreas(code).execute().body();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetProvincesListResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        iView.requestFailed(e.toString());
                    }

                    @Override
                    public void onNext(GetProvincesListResponse jsonObject) {
                        // A null body or list is ignored here, so the existing city list stays as
                        // it was.
                        if(jsonObject!=null&&jsonObject.getProvincesList()!=null){
                            getCitysListSuccess(jsonObject.getProvincesList());
                        }
                    }
                });
    }

    /**
     * Loads the areas under a city code; the result replaces areasList in getAreasListSuccess.
     */
    public void getAreasList(final String code) {
        iView.requestStarted();
        AreasListSubscription = Observable.fromCallable(new Callable<List<GetProvincesListResponse.Provinces_area>>() {
            @Override
            public List<GetProvincesListResponse.Provinces_area> call() throws Exception {
                // 请求体
                GetProvincesListResponse tempBean = JsonHttpClient.getInstence().getJsonApiService().loadAreas(code).execute().body();
                // A null body throws here and reaches onError, which reports the exception text.
                return tempBean.getProvincesList();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<GetProvincesListResponse.Provinces_area>>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        iView.requestFailed(e.toString());
                    }

                    @Override
                    public void onNext(List<GetProvincesListResponse.Provinces_area> jsonObject) {
                        getAreasListSuccess(jsonObject);
                    }
                });
    }

    /**
     * Shows the currency picker; labels come from the global currency list in order, and the
     * picked label itself, not a code, goes to the view.
     */
    public void showUnitDialog() {
        currencyDialog.show();
        List<Currency> list = GlobalDataManager.getInstance().getCurrencyList();
        String[] ss = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            ss[i] = list.get(i).getText();
        }
        currencyDialog.setData(ss);
        currencyDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Reads the label back from the dialog's own data, whose index matches the
                // position clicked.
                String unit = currencyDialog.getData()[position];
                iView.showMoneyUnit(unit);
                currencyDialog.dismiss();
            }
        });
    }

    /**
     * Shows the country picker; the final list lets the listener map the clicked position to the
     * country code.
     */
    public void showCountryDialog() {
        countryDialog.show();
        final List<CountryStore> list = GlobalDataManager.getInstance().getCountryStoreList();
        String[] ss = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            ss[i] = list.get(i).getCountryName();
        }
        countryDialog.setData(ss);
        countryDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                iView.showCountry(countryDialog.getData()[position]);
                // The position indexes the same list the labels were built from, so name and code
                // stay paired.
                mCountryCode = list.get(position).getCode();
                // 选择中国时，使用地址选择域名，否则使用时区选择
                if (!mCountryCode.equalsIgnoreCase("CN")) {
                    // Outside China the time zone row replaces the area row; mTimezone keeps
                    // whatever zone was chosen before.
                    iView.showTimeZone(true);
                    iView.showArea(false);

                    mCityCode = "";
                    mAreaCode = "";
                    mProvinceCode = "";
                    iView.showAreaResult("");
                } else {
                    // China uses the fixed time zone id and the area picker. Both branches clear
                    // the region codes and area text so a province from an earlier country choice
                    // is never sent.
                    mTimezone = "China Standard Time";
                    iView.showTimeZone(false);
                    iView.showArea(true);

                    mCityCode = "";
                    mAreaCode = "";
                    mProvinceCode = "";
                    iView.showAreaResult("");
                }
                countryDialog.dismiss();
            }
        });
    }

    /**
     * Slides the address layout in. When provinces are cached, the selector gets all three levels
     * at once; otherwise getProvinces fetches them and getProvincesSuccess fills the selector.
     */
    public void showArea() {
        Animation translationanim = AnimationUtils.loadAnimation(mContext, R.anim.appeal_pop_anim_enter);
        iView.getChooseAddressLayout().setAnimation(translationanim);
        iView.getChooseAddressLayout().setVisibility(View.VISIBLE);

        if (provincesList.size() > 0) {
            iView.getAddressSelector().setCityList(provincesList, citysList, areasList);
        } else {
            getProvinces();
        }
    }

    /**
     * Shows the time zone picker; the view gets the zone's display name, while mTimezone stores
     * its Windows id.
     */
    public void chooseTimeZone() {
        timeZoneDialog.show();
        List<Zone> list = GlobalDataManager.getInstance().getZoneList();
        String[] ss = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            ss[i] = list.get(i).getName();
        }
        timeZoneDialog.setData(ss);
        timeZoneDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                iView.setTimeZone(timeZoneDialog.getData()[position]);
                // The global zone list is read again here and must keep the same order as when the
                // labels were built, or the id would not match the name shown.
                mTimezone = GlobalDataManager.getInstance().getZoneList().get(position).getWindowsId();
                timeZoneDialog.dismiss();
            }
        });
    }

    /**
     * Builds and sends a grid plant (type "0"). Checks run in order and the first failure toasts
     * and stops; for example, a filled name with an empty price shows register_set_price_grid and
     * no request is made.
     */
    public void registerGridPlant() {
        String unit = iView.getUnit();
        String price = iView.getPrice();

        if (TextUtils.isEmpty(iView.getPlantName())) {
            Utils.toast(R.string.register_message_enter_name);
            return;
        } else if (TextUtils.isEmpty(price)) {
            Utils.toast(R.string.register_set_price_grid);
            return;
        } else if (TextUtils.isEmpty(unit)) {
            Utils.toast(R.string.register_set_price_unit);
            return;
        } else if (TextUtils.isEmpty(Utils.getDecimalStr(iView.getPlantPower(), 2))) {
            Utils.toast(R.string.register_message_enter_solarpower);
            return;
        }
        // With the load module switched on, a module serial number is also required.
        if (iView.getLoadModuleFunction()) {
            if (TextUtils.isEmpty(iView.getLoadModuleSn())) {
                Utils.toast(R.string.please_input_module_sn);
                return;
            }
        }

        // Coordinates, country, region codes and time zone come from presenter state; name,
        // address, power, price and currency come from the view.
        RegisterPlant registerPlant = new RegisterPlant();

        //电站名称
        registerPlant.setPlantname(iView.getPlantName());
        //电站类型(0:grid;1:storage;2:grid and storage;3:multi-inverter)
        registerPlant.setType("0");
        //纬度
        registerPlant.setLatitude(lat + "");

        //经度
        registerPlant.setLongitude(lon + "");
        //国家代码
        registerPlant.setCountryCode(mCountryCode);
        //省份代码
        registerPlant.setProvinceCode(mProvinceCode);
        //城市代码
        registerPlant.setCityCode(mCityCode);
        //区县(地区)代码
        registerPlant.setCountyCode(mAreaCode);
        //地址
        registerPlant.setAddress(iView.getPlantAddress());
        //时区
        registerPlant.setTzoneid(mTimezone);
        //系统待机功率
        registerPlant.setSystempower(iView.getPlantPower());
        //电费
        registerPlant.setExchangerateformoney(iView.getPrice());
        //货币种类code
        registerPlant.setCurrencyName(iView.getUnit());
        //设备sn及功率参数
        List<CheckInverterDeviceSnBean> l = ((RegisterPlantActivity) mContext).deviceList;
        StringBuilder sn = new StringBuilder();
        StringBuilder power = new StringBuilder();
        // Serials and rated powers are joined into parallel comma lists; two devices A1 at 3000
        // and B2 at 5000 give "A1,B2" and "3000,5000".
        for (int i = 0; i < l.size(); i++) {
            CheckInverterDeviceSnBean c = l.get(i);
            sn.append(c.getDeviceSn()).append(",");
            power.append(c.getRatedPower()).append(",");
        }
        // Removes the trailing comma; an empty device list yields "" for both arrays.
        String sn_result = sn.length() > 0 ? sn.substring(0, sn.length() - 1) : "";
        String power_result = power.length() > 0 ? power.substring(0, power.length() - 1) : "";


        registerPlant.setDeviceSnArr(sn_result);
        registerPlant.setPowerArr(power_result);
        //SAJ
        registerPlant.setRelateSnArr("");
        registerPlant.setRelatePowerArr("");
        registerPlant.setIsSajDevice("");
        User user = AuthManager.getInstance().getUser();
        // With no logged-in user the request goes out with an empty uid.
        final String userUid = user != null ? user.getUserUid() : "";

        //load module 功能
        registerPlant.setIsInstallMeter(iView.getLoadModuleFunction() ? "1" : "0");
        registerPlant.setModuleSn(iView.getLoadModuleSn());
        // Goes through the shared in-flight guard, so a repeated tap while registering is ignored.
        registerPlant(registerPlant, userUid);
    }

    /**
     * Builds a storage plant (type "1"). Only name and power are validated, and no price or
     * currency is sent.
     */
    public void registerStoragePlant() {
        if (TextUtils.isEmpty(iView.getPlantName())) {
            Utils.toast(R.string.register_message_enter_name);
            return;
        } else if (TextUtils.isEmpty(Utils.getDecimalStr(iView.getPlantPower(), 2))) {
            Utils.toast(R.string.register_message_enter_solarpower);
            return;
        }

        RegisterPlant registerPlant = new RegisterPlant();

        //电站名称
        registerPlant.setPlantname(iView.getPlantName());
        //电站类型(0:grid;1:storage;2:grid and storage;3:multi-inverter)
        registerPlant.setType("1");
        //纬度
        registerPlant.setLatitude(lat + "");
        //经度
        registerPlant.setLongitude(lon + "");
        //国家代码
        registerPlant.setCountryCode(mCountryCode);
        //省份代码
        registerPlant.setProvinceCode(mProvinceCode);
        //城市代码
        registerPlant.setCityCode(mCityCode);
        //区县(地区)代码
        registerPlant.setCountyCode(mAreaCode);
        //地址
        registerPlant.setAddress(iView.getPlantAddress());
        //时区
        registerPlant.setTzoneid(mTimezone);
        //系统待机功率
        registerPlant.setSystempower(iView.getPlantPower());
        //设备sn及功率参数
        List<CheckInverterDeviceSnBean> l = ((RegisterPlantActivity) mContext).deviceList;
        StringBuilder sn = new StringBuilder();
        StringBuilder power = new StringBuilder();
        for (int i = 0; i < l.size(); i++) {
            sn.append(l.get(i).getDeviceSn() + ",");
            power.append(l.get(i).getRatedPower() + ",");
        }
        String sn_result = sn.length() > 0 ? sn.substring(0, sn.length() - 1) : "";
        String power_result = power.length() > 0 ? power.substring(0, power.length() - 1) : "";

        registerPlant.setDeviceSnArr(sn_result);
        registerPlant.setPowerArr(power_result);
        //SAJ
        registerPlant.setRelateSnArr("");
        registerPlant.setRelatePowerArr("");
        // Storage plants also send empty relate arrays and an empty device type flag.
        registerPlant.setIsSajDevice("");
        User user = AuthManager.getInstance().getUser();
        final String userUid = user != null ? user.getUserUid() : "";

        registerPlant(registerPlant, userUid);
    }

    /**
     * Builds a multi-inverter plant (type "3"): the device arrays come from the activity list, and
     * the relate arrays come from the view's second list.
     */
    public void registerCouplingPlant() {
        if (TextUtils.isEmpty(iView.getPlantName())) {
            Utils.toast(R.string.register_message_enter_name);
            return;
        } else if (TextUtils.isEmpty(Utils.getDecimalStr(iView.getPlantPower(), 2))) {
            Utils.toast(R.string.register_message_enter_solarpower);
            return;
        }

        RegisterPlant registerPlant = new RegisterPlant();
        //电站名称
        registerPlant.setPlantname(iView.getPlantName());
        //电站类型(0:grid;1:storage;2:grid and storage;3:multi-inverter)
        registerPlant.setType("3");
        //纬度
        registerPlant.setLatitude(lat + "");
        //经度
        registerPlant.setLongitude(lon + "");
        //国家代码
        registerPlant.setCountryCode(mCountryCode);
        //省份代码
        registerPlant.setProvinceCode(mProvinceCode);
        //城市代码
        registerPlant.setCityCode(mCityCode);
        //区县(地区)代码
        registerPlant.setCountyCode(mAreaCode);
        //地址
        registerPlant.setAddress(iView.getPlantAddress());
        //时区
        registerPlant.setTzoneid(mTimezone);
        //系统待机功率
        registerPlant.setSystempower(iView.getPlantPower());
        //设备sn及功率参数
        List<CheckInverterDeviceSnBean> l = ((RegisterPlantActivity) mContext).deviceList;
        StringBuilder sn = new StringBuilder();
        StringBuilder power = new StringBuilder();
        for (int i = 0; i < l.size(); i++) {
            sn.append(l.get(i).getDeviceSn() + ",");
            power.append(l.get(i).getRatedPower() + ",");
        }
        String sn_result = sn.length() > 0 ? sn.substring(0, sn.length() - 1) : "";
        String power_result = power.length() > 0 ? power.substring(0, power.length() - 1) : "";
        registerPlant.setDeviceSnArr(sn_result);
        registerPlant.setPowerArr(power_result);
        //SAJ
        StringBuilder sajSn = new StringBuilder();
        StringBuilder sajPower = new StringBuilder();
        // The relate arrays are joined the same way from iView.getSnList, in list order.
        for (int i = 0; i < iView.getSnList().size(); i++) {
            sajSn.append(iView.getSnList().get(i).getDeviceSn() + ",");
            sajPower.append(iView.getSnList().get(i).getRatedPower() + ",");
        }
        String sajSn_result = sajSn.length() > 0 ? sajSn.substring(0, sajSn.length() - 1) : "";
        String sajPower_result = sajPower.length() > 0 ? sajPower.substring(0, sajPower.length() - 1) : "";
        //for SAJ
        registerPlant.setRelateSnArr(sajSn_result);
        registerPlant.setRelatePowerArr(sajPower_result);
        // The device type flag is passed through from the view exactly as it returns it.
        registerPlant.setIsSajDevice(iView.isSAJDevice());

        User user = AuthManager.getInstance().getUser();
        final String userUid = user != null ? user.getUserUid() : "";

        registerPlant(registerPlant, userUid);
    }

    /**
     * Same field checks as registerGridPlant minus the load module check. The plant uid comes from
     * UpdatePlantActivity.updatePlant, which must be set before this runs.
     */
    public void updateGridPlant() {
        String unit = iView.getUnit();
        String price = iView.getPrice();

        if (TextUtils.isEmpty(iView.getPlantName())) {
            Utils.toast(R.string.register_message_enter_name);
            return;
        } else if (TextUtils.isEmpty(price)) {
            Utils.toast(R.string.register_set_price_grid);
            return;
        } else if (TextUtils.isEmpty(unit)) {
            Utils.toast(R.string.register_set_price_unit);
            return;
        } else if (TextUtils.isEmpty(Utils.getDecimalStr(iView.getPlantPower(), 2))) {
            Utils.toast(R.string.register_message_enter_solarpower);
            return;
        }

        // Update requests carry no device or relate arrays, only the plant's own fields.
        RegisterPlant registerPlant = new RegisterPlant();
        //电站ID
        registerPlant.setPlantuid(UpdatePlantActivity.updatePlant.getPlantuid());
        //电站名称
        registerPlant.setPlantname(iView.getPlantName());
        //电站类型(0:grid;1:storage;2:grid and storage;3:multi-inverter)
        registerPlant.setType("0");
        //纬度
        registerPlant.setLatitude(lat + "");
        //经度
        registerPlant.setLongitude(lon + "");
        //国家代码
        registerPlant.setCountryCode(mCountryCode);
        //省份代码
        registerPlant.setProvinceCode(mProvinceCode);
        //城市代码
        registerPlant.setCityCode(mCityCode);
        //区县(地区)代码
        registerPlant.setCountyCode(mAreaCode);
        //地址
        registerPlant.setAddress(iView.getPlantAddress());
        //时区
        registerPlant.setTzoneid(mTimezone);
        //系统待机功率
        registerPlant.setSystempower(iView.getPlantPower());
        //电费
        registerPlant.setExchangerateformoney(iView.getPrice());
        //货币种类code
        registerPlant.setCurrencyName(iView.getUnit());
        User user = AuthManager.getInstance().getUser();
        final String userUid = user != null ? user.getUserUid() : "";
        // Sent through editPlant, which shares its in-flight guard with registerPlant.
        editPlant(registerPlant, userUid);
    }

    /**
     * Storage update: checks name and power, sends type "1", and takes the plant uid from
     * UpdatePlantActivity.updatePlant.
     */
    public void updateStoragePlant() {
        if (TextUtils.isEmpty(iView.getPlantName())) {
            Utils.toast(R.string.register_message_enter_name);
            return;
        } else if (TextUtils.isEmpty(Utils.getDecimalStr(iView.getPlantPower(), 2))) {
            Utils.toast(R.string.register_message_enter_solarpower);
            return;
        }

        RegisterPlant registerPlant = new RegisterPlant();
        //电站ID
        registerPlant.setPlantuid(UpdatePlantActivity.updatePlant.getPlantuid());
        //电站名称
        registerPlant.setPlantname(iView.getPlantName());
        //电站类型(0:grid;1:storage;2:grid and storage;3:multi-inverter)
        registerPlant.setType("1");
        //纬度
        registerPlant.setLatitude(lat + "");
        //经度
        registerPlant.setLongitude(lon + "");
        //国家代码
        registerPlant.setCountryCode(mCountryCode);
        //省份代码
        registerPlant.setProvinceCode(mProvinceCode);
        //城市代码
        registerPlant.setCityCode(mCityCode);
        //区县(地区)代码
        registerPlant.setCountyCode(mAreaCode);
        //地址
        registerPlant.setAddress(iView.getPlantAddress());
        //时区
        registerPlant.setTzoneid(mTimezone);
        //系统待机功率
        registerPlant.setSystempower(iView.getPlantPower());
        User user = AuthManager.getInstance().getUser();
        final String userUid = user != null ? user.getUserUid() : "";
        editPlant(registerPlant, userUid);
    }

    /**
     * Multi-inverter update: sends type "3" without the relate arrays that registerCouplingPlant
     * builds.
     */
    public void updateCouplingPlant() {
        if (TextUtils.isEmpty(iView.getPlantName())) {
            Utils.toast(R.string.register_message_enter_name);
            return;
        } else if (TextUtils.isEmpty(Utils.getDecimalStr(iView.getPlantPower(), 2))) {
            Utils.toast(R.string.register_message_enter_solarpower);
            return;
        }

        RegisterPlant registerPlant = new RegisterPlant();
        //电站ID
        registerPlant.setPlantuid(UpdatePlantActivity.updatePlant.getPlantuid());
        //电站名称
        registerPlant.setPlantname(iView.getPlantName());
        //电站类型(0:grid;1:storage;2:grid and storage;3:multi-inverter)
        registerPlant.setType("3");
        //纬度
        registerPlant.setLatitude(lat + "");
        //经度
        registerPlant.setLongitude(lon + "");
        //国家代码
        registerPlant.setCountryCode(mCountryCode);
        //省份代码
        registerPlant.setProvinceCode(mProvinceCode);
        //城市代码
        registerPlant.setCityCode(mCityCode);
        //区县(地区)代码
        registerPlant.setCountyCode(mAreaCode);
        //地址
        registerPlant.setAddress(iView.getPlantAddress());
        //时区
        registerPlant.setTzoneid(mTimezone);
        //系统待机功率
        registerPlant.setSystempower(iView.getPlantPower());
        User user = AuthManager.getInstance().getUser();
        final String userUid = user != null ? user.getUserUid() : "";
        // Reads the user at call time; a missing user gives an empty uid.
        editPlant(registerPlant, userUid);
    }

    /**
     * Reads "lat" and "lon" string extras from the map result, using "0" when either is missing or
     * empty.
     */
    public void getPositionFromMap(Intent data) {

        String la = data.getStringExtra("lat");
        la = TextUtils.isEmpty(la) ? "0" : la;
        String lo = data.getStringExtra("lon");
        lo = TextUtils.isEmpty(lo) ? "0" : lo;
        // Truncates to 6 decimals toward zero: "52.3702159" becomes 52.370215 and "-4.1234567"
        // becomes -4.123456. Text that is not a number makes BigDecimal throw.
        this.lat = new BigDecimal(la).setScale(6, BigDecimal.ROUND_DOWN).doubleValue();
        this.lon = new BigDecimal(lo).setScale(6, BigDecimal.ROUND_DOWN).doubleValue();
        // Shows the coordinates in the address field for now; if a UserLocate extra follows,
        // setUserlocate replaces this text with the street.
        iView.showPlantAddress(mContext.getString(R.string.register_tv_longitude) + lon + " °，"
                + mContext.getString(R.string.register_tv_latitude) + lat + " °");

        // A located address also sets country, time zone and region, as geocoding does.
        UserLocate userLocate = (UserLocate) data.getSerializableExtra("UserLocate");
        if (userLocate != null) {
            setUserlocate(userLocate);
        }
    }

    /**
     * Applies a resolved location: coordinates truncated as in getPositionFromMap, then time zone,
     * country, region codes and street, in that order.
     */
    private void setUserlocate(UserLocate userLocate) {
        if (userLocate == null)
            return;
        String lat = userLocate.getLatitude();
        lat = TextUtils.isEmpty(lat) ? "0" : lat;
        String lon = userLocate.getLongitude();
        lon = TextUtils.isEmpty(lon) ? "0" : lon;
        this.lat = new BigDecimal(lat).setScale(6, BigDecimal.ROUND_DOWN).doubleValue();
        this.lon = new BigDecimal(lon).setScale(6, BigDecimal.ROUND_DOWN).doubleValue();

        String country = userLocate.getCountryName();
        zoneUTC = userLocate.getZoneUTC();
        if (timeZoneList == null) {
            timeZoneList = GlobalDataManager.getInstance().getZoneList();
        }
        // Takes the first zone whose name contains zoneUTC. For China it must also name Beijing,
        // so with zoneUTC "UTC+08:00" other +08:00 zones are skipped until that one.
        for (int i = 0; i < timeZoneList.size(); i++) {
            Zone zone = timeZoneList.get(i);
            // Zone matching needs both zoneUTC and a country name; without them mTimezone and the
            // time zone text stay unchanged.
            if (!TextUtils.isEmpty(zoneUTC) && zone.getName().contains(zoneUTC) && !TextUtils.isEmpty(country)) {
                if (country.equalsIgnoreCase("china") || country.contains("中国")) {
                    if (zone.getName().contains("Beijing") || zone.getName().contains("北京")) {
                        mTimezone = zone.getWindowsId();
                        iView.setTimeZone(zone.getName());
                        break;
                    }
                } else {
                    mTimezone = zone.getWindowsId();
                    iView.setTimeZone(zone.getName());
                    break;
                }
            }
        }
        // The country text is set even when its name does not match any entry in the country list.
        iView.showCountry(TextUtils.isEmpty(country) ? "" : country);

        boolean isAdress = false;
        if (!TextUtils.isEmpty(country)) {
            // A Chinese country name forces code CN and the fixed China time zone, overriding any
            // zone matched above. Another country takes the code of the country list entry with
            // its name, as a pick in the country dialog would, and clears the old region codes.
            if ("china".equalsIgnoreCase(country) || "中国".equals(country)) {
                isAdress = true;
                mTimezone = "China Standard Time";
                mCountryCode = "CN";
                iView.showArea(isAdress);
                iView.showTimeZone(!isAdress);
                initAdressWithin_CN(userLocate);
            } else {
                iView.showArea(isAdress);
                iView.showTimeZone(true);
                // There is no break, so the last entry with that name wins; with no match
                // mCountryCode keeps its previous value.
                for (CountryStore countryStore : GlobalDataManager.getInstance().getCountryStoreList()) {
                    if (country.equalsIgnoreCase(countryStore.getCountryName())) {
                        mCountryCode = countryStore.getCode();
                    }
                }
                mCityCode = "";
                mAreaCode = "";
                mProvinceCode = "";
                iView.showAreaResult("");
            }
        }
        // The street replaces the coordinate text; an empty street clears the address field.
        String street = userLocate.getStreet();
        iView.showPlantAddress(TextUtils.isEmpty(street) ? "" : street);
    }

    /**
     * Works only in a Chinese-language environment and with a 6-digit adcode plus a province name;
     * otherwise the region codes keep their values.
     */
    private void initAdressWithin_CN(UserLocate userLocate) {
        if (!Utils.isChineseEnv()) {
            return;
        }
        String code = userLocate.getAdCode();
        String province = userLocate.getProvince();
        String city = userLocate.getLocalcity();
        String areas = userLocate.getAreas();
        if (!TextUtils.isEmpty(code) && code.length() == 6 && !TextUtils.isEmpty(province)) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(province);

            try {
                // Prefixes of 71 or more follow the filter in the existing comment: for "810000",
                // 81 >= 71, so only the province text is shown and all three codes are cleared.
                if (Integer.parseInt(code.substring(0, 2)) >= 71)
                // 过滤港澳台
                {
                    mProvinceCode = "";
                    mCityCode = "";
                    mAreaCode = "";
                    iView.showAreaResult(stringBuilder.toString());
                    return;
                }
            } catch (Exception e) {
            }
            // For "110105": province "11", and the city "1101" is added only if a city name
            // exists. The full code becomes the area only if an area name exists too.
            mProvinceCode = code.substring(0, 2);
            if (!TextUtils.isEmpty(city)) {
                stringBuilder.append(city);
                mCityCode = code.substring(0, 4);
                if (!TextUtils.isEmpty(areas)) {
                    stringBuilder.append(areas);
                    mAreaCode = code;
                }
            }
            iView.showAreaResult(stringBuilder.toString());
        }

    }

    /**
     * Entry point for automatic positioning; everything runs through the permission check first.
     */
    public void autoGetPosition() {
        //定位权限获取
        getLocationPermission();
    }

    /**
     * 获取定位权限
     */
    private void getLocationPermission() {
        // Runtime permission exists only from API 23; below that the location is read directly.
        if (Build.VERSION.SDK_INT >= 23) {
            int permissionCheck = mContext.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                // Without the permission the view is asked to request it, and this call returns
                // without reading a location.
                iView.requsetLocationPermissions();
                return;
            }
        }
        getLocationWithSystemApi(true);
    }

    /**
     * Accepts a fix only when neither coordinate is zero, and copies it into AppContextB. Any
     * exception is printed and swallowed, so lat and lon keep their earlier values; unlike the map
     * path, no truncation is applied.
     */
    public void getLocationWithSystemApi(boolean isShowToast) {
        Location l = null;
        try {
            l = GoogleLocationTask.getLocationWithSystemApi(mContext);
            if (l!=null&&l.getLatitude() != 0&&l.getLongitude()!=0) {
                AppLog.e("==>>lat:" + l.getLatitude() + ";lon =" + l.getLongitude());
                lat = l.getLatitude();
                lon = l.getLongitude();
                AppContextB.currLatitude = lat;
                AppContextB.currLongitude = lon;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 获取地址Succ
    public void getProvincesSuccess(List<GetProvincesListResponse.Provinces_area> provincesList) {
        // A null or empty result is ignored, so the cached provinces and the selector stay
        // unchanged.
        if (provincesList == null || provincesList.isEmpty()) {
            return;
        }

        this.provincesList.clear();
        // The cache is replaced, and the selector gets the new provinces with the current city and
        // area lists.
        this.provincesList.addAll(updateSelectorView(0, provincesList));
        iView.getAddressSelector().setCityList(this.provincesList, citysList, areasList);
        // When editing a plant that has a province name, in a Chinese environment, cities are
        // loaded for matching provinces, and getCitysListSuccess then calls requestFinish;
        // otherwise requestFinish is called here.
        if (iView.getPlant() != null && iView.getPlant().getProvince() != null && Utils.isChineseEnv()) {/*匹配中国*/
            for (int i = 0; i < this.provincesList.size(); i++) {
                // Every province that matches starts its own city request, since the loop does not
                // stop at the first match.
                if (chineseMatch(iView.getPlant().getProvince(), this.provincesList.get(i).getCityName())) {
                    getCitysList(this.provincesList.get(i).getCityCode());
                }
            }
        } else {
            iView.requestFinish();
        }
    }

    // 获取地址Succ
    private void getCitysListSuccess(List<GetProvincesListResponse.Provinces_area> provincesList) {
        // The old cities are cleared even when none arrived.
        iView.requestFinish();
        citysList.clear();
        if (provincesList != null && !provincesList.isEmpty()) {
            citysList.addAll(updateSelectorView(1, provincesList));
        }
        iView.getAddressSelector().setCityList(this.provincesList, citysList, areasList);
    }

    // 获取地址Succ
    private void getAreasListSuccess(List<GetProvincesListResponse.Provinces_area> provincesList) {
        iView.requestFinish();
        // As with cities, the old areas are dropped even when the new list is empty, and the
        // selector receives all three levels again.
        areasList.clear();
        if (provincesList != null && !provincesList.isEmpty()) {
            areasList.addAll(updateSelectorView(2, provincesList));
        }
        iView.getAddressSelector().setCityList(this.provincesList, citysList, areasList);
    }

    /**
     * 匹配字符正则
     * @param statesString
     * @param cityString
     * @return
     */
    private boolean chineseMatch(String statesString, String cityString) {
        // The plant's province name is compiled as a regular expression and find() looks for it
        // anywhere, so "广东" matches "广东省"; metacharacters in the name act as regex syntax.
        Pattern pattern = Pattern.compile(statesString);
        Matcher matcherPattern = pattern.matcher(cityString);
        if (matcherPattern.find()) {
            return true;
        }
        return false;
    }

    /**
     * 将请求到的 省、市、区数据设置到地址选择器
     *
     * @param level 标示当前所设置的地址选择器的类型 0:省   1:市  2:区
     * @param list  数据列表
     */
    private ArrayList<CityImpl> updateSelectorView(final int level, List<GetProvincesListResponse.Provinces_area> list) {
        // Maps each entry to a CityImpl of the given level with its parent code, name and code,
        // keeping order. It returns null for an empty list, so callers check that the list is
        // non-empty before addAll.
        ArrayList<CityImpl> mListDatas = null;
        if (list != null && list.size() >= 1) {
            mListDatas = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                mListDatas.add(new CityImpl(level
                        , list.get(i).getParentCode(), list.get(i).getName(), list.get(i).getCode()));
            }
        } else {
            return null;
        }
        return mListDatas;
    }

    /**
     * 为地址选择器设置 item 选中事件监听器 和 为地址选择器设置 请求数据接口
     */
    private void initAddressSelector() {
        // Leaves the selector unwired when the view has none yet; setUpdatePlant runs this again
        // later.
        if (iView.getAddressSelector() == null) {
            return;
        }
        if (iView.getAddressSelector() == null) {
            return;
        }
        // Three tabs: province, city, area.
        iView.getAddressSelector().setTabAmount(3);/*省市区选择*/
        iView.getAddressSelector().setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void itemClick(AddressSelector addressSelector, CityInterface province, CityInterface city, CityInterface area, int type, int positon) {
                // The type is the deepest level chosen. Picking a province clears city and area,
                // picking a city clears area, and picking an area completes the address and hides
                // the picker.
                switch (type) {
                    case 0:
                        mProvinceCode = province.getCityCode();
                        mCityCode = "";
                        mAreaCode = "";
                        // The static names feed only the text shown in the area field; the request
                        // uses the codes.
                        mProvinceName = province.getCityName();
                        iView.showAreaResult(mProvinceName);
                        break;
                    case 1:
                        mProvinceCode = province.getCityCode();
                        mProvinceName = province.getCityName();
                        mCityCode = city.getCityCode();
                        mCityName = city.getCityName();
                        mAreaCode = "";
                        iView.showAreaResult(mProvinceName + mCityName);
                        break;

                    case 2:
                        mProvinceCode = province.getCityCode();
                        mProvinceName = province.getCityName();
                        mCityCode = city.getCityCode();
                        mCityName = city.getCityName();
                        mAreaCode = area.getCityCode();
                        mAreaName = area.getCityName();
                        iView.showAreaResult(mProvinceName + mCityName + mAreaName);
                        iView.getChooseAddressLayout().setVisibility(View.GONE);
                        break;

                    default:
                        break;
                }
            }
        });

        // When the selector needs a level's data, it calls back here; the load handlers then push
        // the new lists back through setCityList.
        iView.getAddressSelector().setDataQuest(new AddressSelector.OnDataQuest() {
            @Override
            public void onCityDataQuest(int type, String cityCode) {
                switch (type) {
                    case 0:
                        getProvinces();
                        break;
                    case 1:
                        getCitysList(cityCode);
                        break;
                    case 2:
                        getAreasList(cityCode);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Loads an existing plant's country, time zone and coordinates into presenter state so the
     * update builders send them unchanged unless edited.
     */
    public void setUpdatePlant(GetPlantInfoResponse.DataBean plant) {

        //国家
        mCountryCode = plant.getCountryCode();
        //时区
        mTimezone = plant.getTzoneid();
        //纬度
        lat = plant.getLatitude();
        //经度
        lon = plant.getLongitude();

        boolean isAdress = false;
        // For China the stored region codes and names are restored and the area row replaces the
        // time zone row. For other countries only the area row is hidden, and the region codes
        // keep their previous values.
        if (plant.getCountry().equalsIgnoreCase("china") || plant.getCountry().equals("中国")) {
            isAdress = true;
            iView.showTimeZone(false);
            iView.showArea(isAdress);

            mProvinceCode = plant.getProvinceCode();
            mCityCode = plant.getCityCode();
            mAreaCode = plant.getCountyCode();

            String province = plant.getProvince() != null ? plant.getProvince() : "";
            String city = plant.getCity() != null ? plant.getCity() : "";
            String area = plant.getCounty() != null ? plant.getCounty() : "";
            iView.showAreaResult(province + city + area);
        } else {
            iView.showArea(isAdress);
        }

        // Wires the address selector again, which covers views whose selector was not ready during
        // construction.
        initAddressSelector();
    }

    /**
     * 逆地址编码地址解析
     */
    class GeocodeAsyncTask extends AsyncTask<Double, Void, UserLocate> {

        Activity activity;

        /**
         * Reverse geocoding runs against this activity; execute must be given latitude then
         * longitude.
         */
        public GeocodeAsyncTask(Activity activity) {
            this.activity = activity;
        }

        @Override
        protected void onPreExecute() {
            // Progress starts on the main thread before the lookup; onPostExecute ends it whatever
            // the result.
            iView.requestStarted();
        }

        @Override
        protected UserLocate doInBackground(Double... params) {
            // params[0] is latitude and params[1] is longitude; the lookup runs on the background
            // thread and may return null.
            UserLocate userLocate = Utils.getUserAddressInfo(activity, params[0], params[1]);
            if (userLocate != null) {
                return userLocate;
            }
            return null;
        }

        @Override
        protected void onPostExecute(UserLocate result) {
            iView.requestFinish();
            // The result is stored globally even when null, and is applied to the form only when
            // present.
            AuthManager.getInstance().setUserLocate(result);
            if (result != null) {
                setUserlocate(result);
            }
        }
    }
}
