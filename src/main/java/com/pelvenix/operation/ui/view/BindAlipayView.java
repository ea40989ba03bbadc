package com.pelvenix.operation.ui.view;

import com.pelvenix.operation.api.response.GetPersonRealNameInfResponse;

/**
 * Callbacks of binding an Alipay account to the verified owner.
 */
public interface BindAlipayView extends IView {

    void getPersonRealNameInfStart();

    void getPersonRealNameInfFailed(String msg);

    void getPersonRealNameInfSuccess(GetPersonRealNameInfResponse.DataBean data);

    void saveAlipayStart();

    void saveAlipayFail(String msg);

    void saveAlipaySuccess();
}
