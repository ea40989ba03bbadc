/*
 * Declares payment callbacks for three steps: updating the pay type, getting a WeChat Pay
 * signature and getting an Alipay signature. Only the signature success hooks carry data, and the
 * Alipay one receives the signed string itself.
 */
package com.norverio.air.ui.view;

import com.norverio.air.api.response.GetPrepareWechatPayResponse;

public interface IPayView extends IView {
    void updatePayTypeStarted();
    void updatePayTypeFailed();
    void updatePayTypeSuccess();
    void weChatSignStarted();
    void weChatSignFailed();
    void weChatSignSuccess(GetPrepareWechatPayResponse bean);
    void alipaySignStarted();
    void alipaySignFailed();
    void alipaySignSuccess(String signStr);
}
