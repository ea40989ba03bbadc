package com.pelvenix.operation.ui.view;

import com.pelvenix.operation.api.response.GetIfSetPasswordResponse;
import com.pelvenix.operation.api.response.GetUserInfoResponse;

/**
 * Callbacks of the wallet: the user's wallet information and whether a wallet password is set.
 */
public interface UserInfoView extends IView {
    void getUserInfoStart();
    void getUserInfoFail(String msg);
    void getUserInfoSuccess(GetUserInfoResponse.DataBean data);
    void getIfSetPasswordStart();
    void getIfSetPasswordFail(String msg);
    void getIfSetPasswordSuccess(GetIfSetPasswordResponse response);
}
