/*
 * Declares main-screen callbacks for three checks: account-information completeness, an IoT push
 * message and a forced-completion flag. It extends AbstractView. Errors arrive as a Throwable
 * while failures arrive as a message string, so an implementer has to handle both paths.
 */
package com.norverio.air.ui.view;

import com.google.gson.JsonObject;
import com.norverio.air.model.CompleteTip;

public interface IMainView  extends AbstractView{
    void isCompleteInformationError(Throwable e);
    void isCompleteInformationFail(String message);
    void CompleteInformation(boolean isDealerApply, CompleteTip completeTip);
    void iotPushMessageError(Throwable e);
    /**
     * The Gson JsonObject is passed unparsed, and the implementer reads whatever fields it needs.
     */
    void iotPushMessageSuccess(boolean success, JsonObject jsonObject);
    void iotPushMessageFail(String msg);

    void getIsForceCompleteAccountInfoSuccess(boolean isForceComplete);

    void getIsForceCompleteAccountInfoFail(String msg);
}
