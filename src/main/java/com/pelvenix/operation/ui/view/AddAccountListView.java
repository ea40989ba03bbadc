package com.pelvenix.operation.ui.view;

import java.util.List;
import java.util.Map;

/**
 * Callbacks of listing the wallet's withdrawal accounts.
 */
public interface AddAccountListView extends IView {

    void getAccountListSuccess(List<Map<String, String>> accounts);

    void getAccountListFailed(String msg);
}
