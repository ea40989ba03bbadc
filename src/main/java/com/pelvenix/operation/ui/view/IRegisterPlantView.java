/*
 * Plant registration screen contract: besides AbstractView's loading and error calls, it has its
 * own started, finish and failed trio and callbacks for registering, updating, default price info
 * and SN type info. Most other members let the caller drive the screen, such as its address
 * selector, area, time zone, country and currency unit, or read its form values.
 */
package com.pelvenix.operation.ui.view;

import android.widget.LinearLayout;

import com.pelvenix.operation.api.bean.CheckInverterDeviceSnBean;
import com.pelvenix.operation.api.response.GetDefaultStorePriceInfoResponse;
import com.pelvenix.operation.api.response.GetPlantInfoResponse;
import com.pelvenix.operation.widget.addressselector.AddressSelector;

import java.util.List;

public interface IRegisterPlantView extends AbstractView {
    void requestStarted();
    void requestFinish();
    void requestFailed(String msg);
    void registerPlantSuccess();
    void  getDefaultStorePriceInfoSuccess(GetDefaultStorePriceInfoResponse.DataBean data);
    void updateSuccess();
    void getDeviceOrPlantTypeInfo(CheckInverterDeviceSnBean bean);
    /**
     * Returns the view's own widgets, so the caller works on them directly.
     */
    AddressSelector getAddressSelector();
    LinearLayout getChooseAddressLayout();
    void showAreaResult(String msg);
    void requsetLocationPermissions();
    void showMoneyUnit(String currencyUnit);
    void showPlantAddress(String address);
    void setTimeZone(String zoneId);
    void showArea(boolean show);
    void showTimeZone(boolean show);
    void showCountry(String countryName);
    String getUnit();
    boolean getLoadModuleFunction();
    String getLoadModuleSn();
    String getPlantName();
    String getPlantPower();
    String getPrice();
    String getPlantAddress();
    GetPlantInfoResponse.DataBean getPlant();
    List<CheckInverterDeviceSnBean> getSnList();
    String isSAJDevice();

}
