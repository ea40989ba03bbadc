package com.norverio.air.ui.view;

import com.norverio.air.api.response.RegisterUserResponse;

/**
 * Callbacks of an owner registration; a failure carries the server's message or "".
 */
public interface RegisterUserView extends IView {

    void registerUserStart();

    void registerUserSuccess(RegisterUserResponse response);

    void register4cField(String msg);
}
