/*
 * Declares callbacks for the expired-card list request: a failure hook with no detail and a
 * success hook that receives the whole GetExpiredCardResponse.
 */
package com.norverio.air.ui.view;

import com.norverio.air.api.response.GetExpiredCardResponse;

public interface INetworkCardListView extends IView {
    void getExpiredCardListStarted();
    void getExpiredCardListFailed();
    void  getExpiredCardListSuccess(GetExpiredCardResponse getExpiredCardResponse);
}
