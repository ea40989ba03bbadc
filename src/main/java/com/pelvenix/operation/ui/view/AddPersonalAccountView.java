package com.pelvenix.operation.ui.view;

import com.pelvenix.operation.api.response.GetBankCardRealNameResponse;
import com.pelvenix.operation.api.response.GetPersonRealNameInfResponse;

/**
 * Callbacks of adding a personal bank account: the owner's verified name, the card check, the
 * card's real-name check, the SMS code and the save.
 */
public interface AddPersonalAccountView extends IView {

    void getPersonRealNameInfStart();

    void getPersonRealNameInfFailed(String msg);

    void getPersonRealNameInfSuccess(GetPersonRealNameInfResponse.DataBean dataBean);

    void checkBankCradStart();

    void checkBankCradFailed(String msg);

    void checkBankCradSuccess(String result);

    void bankCardRealNameStart();

    void bankCardRealNameFailed(String msg);

    void bankCardRealNameSuccess(GetBankCardRealNameResponse.DataBean dataBean);

    void sendSMSCodeStart();

    void sendSMSCodeFail(String msg);

    void sendSMSCodeSuccess();

    void savePrivateAccountStart();

    void savePrivateAccountFailed(String msg);

    void savePrivateAccountSuccess();
}
