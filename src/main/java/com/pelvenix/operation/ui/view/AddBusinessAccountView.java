/*
 * Declares the callbacks a company-account screen gets from its requests: one Start, one Failed
 * and one Success method for each of seven steps. Every failure carries a message string, and the
 * save's success is the only Success callback that carries no data.
 */
package com.pelvenix.operation.ui.view;

import com.pelvenix.operation.api.response.GetAreaQueryResponse;
import com.pelvenix.operation.api.response.GetBranchResponse;
import com.pelvenix.operation.api.response.GetCompanyRealNameInfResponse;
import com.pelvenix.operation.api.response.GetProvinceListResponse;

import java.util.List;

/**
 * Callbacks of adding a company bank account: the company's verified name, the bank list, the
 * province / city / district picker, the branch search and the save.
 */
public interface AddBusinessAccountView extends IView {

    void getCompanyRealNameInfStart();

    void getCompanyRealNameInfFailed(String msg);

    void getCompanyRealNameInfSuccess(GetCompanyRealNameInfResponse.DataBean dataBean);

    void getBankListStart();

    void getBankListFailed(String msg);

    /**
     * The bank list arrives as plain strings.
     */
    void getBankListSuccess(List<String> bankList);

    void getProvincesStart();

    void getProvincesFail(String error);

    void getProvincesSuccess(List<GetProvinceListResponse.DataBean> provinces);

    void getCitysListStart();

    void getCitysListFail(String error);

    /**
     * Cities and districts arrive as lists of the same GetAreaQueryResponse.DataBean type, while
     * provinces use their own bean.
     */
    void getCitysListSuccess(List<GetAreaQueryResponse.DataBean> citys);

    void getAreasListStart();

    void getAreasListFail(String error);

    void getAreasListSuccess(List<GetAreaQueryResponse.DataBean> areas);

    void getBranchStart();

    void getBranchFailed(String msg);

    void getBranchSuccess(GetBranchResponse.DataBean dataBean);

    void savePublicAccountStart();

    void savePublicAccountFailed(String msg);

    void savePublicAccountSuccess();
}
