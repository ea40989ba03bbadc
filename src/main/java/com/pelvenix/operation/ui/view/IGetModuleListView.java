/*
 * Callbacks of fetching a module list; success gets a list of data beans and failure gets a
 * message.
 */
package com.pelvenix.operation.ui.view;

import com.pelvenix.operation.api.response.GetModuleListResponse;

import java.util.List;

public interface IGetModuleListView extends IView {
    void getModuleListStart();
    void getModuleListFailed(String msg);
    void getModuleListSuccess(List<GetModuleListResponse.DataBean> list);

}
