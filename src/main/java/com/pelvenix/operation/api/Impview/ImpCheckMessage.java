/*
 * Callbacks for checking a verification code sent by SMS or by email. Each channel gets a start
 * notice shared by both, then either its response or a Throwable.
 */
package com.pelvenix.operation.api.Impview;

import com.pelvenix.operation.api.response.CodeResponse;
import com.pelvenix.operation.api.response.EmailResponse;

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
