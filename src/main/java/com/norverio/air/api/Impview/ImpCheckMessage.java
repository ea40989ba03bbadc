/*
 * Callbacks for the SMS and email code checks. startCheckMessage takes nothing, and each channel
 * then has one method for its parsed response and one for a Throwable.
 */
package com.norverio.air.api.Impview;

import com.norverio.air.api.response.CodeResponse;
import com.norverio.air.api.response.EmailResponse;

/**
 * 校验验证码 code
 */
public interface ImpCheckMessage {
    void startCheckMessage();

    //----------------------------sms-------------------------------//
    void checkSMSCodeField(Throwable e);

    void checkSMSCodeResult(CodeResponse codeResponse);

    //----------------------------email-------------------------------//

    void checkEmailCodeField(Throwable e);

    void checkEmailCodeResult(EmailResponse emailResponse);
}
