/*
 * Callbacks a view implements for two detail requests, the service company detail and the
 * aunchUserDetail group, each with a started callback, a failed callback carrying a message, and a
 * success callback carrying the parsed response.
 */
package com.pelvenix.operation.ui.view;

import com.pelvenix.operation.api.response.GetServiceCompanyDetailResponse;
import com.pelvenix.operation.api.response.GetlaunchUserDetailResponse;

public interface IServiceProviderDesView extends IView {
    void getServiceCompanyDetailStarted();
    void getServiceCompanyDetailFailed(String msg);
    void getServiceCompanyDetailSuccess(GetServiceCompanyDetailResponse getServiceCompanyDetailResponse);
    void aunchUserDetailStarted();
    void aunchUserDetailFailed(String msg);
    void aunchUserDetailSuccess(GetlaunchUserDetailResponse getlaunchUserDetailResponse);
}
