/*
 * Drives the screen that registers or edits a solar plant. It collects location, country, time
 * zone, price and region codes, checks the view's inputs and sends a RegisterPlant to the service
 * layer. Picks come from three list dialogs, a three-level address selector, a map result, the
 * system location or a reverse-geocoded UserLocate. Each writes the shared fields mCountryCode,
 * mProvinceCode, mCityCode, mAreaCode, mTimezone, lat and lon, which the register and update
 * builders read later. Each network call runs on the io scheduler and delivers its result on the
 * main thread. Region lists load one level at a time: cities only once a province code is known,
 * areas only once a city code is.
 */
package com.norverio.air.ui.presenter;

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

import com.norverio.air.AppContextC;
import com.norverio.air.R;
import com.norverio.air.api.JsonHttpClient;
import com.norverio.air.api.bean.CheckInverterDeviceSnBean;
import com.norverio.air.api.bean.RegisterPlant;
import com.norverio.air.api.response.BaseResponse;
import com.norverio.air.api.response.GetDefaultStorePriceInfoResponse;
import com.norverio.air.api.response.GetPlantInfoResponse;
import com.norverio.air.api.response.GetProvincesListResponse;
import com.norverio.air.api.response.GetProvincesListResponse.Provinces_area;
import com.norverio.air.api.response.RegisterPlantJsonObject;
import com.norverio.air.api.response.UpdatePlantResponse;
import com.norverio.air.manager.AuthManager;
import com.norverio.air.manager.GlobalDataManager;
import com.norverio.air.model.CityImpl;
import com.norverio.air.model.CountryStore;
import com.norverio.air.model.Currency;
import com.norverio.air.model.User;
import com.norverio.air.model.UserLocate;
import com.norverio.air.model.Zone;
import com.norverio.air.service.IInverterService;
import com.norverio.air.service.IOauthService;
import com.norverio.air.service.impl.InverterServiceImpl;
import com.norverio.air.service.impl.OauthServiceImpl;
import com.norverio.air.ui.activity.RegisterPlantActivity;
import com.norverio.air.ui.activity.UpdatePlantActivity;
import com.norverio.air.ui.view.IRegisterPlantView;
import com.norverio.air.utils.AppLog;
import com.norverio.air.utils.L;
import com.norverio.air.utils.ToastUtils;
import com.norverio.air.utils.Utils;
import com.norverio.air.utils.map.GoogleLocationTask;
import com.norverio.air.widget.ListDialog;
import com.norverio.air.widget.addressselector.AddressSelector;
import com.norverio.air.widget.addressselector.CityInterface;
import com.norverio.air.widget.addressselector.OnItemClickListener;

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

public class RegisterPlantPresenter extends IPresenter<IRegisterPlantView> {
    /**
     * One service instance per presenter: checkDeviceSn goes through inverterService, while price
     * info, register and update go through oauthService.
     */
    private IInverterService inverterService = new InverterServiceImpl();
    private IOauthService oauthService = new OauthServiceImpl();
    /**
     * checkDeviceSn, getDefaultStorePriceInfo, registerPlant and editPlant use their Subscription
     * field as an in-flight flag. While the field is still subscribed the method returns at once,
     * so repeated taps do not start a second request.
     */
    private Subscription checkDeviceSnSubscription;
    /**
     * Shared by registerPlant and editPlant, so while either request runs, a call to the other is
     * ignored too.
     */
    private Subscription fastRegisterSubscription;
    private Subscription getDefaultStorePriceInfo;
    /**
     * The three region subscriptions are only assigned and are not checked before a new load, so
     * each selector request starts its own call.
     */
    private Subscription provincesSubscription;
    /**
     * 点击区域
     */
    protected static String mAreaName = "";
    /**
     * These static names are shared by every presenter instance. They are written only by the
     * address selector's click handler, which joins them into the text passed to showAreaResult.
     */
    protected static String mCityName = "";
    protected static String mProvinceName = "";
    private Subscription citysListSubscription;
    private Subscription AreasListSubscription;

    /**
     * Builds the dialogs and wires the address selector through iView straight away, so the view
     * must already be able to return its selector. If it returns null, the wiring is skipped until
     * setUpdatePlant calls initAddressSelector again.
     */
    public RegisterPlantPresenter(IRegisterPlantView view) {
        super(view);
        initView();
    }

    private void initView() {
        // One ListDialog per picker. Each show method refills its dialog's data and click listener
        // every time it opens, so earlier entries are replaced.
        currencyDialog = new ListDialog(mContext);
        countryDialog = new ListDialog(mContext);
        timeZoneDialog = new ListDialog(mContext);
        initAddressSelector();
    }

