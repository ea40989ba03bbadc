/*
 * Groups two nested callback interfaces for registering a station: Areas, for loading provinces,
 * areas and cities, and Plant, for the default store price, registration and update. The outer
 * interface adds nothing beyond IView, so an implementer picks the nested contracts it needs.
 */
package com.norverio.air.ui.view;

import com.norverio.air.api.response.GetDefaultStorePriceInfoResponse;
import com.norverio.air.api.response.GetProvincesListResponse;

import java.util.List;

public interface IRegisterStationView extends IView {
    /**
     * This nested interface is implicitly static, and implementing it does not bring in IView,
     * because only the outer interface extends IView. All three of its lists use Provinces_area
     * elements.
     */
    interface Areas {
        void getAreasListStart();
        void getAreasListFail(String message);
        void getAreasListSuccess(List<GetProvincesListResponse.Provinces_area> list);
        void getProvincesSuccess(List<GetProvincesListResponse.Provinces_area> list);
        void getProvincesFail(String message);
        void getProvincesStart();

        void getCitysListStart();
        void getCitysListFail(String message);
        void getCitysListSuccess(List<GetProvincesListResponse.Provinces_area> list);
    }
    /**
     * Also implicitly static and separate from IView. Its updateFailed receives an int code
     * instead of a message, unlike registerPlantFailed.
     */
    interface Plant{
        void getDefaultStorePriceInfoStarted();
        void getDefaultStorePriceInfoFailed(String msg);
        void  getDefaultStorePriceInfoSuccess(GetDefaultStorePriceInfoResponse.DataBean data);
        void registerPlantStarted();
        void registerPlantFailed(String msg);
        void registerPlantSuccess();
        void updateSuccess();
        void updateFailed(int code);
    }

}
