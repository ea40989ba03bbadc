package com.pelvenix.operation.ui.view;

import com.pelvenix.operation.api.response.GetPhoneOrEmailResponse;

/**
 * Callbacks of the service phone or email lookup.
 */
public interface IPhoneOrEmailView extends IView {
    void GetPhoneOrEmailStarted();
    void GetPhoneOrEmailSuccess(GetPhoneOrEmailResponse getPhoneOrEmailResponse);
    void GetPhoneOrEmailFailed(String message);
}