    /**
     * Looks up a device serial for the logged-in user, whose uid and token are read from
     * AuthManager on every call.
     */
    public void checkDeviceSn(String deviceSn) {
        String userUid = AuthManager.getInstance().getUser().getUserUid();
        String token = AuthManager.getInstance().getUser().getToken();
        if (checkDeviceSnSubscription != null && !checkDeviceSnSubscription.isUnsubscribed()) {
            return;
        }
        // This call uses the showGetStarted/showGetFinish pair rather than the requestStarted
        // family, and both onNext and onError close it.
        iView.showGetStarted();
        checkDeviceSnSubscription = inverterService.checkDeviceSn(token, userUid, deviceSn).subscribeOn(Schedulers.io())//在子线程中执行
                .observeOn(AndroidSchedulers.mainThread())//在主线程中执行
                .subscribe(new Observer<BaseResponse<CheckInverterDeviceSnBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport error only hides the progress indicator; no message is
                        // shown.
                        iView.showGetFinish();
                    }

                    @Override
                    public void onNext(BaseResponse<CheckInverterDeviceSnBean> response) {
                        iView.showGetFinish();
                        // Here the error code is an int: 0 hands the bean to the view, and any
                        // other value shows the server message as a short toast.
                        if (response.getError_code() == 0) {
                            iView.getDeviceOrPlantTypeInfo(response.getData());
                        } else {
                            ToastUtils.showShort(response.getError_msg());
                        }
                    }
                });
    }

    /**
     * Fetches default price info for the store. Unlike checkDeviceSn, the error code here is a
     * String compared with "0".
     */
    public void getDefaultStorePriceInfo() {
        if (getDefaultStorePriceInfo != null && !getDefaultStorePriceInfo.isUnsubscribed()) {
            return;
        }
        iView.requestStarted();
        getDefaultStorePriceInfo = Observable.fromCallable(new Callable<GetDefaultStorePriceInfoResponse>() {
            @Override
            public GetDefaultStorePriceInfoResponse call() throws Exception {
                return oauthService.getDefaultStorePriceInfo();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<GetDefaultStorePriceInfoResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                L.e(e);
                // The exception text itself goes to the view as the failure message.
                iView.requestFailed(e.toString());
            }

            @Override
            public void onNext(GetDefaultStorePriceInfoResponse response) {
                if (response.getErrorCode().equals("0")) {
                    iView.getDefaultStorePriceInfoSuccess(response.getData());
                } else {
                    iView.requestFailed(response.getErrorMsg());
                }
            }
        });
    }


    /**
     * Sends a fully built RegisterPlant. The three register builders below call it after their
     * checks pass.
     */
    public void registerPlant(final RegisterPlant registerPlant, final String userUid) {

        if (fastRegisterSubscription != null && !fastRegisterSubscription.isUnsubscribed()) {
            return;
        }
        iView.requestStarted();
        fastRegisterSubscription = Observable.fromCallable(new Callable<RegisterPlantJsonObject>() {
            @Override
            public RegisterPlantJsonObject call() throws Exception {
                return oauthService.registerPlant(registerPlant, userUid);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<RegisterPlantJsonObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                L.e(e);
                // Transport failures pass an empty message to the view and show the generic
                // failure toast. Server-side failures in onNext pass the server's message and show
                // no toast.
                iView.requestFailed("");
                Utils.handleToast(R.string.air_failed);
            }

            @Override
            public void onNext(RegisterPlantJsonObject registerPlantJsonObject) {
                // A null body counts as failure with an empty message. Otherwise the String code
                // "0" means success.
                if (registerPlantJsonObject == null) {
                    iView.requestFailed("");
                } else {
                    if (registerPlantJsonObject.getError_code().equals("0")) {
                        iView.registerPlantSuccess();
                    } else {
                        iView.requestFailed(registerPlantJsonObject.getError_msg());
                    }
                }
            }
        });
    }

    /**
     * Same flow as registerPlant, but it calls updatePlant and reports updateSuccess. It reuses
     * fastRegisterSubscription, so an edit cannot start while a register is pending, and the
     * reverse holds too.
     */
    public void editPlant(final RegisterPlant registerPlant, final String userUid) {

        if (fastRegisterSubscription != null && !fastRegisterSubscription.isUnsubscribed()) {
            return;
        }
        iView.requestStarted();
        fastRegisterSubscription = Observable.fromCallable(new Callable<UpdatePlantResponse>() {
            @Override
            public UpdatePlantResponse call() throws Exception {
                return oauthService.updatePlant(registerPlant, userUid);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<UpdatePlantResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                L.e(e);
                iView.requestFailed("");
                Utils.handleToast(R.string.air_failed);
            }

            @Override
            public void onNext(UpdatePlantResponse updatePlantResponse) {
                if (updatePlantResponse == null) {
                    iView.requestFailed("");
                } else {
                    if (updatePlantResponse.getError_code().equals("0")) {
                        iView.updateSuccess();
                    } else {
                        iView.requestFailed(updatePlantResponse.getError_msg());
                    }
                }
            }
        });
    }


    /**
     * Loads the top selector level and always asks for the "CN" list, since the region picker is
     * shown only when China is the country. The blocking execute call runs inside fromCallable on
     * the io thread.
     */
    public void getProvinces() {
        iView.requestStarted();
        provincesSubscription = Observable.fromCallable(new Callable<List<Provinces_area>>() {
            @Override
            public List<Provinces_area> call() throws Exception {
                GetProvincesListResponse provinces = JsonHttpClient.getInstence().getJsonApiService().loadProvinces("CN").execute().body();
                return provinces.getProvincesList();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<Provinces_area>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                iView.requestFailed(e.toString());
            }

            @Override
            public void onNext(List<Provinces_area> provinces_area) {
                // The loading state ends inside getProvincesSuccess, not here, because that method
                // may first chain a city request.
                getProvincesSuccess(provinces_area);
            }
        });
    }


    /**
     * Loads the children of a province code. Cities and areas both come from loadAreas; they
     * differ only in the parent code passed and the level they fill.
     */
    public void getCitysList(final String str) {
        iView.requestStarted();
        citysListSubscription = Observable.fromCallable(new Callable<GetProvincesListResponse>() {
            @Override
            public GetProvincesListResponse call() throws Exception {
                return JsonHttpClient.getInstence().getJsonApiService().loadAreas(str).execute().body();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<GetProvincesListResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                iView.requestFailed(e.toString());
            }

            @Override
            public void onNext(GetProvincesListResponse provinces) {
                // An empty or missing body is dropped without calling getCitysListSuccess, so the
                // city level keeps its old entries and requestFinish is not called.
                if (provinces != null && provinces.getProvincesList() != null) {
                    getCitysListSuccess(provinces.getProvincesList());
                }
            }
        });
    }


    /**
     * Same request as getCitysList, keyed by a city code, with the result going into the third
     * selector level.
     */
    public void getAreasList(final String str) {
        iView.requestStarted();
        AreasListSubscription = Observable.fromCallable(new Callable<List<Provinces_area>>() {
            @Override
            public List<Provinces_area> call() throws Exception {
                GetProvincesListResponse provinces = JsonHttpClient.getInstence().getJsonApiService().loadAreas(str).execute().body();
                return provinces.getProvincesList();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<Provinces_area>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                iView.requestFailed(e.toString());
            }

            @Override
            public void onNext(List<Provinces_area> provinces_area) {
                getAreasListSuccess(provinces_area);
            }
        });
    }

    protected ListDialog currencyDialog;

    /**
     * Lists the currency texts from GlobalDataManager in list order. The picked text, not a code,
     * goes to showMoneyUnit.
     */
    public void showUnitDialog() {
        currencyDialog.show();
        final List<Currency> list = GlobalDataManager.getInstance().getCurrencyList();
        String[] arrayString = new String[list.size()];
        for (int j = 0; j < list.size(); j++) {
            arrayString[j] = (list.get(j).getText());
        }
        currencyDialog.setData(arrayString);
        currencyDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The pick is read from the dialog's own data array, which was filled from the
                // same list, so position lines up with the entries shown.
                String unitdata = currencyDialog.getData()[position];
                iView.showMoneyUnit(unitdata);
                currencyDialog.dismiss();
            }
        });
    }

    protected ListDialog countryDialog;
    private String mCountryCode = "NL";//国家标识,未选择国家时默认为NL
    private String mCityCode = "";
    private String mAreaCode = "";
    public String mProvinceCode = "";

    //选择国家
    public void showCountryDialog() {
        // Country names fill the dialog in GlobalDataManager order.
        countryDialog.show();
        final List<CountryStore> countryList = GlobalDataManager.getInstance().getCountryStoreList();
        String[] arrayString = new String[countryList.size()];
        for (int j = 0; j < countryList.size(); j++) {
            arrayString[j] = (countryList.get(j).getCountryName());
        }
        countryDialog.setData(arrayString);
        countryDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                iView.showCountry(countryDialog.getData()[position]);
                // The code comes from the list captured when the dialog opened, the same list
                // whose names filled the dialog, so position maps to the right country.
                mCountryCode = countryList.get(position).getCode();
                // Both branches clear the province, city and area codes and the shown area text,
                // because region codes belong to the previous country. China also fixes the time
                // zone id and swaps the zone picker for the region picker. Other countries show
                // the zone picker and keep whatever mTimezone held before, including the fixed
                // China id if China was picked earlier.
                if (!mCountryCode.equalsIgnoreCase("CN")) {
                    iView.showTimeZone(true);
                    iView.showArea(false);
                    mCityCode = "";
                    mAreaCode = "";
                    mProvinceCode = "";
                    iView.showAreaResult("");//清空区域
                } else {
                    mTimezone = "China Standard Time";
                    iView.showTimeZone(false);
                    iView.showArea(true);
                    mCityCode = "";
                    mAreaCode = "";
                    mProvinceCode = "";
                    iView.showAreaResult("");//清空区域
                }
                countryDialog.dismiss();
            }
        });
    }

    protected ListDialog timeZoneDialog;

    /**
     * 显示注册电站界面的行政区域组件
     */
    public void showArea() {
        // Slides the choose-address panel in before its content is filled.
        Animation animationEnter = android.view.animation.AnimationUtils.loadAnimation(mContext, R.anim.appeal_pop_anim_enter);
        iView.getChooseAddressLayout().setAnimation(animationEnter);
        iView.getChooseAddressLayout().setVisibility(View.VISIBLE);
        // Provinces already loaded are handed back to the selector along with the cached city and
        // area lists; only an empty cache triggers a fresh getProvinces.
        if (provincesList.size() > 0) {
            iView.getAddressSelector().setCityList(provincesList, citysList, areasList);
        } else {
            getProvinces();
        }
    }

    /**
     * Loaded lazily by setUserlocate from GlobalDataManager; chooseTimeZone reads the manager's
     * list directly instead.
     */
    List<Zone> timeZoneList;

    /**
     * UTC label from the last UserLocate, matched as a substring of zone names.
     */
    String zoneUTC;

    /**
     * Fills the dialog with zone display names; a pick shows the name and stores the zone's
     * Windows id.
     */
    public void chooseTimeZone() {
        timeZoneDialog.show();
        final List<Zone> list = GlobalDataManager.getInstance().getZoneList();
        String[] arrayString = new String[list.size()];
        for (int j = 0; j < list.size(); j++) {
            arrayString[j] = (list.get(j).getName());
        }
        timeZoneDialog.setData(arrayString);
        timeZoneDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                iView.setTimeZone(timeZoneDialog.getData()[position]);
                // The Windows id, not the display name, goes into mTimezone and later into
                // setTzoneid. The click reads getZoneList again, so position matches only while
                // that list is unchanged since the dialog was filled.
                mTimezone = GlobalDataManager.getInstance().getZoneList().get(position).getWindowsId();
                timeZoneDialog.dismiss();
            }
        });
    }


    /**
     * Starts empty and is filled by chooseTimeZone, by picking China, by setUserlocate or by
     * setUpdatePlant; the builders send whatever it holds at the time.
     */
    private String mTimezone = "";
    /**
     * Public and starting at 0. The builders send both as strings through concatenation, so
     * 31.230456 is sent as "31.230456".
     */
    public double lat = 0d;
    public double lon = 0d;

    /**
     * 注册并网电站
     */
    public void registerGridPlant() {
        // Checks fields in a fixed order and toasts only the first one missing: name, grid price,
        // price unit, then capacity. Capacity counts as missing when Utils.getDecimalStr returns
        // empty for it at two decimal places.
        String unit = iView.getUnit();
        String price = iView.getPrice();

        if (TextUtils.isEmpty(iView.getPlantName())) {//电站名称
            Utils.toast(R.string.air_register_message_enter_name);
        } else if (TextUtils.isEmpty(price)) {//电网电价
            Utils.toast(R.string.air_register_set_price_grid);
        } else if (TextUtils.isEmpty(unit)) {//电价单位
            Utils.toast(R.string.air_register_set_price_unit);
        } else if (TextUtils.isEmpty(Utils.getDecimalStr(iView.getPlantPower(), 2))) {//电站容量
            Utils.toast(R.string.air_register_message_enter_solarpower);
        } else {
            // With the load module function on, a module serial is required. This check is reached
            // only after the four above pass.
            if (iView.getLoadModuleFunction() && TextUtils.isEmpty(iView.getLoadModuleSn())) {
                Utils.toast(R.string.air_please_input_module_sn);
                return;
            }
            RegisterPlant registerPlant = new RegisterPlant();
            registerPlant.setPlantname(iView.getPlantName());//电站名字
            // Grid plants send type "0", storage "1" and coupling "3", both here and in the update
            // builders.
            registerPlant.setType("0");
            registerPlant.setLatitude(lat + "");
            registerPlant.setLongitude(lon + "");
            registerPlant.setCountryCode(mCountryCode);
            registerPlant.setProvinceCode(mProvinceCode);
            registerPlant.setCityCode(mCityCode);
            registerPlant.setCountyCode(mAreaCode);
            registerPlant.setAddress(iView.getPlantAddress());
            registerPlant.setTzoneid(mTimezone);//时区id
            registerPlant.setSystempower(iView.getPlantPower());
            registerPlant.setExchangerateformoney(iView.getPrice());
            registerPlant.setCurrencyName(iView.getUnit());
            // Devices come from the hosting RegisterPlantActivity, so this presenter must have
            // been created with that activity as its context, or the cast throws.
            List<CheckInverterDeviceSnBean> deviceList = ((RegisterPlantActivity) mContext).deviceList;
            StringBuilder deviceSnArr = new StringBuilder();
            StringBuilder powerArr = new StringBuilder();
            // Joins serials and rated powers in matching order with commas, then drops the
            // trailing comma. Devices S1 rated 5 and S2 rated 3 give "S1,S2" and "5,3"; an empty
            // list gives "" for both.
            for (int i = 0; i < deviceList.size(); i++) {
                deviceSnArr.append(deviceList.get(i).getDeviceSn()).append(",");
                powerArr.append(deviceList.get(i).getRatedPower()).append(",");
            }
            String sn = deviceSnArr.length() > 0 ? deviceSnArr.substring(0, deviceSnArr.length() - 1) : "";
            String unitp = powerArr.length() > 0 ? powerArr.substring(0, powerArr.length() - 1) : "";
            registerPlant.setDeviceSnArr(sn);
            registerPlant.setPowerArr(unitp);
            // Grid plants carry no related devices, so the related arrays and the device flag are
            // sent empty.
            registerPlant.setRelateSnArr("");
            registerPlant.setRelatePowerArr("");
            registerPlant.setIsSajDevice("");

            // With no logged-in user, the request still goes out with an empty user id.
            User user = AuthManager.getInstance().getUser();
            String userUid = "";
            if (user != null) {
                userUid = user.getUserUid();
            }
            // The meter flag is "1" exactly when the load module function is on. The module serial
            // is sent either way, possibly empty.
            String installloadmeterflag = "0";
            if (iView.getLoadModuleFunction()) {
                installloadmeterflag = "1";
            }
            registerPlant.setIsInstallMeter(installloadmeterflag);
            registerPlant.setModuleSn(iView.getLoadModuleSn());
            registerPlant(registerPlant, userUid);
        }
    }

    /**
     * Checks only the name and capacity. Price and unit are not sent, and unlike the grid builder
     * there is no module serial check and no meter flag.
     */
    public void registerStoragePlant() {
        if (TextUtils.isEmpty(iView.getPlantName())) {//电站名称
            Utils.toast(R.string.air_register_message_enter_name);
        } else if (TextUtils.isEmpty(Utils.getDecimalStr(iView.getPlantPower(), 2))) {//电站容量
            Utils.toast(R.string.air_register_message_enter_solarpower);
        } else {
            RegisterPlant registerPlant = new RegisterPlant();
            registerPlant.setPlantname(iView.getPlantName());//电站名字
            registerPlant.setType("1");
            registerPlant.setLatitude(lat + "");
            registerPlant.setLongitude(lon + "");
            registerPlant.setCountryCode(mCountryCode);
            registerPlant.setProvinceCode(mProvinceCode);
            registerPlant.setCityCode(mCityCode);
            registerPlant.setCountyCode(mAreaCode);
            registerPlant.setAddress(iView.getPlantAddress());
            registerPlant.setTzoneid(mTimezone);//时区id
            registerPlant.setSystempower(iView.getPlantPower());

            List<CheckInverterDeviceSnBean> deviceList = ((RegisterPlantActivity) mContext).deviceList;
            StringBuilder deviceSnArr = new StringBuilder();
            StringBuilder powerArr = new StringBuilder();
            for (int i = 0; i < deviceList.size(); i++) {
                deviceSnArr.append(deviceList.get(i).getDeviceSn() + ",");
                powerArr.append(deviceList.get(i).getRatedPower() + ",");
            }
            String sn = deviceSnArr.length() > 0 ? deviceSnArr.substring(0, deviceSnArr.length() - 1) : "";
            String unitp = powerArr.length() > 0 ? powerArr.substring(0, powerArr.length() - 1) : "";
            registerPlant.setDeviceSnArr(sn);
            registerPlant.setPowerArr(unitp);
            registerPlant.setRelateSnArr("");
            registerPlant.setRelatePowerArr("");
            registerPlant.setIsSajDevice("");

            User user = AuthManager.getInstance().getUser();
            String userUid = "";
            if (user != null) {
                userUid = user.getUserUid();
            }

            registerPlant(registerPlant, userUid);
        }

    }

    /**
     * Like the storage builder but with type "3". It adds a second pair of comma lists built from
     * iView.getSnList() and a device flag taken from the view.
     */
    public void registerCouplingPlant() {
        if (TextUtils.isEmpty(iView.getPlantName())) {//电站名称
            Utils.toast(R.string.air_register_message_enter_name);
        } else if (TextUtils.isEmpty(Utils.getDecimalStr(iView.getPlantPower(), 2))) {//电站容量
            Utils.toast(R.string.air_register_message_enter_solarpower);
        } else {
            RegisterPlant registerPlant = new RegisterPlant();
            registerPlant.setPlantname(iView.getPlantName());//电站名字
            registerPlant.setType("3");
            registerPlant.setLatitude(lat + "");
            registerPlant.setLongitude(lon + "");
            registerPlant.setCountryCode(mCountryCode);
            registerPlant.setProvinceCode(mProvinceCode);
            registerPlant.setCityCode(mCityCode);
            registerPlant.setCountyCode(mAreaCode);
            registerPlant.setAddress(iView.getPlantAddress());
            registerPlant.setTzoneid(mTimezone);//时区id
            registerPlant.setSystempower(iView.getPlantPower());

            List<CheckInverterDeviceSnBean> deviceList = ((RegisterPlantActivity) mContext).deviceList;
            StringBuilder deviceSnArr = new StringBuilder();
            StringBuilder powerArr = new StringBuilder();
            for (int i = 0; i < deviceList.size(); i++) {
                deviceSnArr.append(deviceList.get(i).getDeviceSn() + ",");
                powerArr.append(deviceList.get(i).getRatedPower() + ",");
            }
            String sn = deviceSnArr.length() > 0 ? deviceSnArr.substring(0, deviceSnArr.length() - 1) : "";
            String unitp = powerArr.length() > 0 ? powerArr.substring(0, powerArr.length() - 1) : "";
            registerPlant.setDeviceSnArr(sn);
            registerPlant.setPowerArr(unitp);

            StringBuilder relateSnArr = new StringBuilder();
            StringBuilder relatePowerArr = new StringBuilder();
            // The related list is read from the view on each pass. The joins follow the same
            // trailing-comma rule as the device arrays, so an empty list sends "".
            for (int i = 0; i < iView.getSnList().size(); i++) {
                relateSnArr.append(iView.getSnList().get(i).getDeviceSn() + ",");
                relatePowerArr.append(iView.getSnList().get(i).getRatedPower() + ",");
            }
            String relateSnArrStr = relateSnArr.length() > 0 ? relateSnArr.substring(0, relateSnArr.length() - 1) : "";
            String relatePowerArrStr = relatePowerArr.length() > 0 ? relatePowerArr.substring(0, relatePowerArr.length() - 1) : "";
            registerPlant.setRelateSnArr(relateSnArrStr);
            registerPlant.setRelatePowerArr(relatePowerArrStr);
            registerPlant.setIsSajDevice(iView.isSAJDevice());

            User user = AuthManager.getInstance().getUser();
            String userUid = "";
            if (user != null) {
                userUid = user.getUserUid();
            }
            registerPlant(registerPlant, userUid);
        }

    }

    /**
     * Same checks as registerGridPlant minus the module serial. The payload names the plant being
     * edited through the static UpdatePlantActivity.updatePlant, which must be set before this
     * runs. No device, related-device or meter fields are sent.
     */
    public void updateGridPlant() {
        String unit = iView.getUnit();
        String price = iView.getPrice();

        if (TextUtils.isEmpty(iView.getPlantName())) {//电站名称
            Utils.toast(R.string.air_register_message_enter_name);
        } else if (TextUtils.isEmpty(price)) {//电网电价
            Utils.toast(R.string.air_register_set_price_grid);
        } else if (TextUtils.isEmpty(unit)) {//电价单位
            Utils.toast(R.string.air_register_set_price_unit);
        } else if (TextUtils.isEmpty(Utils.getDecimalStr(iView.getPlantPower(), 2))) {//电站容量
            Utils.toast(R.string.air_register_message_enter_solarpower);
        } else {
            RegisterPlant registerPlant = new RegisterPlant();
            // The plant uid is what tells the server which plant to update; the register builders
            // never set it.
            registerPlant.setPlantuid(UpdatePlantActivity.updatePlant.getPlantuid());
            registerPlant.setPlantname(iView.getPlantName());//电站名字
            registerPlant.setType("0");
            registerPlant.setLatitude(lat + "");
            registerPlant.setLongitude(lon + "");
            registerPlant.setCountryCode(mCountryCode);
            registerPlant.setProvinceCode(mProvinceCode);
            registerPlant.setCityCode(mCityCode);
            registerPlant.setCountyCode(mAreaCode);
            registerPlant.setAddress(iView.getPlantAddress());
            registerPlant.setTzoneid(mTimezone);//时区id
            registerPlant.setSystempower(iView.getPlantPower());
            registerPlant.setExchangerateformoney(iView.getPrice());
            registerPlant.setCurrencyName(iView.getUnit());

            User user = AuthManager.getInstance().getUser();
            String userUid = "";
            if (user != null) {
                userUid = user.getUserUid();
            }

            editPlant(registerPlant, userUid);
        }
    }

    /**
     * Resends type "1" with the common fields only; price, unit and device lists are not part of
     * this update.
     */
    public void updateStoragePlant() {
        if (TextUtils.isEmpty(iView.getPlantName())) {//电站名称
            Utils.toast(R.string.air_register_message_enter_name);
        } else if (TextUtils.isEmpty(Utils.getDecimalStr(iView.getPlantPower(), 2))) {//电站容量
            Utils.toast(R.string.air_register_message_enter_solarpower);
        } else {
            RegisterPlant registerPlant = new RegisterPlant();
            registerPlant.setPlantuid(UpdatePlantActivity.updatePlant.getPlantuid());
            registerPlant.setPlantname(iView.getPlantName());//电站名字
            registerPlant.setType("1");
            registerPlant.setLatitude(lat + "");
            registerPlant.setLongitude(lon + "");
            registerPlant.setCountryCode(mCountryCode);
            registerPlant.setProvinceCode(mProvinceCode);
            registerPlant.setCityCode(mCityCode);
            registerPlant.setCountyCode(mAreaCode);
            registerPlant.setAddress(iView.getPlantAddress());
            registerPlant.setTzoneid(mTimezone);//时区id
            registerPlant.setSystempower(iView.getPlantPower());

            User user = AuthManager.getInstance().getUser();
            String userUid = "";
            if (user != null) {
                userUid = user.getUserUid();
            }

            editPlant(registerPlant, userUid);
        }

    }

    /**
     * Sends type "3" with the common fields only; the related devices collected at registration
     * are not resent.
     */
    public void updateCouplingPlant() {
        if (TextUtils.isEmpty(iView.getPlantName())) {//电站名称
            Utils.toast(R.string.air_register_message_enter_name);
        } else if (TextUtils.isEmpty(Utils.getDecimalStr(iView.getPlantPower(), 2))) {//电站容量
            Utils.toast(R.string.air_register_message_enter_solarpower);
        } else {
            RegisterPlant registerPlant = new RegisterPlant();
            registerPlant.setPlantuid(UpdatePlantActivity.updatePlant.getPlantuid());
            registerPlant.setPlantname(iView.getPlantName());//电站名字
            registerPlant.setType("3");
            registerPlant.setLatitude(lat + "");
            registerPlant.setLongitude(lon + "");
            registerPlant.setCountryCode(mCountryCode);
            registerPlant.setProvinceCode(mProvinceCode);
            registerPlant.setCityCode(mCityCode);
            registerPlant.setCountyCode(mAreaCode);
            registerPlant.setAddress(iView.getPlantAddress());
            registerPlant.setTzoneid(mTimezone);//时区id
            registerPlant.setSystempower(iView.getPlantPower());

            User user = AuthManager.getInstance().getUser();
            String userUid = "";
            if (user != null) {
                userUid = user.getUserUid();
            }

            editPlant(registerPlant, userUid);
        }
    }

    /**
     * Reads the string extras "lat" and "lon" from a map result; a missing or empty extra becomes
     * "0". A non-numeric extra makes the BigDecimal constructor throw NumberFormatException.
     */
    public void getPositionFromMap(Intent data) {
        String latString = data.getStringExtra("lat");
        String lonString = data.getStringExtra("lon");
        if (TextUtils.isEmpty(latString)) latString = "0";
        if (TextUtils.isEmpty(lonString)) lonString = "0";
        BigDecimal bdlon = new BigDecimal(latString);
        // ROUND_DOWN at scale 6 cuts toward zero instead of rounding: "31.2304567" gives
        // 31.230456, and "-12.3456789" gives -12.345678.
        bdlon = bdlon.setScale(6, BigDecimal.ROUND_DOWN);
        lat = bdlon.doubleValue();
        BigDecimal bdlat = new BigDecimal(lonString);
        bdlat = bdlat.setScale(6, BigDecimal.ROUND_DOWN);
        lon = bdlat.doubleValue();
        StringBuffer sb = new StringBuffer();
        // The label shows longitude first, then latitude, each followed by a degree sign.
        sb.append(mContext.getString(R.string.air_register_tv_longitude)).append(lon).append(" °，")
                .append(mContext.getString(R.string.air_register_tv_latitude)).append(lat).append(" °");
        iView.showPlantAddress(sb.toString());

        // When the result also carries a UserLocate, setUserlocate recomputes lat and lon from it
        // with the same truncation, overriding the values just set, and then fills in the country,
        // zone and street.
        UserLocate userlocate = (UserLocate) data.getSerializableExtra("UserLocate");
        if (userlocate != null) {
            setUserlocate(userlocate);
        }
    }

    /**
     * Applies a located address to the form. Coordinates are truncated to six decimals as in
     * getPositionFromMap, with empty strings read as 0.
     */
    private void setUserlocate(UserLocate userlocate) {
        if (userlocate == null) {
            return;
        }
        final String Latitude = userlocate.getLatitude();
        BigDecimal bdlat = new BigDecimal(TextUtils.isEmpty(Latitude) ? "0" : Latitude);
        bdlat = bdlat.setScale(6, BigDecimal.ROUND_DOWN);
        lat = bdlat.doubleValue();
        final String Longtitude = userlocate.getLongitude();
        BigDecimal bdlon = new BigDecimal(TextUtils.isEmpty(Longtitude) ? "0" : Longtitude);
        bdlon = bdlon.setScale(6, BigDecimal.ROUND_DOWN);
        lon = bdlon.doubleValue();

        String Country = userlocate.getCountryName();
        zoneUTC = userlocate.getZoneUTC();

        // Only the first zone whose name contains zoneUTC is used. For China, a zone is accepted
        // only if its name also mentions Beijing in English or Chinese. Nothing is set when
        // zoneUTC or the country is empty or no name matches, so mTimezone stays as it was.
        if (timeZoneList == null) {
            timeZoneList = GlobalDataManager.getInstance().getZoneList();
        }
        for (int j = 0; j < timeZoneList.size(); j++) {
            Zone info = timeZoneList.get(j);
            if (!TextUtils.isEmpty(zoneUTC) && info.getName().contains(zoneUTC) && !TextUtils.isEmpty(Country)) {
                if (Country.equalsIgnoreCase("china") || Country.contains("中国")) {
                    if (info.getName().contains("Beijing") || info.getName().contains("北京")) {
                        mTimezone = info.getWindowsId();
                        iView.setTimeZone(info.getName());
                        break;
                    }
                } else {
                    mTimezone = info.getWindowsId();
                    iView.setTimeZone(info.getName());
                    break;
                }
            }
        }
        iView.showCountry(TextUtils.isEmpty(Country) ? "" : Country);
        if (!TextUtils.isEmpty(Country)) {
            // For China this overrides any zone found by the loop above with "China Standard
            // Time". Another country takes the code of the country list entry with its name, as
            // a pick in the country dialog would, and clears the region codes of the old country.
            if ("china".equalsIgnoreCase(Country) || "中国".equals(Country)) {
                // China gets the same fixed time zone id, picker swap and country code as a pick
                // in the country dialog, and region codes come from the UserLocate's adCode.
                mTimezone = "China Standard Time";
                mCountryCode = "CN";
                iView.showArea(true);
                iView.showTimeZone(false);
                initAdressWithin_CN(userlocate);
            } else {
                iView.showArea(false);
                iView.showTimeZone(true);
                // The loop has no break, so if several entries share the name, the last one's code
                // is kept. With no match, mCountryCode keeps its previous value.
                for (CountryStore countryStore : GlobalDataManager.getInstance().getCountryStoreList()) {
                    if (Country.equalsIgnoreCase(countryStore.getCountryName())) {
                        mCountryCode = countryStore.getCode();
                    }
                }
                mCityCode = "";
                mAreaCode = "";
                mProvinceCode = "";
                iView.showAreaResult("");
            }
        }
        // The street replaces the coordinate label that getPositionFromMap showed; an empty street
        // clears it.
        iView.showPlantAddress(!TextUtils.isEmpty(userlocate.getStreet()) ? userlocate.getStreet() : "");
    }


    /**
     * Derives region codes from the adCode by prefix. For "310115" the province code is "31", the
     * city code "3101" and the area code the full "310115".
     */
    private void initAdressWithin_CN(UserLocate userlocate) {
        if (!Utils.isChineseEnv()) {
            return;
        }
        final String province = userlocate.getProvince();
        final String cityName = userlocate.getLocalcity();
        final String countyName = userlocate.getAreas();
        final String adCode = userlocate.getAdCode();
        // Nothing happens unless the code has exactly six characters and a province name is
        // present, so the previous region codes and text stay.
        if (!TextUtils.isEmpty(adCode) && adCode.length() == 6 && !TextUtils.isEmpty(province)) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(province);
            try {
                String onlyCode = adCode.substring(0, 2);
                int zhixiacode = Integer.parseInt(onlyCode);
                // A prefix of 71 or more, for example "710000", clears all three codes and shows
                // only the province name. A prefix that fails to parse is ignored, and the code
                // falls through to the slicing below.
                if (zhixiacode >= 71) {
                    mProvinceCode = "";
                    mCityCode = "";
                    mAreaCode = "";
                    iView.showAreaResult(stringBuilder.toString());
                    return;
                }
            } catch (Exception e) {
            }
            // The city code is set only when a city name is present, and the area code only when
            // both city and county names are. The shown text joins just the names that were used.
            mProvinceCode = adCode.substring(0, 2);
            if (!TextUtils.isEmpty(cityName)) {
                stringBuilder.append(cityName);
                mCityCode = adCode.substring(0, 4);
                if (!TextUtils.isEmpty(countyName)) {
                    stringBuilder.append(countyName);
                    mAreaCode = adCode;
                }
            }
            iView.showAreaResult(stringBuilder.toString());
        }
    }

    /**
     * Starts the location flow; the permission is checked first.
     */
    public void autoGetPosition() {
        getLocationPermission();
    }

    private void getLocationPermission() {
        // Runtime permission applies from API 23; below that, the location is read directly.
        // Without fine location, the view is asked to request it and no location is read on this
        // call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (mContext.checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                iView.requsetLocationPermissions();
                return;
            }
        }
        getLocationWithSystemApi();
    }


    /**
     * Takes the system location only when neither coordinate is exactly 0, and copies it into
     * AppContextC as well as lat and lon. Otherwise, or on any exception, lat and lon keep their
     * values. These values are not truncated, unlike those from the map and UserLocate paths.
     */
    public void getLocationWithSystemApi() {
        try {
            Location location = GoogleLocationTask.getLocationWithSystemApi(mContext);
            if (location != null && location.getLatitude() != 0 && location.getLongitude() != 0) {
                AppLog.e("==>>lat:" + location.getLatitude() + ";lon =" + location.getLongitude());
                lat = location.getLatitude();
                lon = location.getLongitude();
                AppContextC.currLatitude = lat;
                AppContextC.currLongitude = lon;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the province level and pushes all three lists to the selector. A null or empty list
     * returns at once, keeping the old provinces and calling no view method.
     */
    public void getProvincesSuccess(List<Provinces_area> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        provincesList.clear();
        provincesList.addAll(updateSelectorView(0, list));
        iView.getAddressSelector().setCityList(provincesList, citysList, areasList);
        // When editing a plant that has a province name, in a Chinese environment, every province
        // whose name matches it as a regex requests its cities, and requestFinish is left to
        // getCitysListSuccess. Otherwise loading ends here.
        if (iView.getPlant() != null && iView.getPlant().getProvince() != null && Utils.isChineseEnv()) {
            for (int i = 0; i < provincesList.size(); i++) {
                if (chineseMatch(iView.getPlant().getProvince(), provincesList.get(i).getCityName())) {
                    getCitysList(provincesList.get(i).getCityCode());
                }
            }
        } else {
            iView.requestFinish();
        }
    }


    /**
     * Cache for the selector's three levels. The lists are cleared and refilled in place, so
     * setCityList always receives these same list objects.
     */
    private ArrayList<CityInterface> provincesList = new ArrayList<>();
    private ArrayList<CityInterface> citysList = new ArrayList<>();
    private ArrayList<CityInterface> areasList = new ArrayList<>();


    private void getCitysListSuccess(List<Provinces_area> list) {
        // The old cities are cleared even when none arrived.
        iView.requestFinish();
        citysList.clear();
        if (list != null && !list.isEmpty()) {
            citysList.addAll(updateSelectorView(1, list));
        }
        iView.getAddressSelector().setCityList(provincesList, citysList, areasList);
    }


    /**
     * Areas replace the third level; an empty response clears it and still ends the loading state.
     */
    private void getAreasListSuccess(List<Provinces_area> list) {
        iView.requestFinish();
        areasList.clear();
        if (list != null && !list.isEmpty()) {
            areasList.addAll(updateSelectorView(2, list));
        }
        iView.getAddressSelector().setCityList(provincesList, citysList, areasList);

    }


    /**
     * Compiles str1 as a regular expression and checks for a match anywhere in str2, so
     * "Guangdong" matches "Guangdong Province".
     */
    private boolean chineseMatch(String str1, String str2) {
        Pattern p = Pattern.compile(str1);
        Matcher m = p.matcher(str2);
        // 字符串中是否能找到与正则表达式匹配的部分
        if (m.find()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Wraps each API row as a CityImpl tagged with its selector level (0 province, 1 city, 2 area)
     * plus its parent code, name and code. It returns null for an empty list, which is why every
     * caller checks for entries before addAll.
     */
    private ArrayList<CityImpl> updateSelectorView(int level, List<Provinces_area> list) {
        if (list == null || list.size() < 1) return null;
        ArrayList<CityImpl> cityList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            cityList.add(new CityImpl(level, list.get(i).getParentCode(), list.get(i).getName(), list.get(i).getCode()));
        }
        return cityList;

    }


    private void initAddressSelector() {
        if (iView.getAddressSelector() == null || iView.getAddressSelector() == null) {
            return;
        }
        // Three tabs match the province, city and area levels filled by the loaders above.
        iView.getAddressSelector().setTabAmount(3);
        iView.getAddressSelector().setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void itemClick(AddressSelector addressSelector, CityInterface province, CityInterface city, CityInterface county, int tabPosition, int itemPosition) {
                // The tab index says how deep the pick went. A province pick clears the city and
                // area codes, and a city pick clears the area code. Only an area pick completes
                // the address and hides the panel. The shown text joins names without separators.
                switch (tabPosition) {
                    case 0:
                        mProvinceCode = province.getCityCode();
                        mCityCode = "";
                        mAreaCode = "";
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
                        mAreaCode = county.getCityCode();
                        mAreaName = county.getCityName();
                        iView.showAreaResult(mProvinceName + mCityName + mAreaName);
                        iView.getChooseAddressLayout().setVisibility(View.GONE);
                        break;

                    default:
                        break;
                }
            }
        });
        iView.getAddressSelector().setDataQuest(new AddressSelector.OnDataQuest() {
            @Override
            public void onCityDataQuest(int selectTab, String pcode) {
                // The selector asks for the level it is about to show and passes the parent code;
                // tab 0 ignores the code and reloads provinces.
                switch (selectTab) {
                    case 0:
                        getProvinces();
                        break;
                    case 1:
                        getCitysList(pcode);
                        break;
                    case 2:
                        getAreasList(pcode);
                        break;
                }
            }
        });
    }

    /**
     * Copies the edited plant's country code, time zone and coordinates into the shared fields, so
     * the update builders resend them unchanged unless the user picks again.
     */
    public void setUpdatePlant(GetPlantInfoResponse.DataBean plant) {
        mCountryCode = plant.getCountryCode();
        mTimezone = plant.getTzoneid();

        lat = plant.getLatitude();
        lon = plant.getLongitude();
        // For China, the region codes and a joined province, city and county text are restored,
        // with null names treated as empty. For other countries the region picker is hidden, and
        // region codes keep their current values.
        if (plant.getCountry().equalsIgnoreCase("china") || plant.getCountry().equals("中国")) {
            iView.showTimeZone(false);
            iView.showArea(true);

            mProvinceCode = plant.getProvinceCode();
            mCityCode = plant.getCityCode();
            mAreaCode = plant.getCountyCode();

            String provinceName = "";
            String cityName = "";
            String countyName = "";

            if (plant.getProvince() != null) {
                provinceName = plant.getProvince();
            }

            if (plant.getCity() != null) {
                cityName = plant.getCity();
            }

            if (plant.getCounty() != null) {
                countyName = plant.getCounty();
            }
            iView.showAreaResult(provinceName + cityName + countyName);
        } else {
            iView.showArea(false);
        }
        // Rewires the selector, covering the case where the view had no selector when the
        // constructor ran.
        initAddressSelector();
    }


    /**
     * Reverse-geocodes off the main thread and then applies the result the same way a map
     * UserLocate is applied.
     */
    class GeocodeAsyncTask extends AsyncTask<Double, Void, UserLocate> {

        Activity activity;

        public GeocodeAsyncTask(Activity activity) {
            this.activity = activity;
        }

        @Override
        protected void onPreExecute() {
            iView.requestStarted();
        }

        @Override
        protected UserLocate doInBackground(Double... params) {
            UserLocate userLocate = null;
            // The first two Double parameters are passed on in order, so execute needs at least
            // two values.
            userLocate = Utils.getUserAddressInfo(activity, params[0], params[1]);
            if (userLocate != null) {
                return userLocate;
            } else {
                return null;
            }
        }

        @Override
        protected void onPostExecute(UserLocate userLocate) {
            iView.requestFinish();
            // The result is stored in AuthManager even when it is null, replacing any earlier
            // stored location; only a non-null result updates the form.
            AuthManager.getInstance().setUserLocate(userLocate);
            if (userLocate != null) {
                setUserlocate(userLocate);
            }
        }
    }
}
