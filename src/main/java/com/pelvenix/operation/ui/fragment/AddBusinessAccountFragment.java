/*
 * Collects a business bank account for binding. It shows the company name fetched through the
 * presenter, then lets the user pick the account's bank from a list, a province, city and district
 * in an address selector, and a branch from a paged sheet, and finally submits five values. Each
 * presenter request reports back through Start, Success and Failed callbacks. These show or hide
 * progress through the host activity's static uiHelper when it is not null. The three area lists
 * cache selector data, while the area names, pageNo and pageTotal carry state from the district
 * pick into branch paging. showData must run before any click, since it creates the presenter that
 * every handler and selector callback calls.
 */
package com.pelvenix.operation.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvenix.operation.AppContextB;
import com.pelvenix.operation.R;
import com.pelvenix.operation.api.response.GetAreaQueryResponse;
import com.pelvenix.operation.api.response.GetBranchResponse;
import com.pelvenix.operation.api.response.GetCompanyRealNameInfResponse;
import com.pelvenix.operation.api.response.GetProvinceListResponse;
import com.pelvenix.operation.base.BaseFragment;
import com.pelvenix.operation.model.CityImpl;
import com.pelvenix.operation.ui.activity.AddAccountActivity;
import com.pelvenix.operation.ui.presenter.AddBusinessAccountPresenter;
import com.pelvenix.operation.ui.view.AddBusinessAccountView;
import com.pelvenix.operation.utils.ToastUtils;
import com.pelvenix.operation.utils.Utils;
import com.pelvenix.operation.widget.AddAccountAlertDialog;
import com.pelvenix.operation.widget.GoodAlertDialog;
import com.pelvenix.operation.widget.ListDialog;
import com.pelvenix.operation.widget.SingleListSheetDialog;
import com.pelvenix.operation.widget.addressselector.AddressSelector;
import com.pelvenix.operation.widget.addressselector.CityInterface;
import com.pelvenix.operation.widget.addressselector.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class AddBusinessAccountFragment extends BaseFragment implements AddBusinessAccountView, SingleListSheetDialog.OnDialogListner {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_tips)
    ImageView ivTips;
    @BindView(R.id.et_bank_account)
    EditText etBankAccount;
    @BindView(R.id.tv_belongs_to_the_bank )
    TextView tvBelongsToTheBank ;
    @BindView(R.id.tv_choose_bank)
    TextView tvChooseBank;
    @BindView(R.id.rl_choose_bank)
    RelativeLayout rlChooseBank;
    @BindView(R.id.et_bank_code)
    TextView etBankCode;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.address)
    AddressSelector addressSelectorView;
    @BindView(R.id.fragment_register_ll_address)
    LinearLayout fragmentRegisterLlAddress;

    /**
     * Set when the tips icon is tapped, so the next real-name success shows the details dialog
     * instead of filling the name field; it is cleared on success and on failure.
     */
    private boolean tipsClick = false;
    private AddBusinessAccountPresenter addBusinessAccountPresenter;
    /**
     * Branch page being requested, starting at 1. It is reset to 1 on each district pick, raised
     * by onLoadMore, and stepped back when a later page fails.
     */
    private int pageNo=1;
    /**
     * Page count from the last branch response, compared with pageNo in onLoadMore to decide
     * whether another page exists.
     */
    private int pageTotal;
    private String pageNow;
    /**
     * Selector data per tab (0 province, 1 city, 2 district). Once provinces are loaded they are
     * reused rather than requested again when the address panel reopens.
     */
    private ArrayList<CityInterface> provincesList = new ArrayList<>();
    private ArrayList<CityInterface> citysList = new ArrayList<>();
    private ArrayList<CityInterface> areasList = new ArrayList<>();
    private String belongsToTheBank;
    private String provinceAreaName;
    private String cityAreaName;
    private String districtAreaName;
    private SingleListSheetDialog singleListSheetDialog;
    private ListDialog banksListDialog;
    private String bankAccount;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_business_account;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initAddressSelector();
    }

    /**
     * Blanks the card number, bank, branch and code, hides the address panel and resets the
     * selector tabs, then asks for the company's real-name info, which fills tvName on success.
     */
    public void showData() {
        etBankAccount.setText("");
        etBankCode.setText("");
        tvBelongsToTheBank.setText("");
        tvChooseBank.setText("");
        fragmentRegisterLlAddress.setVisibility(View.GONE);
        addressSelectorView.resetTabState();
        // The presenter is created lazily here, so every click handler and selector callback
        // depends on showData having run at least once.
        if (addBusinessAccountPresenter==null){
            addBusinessAccountPresenter = new AddBusinessAccountPresenter(this);
        }
        addBusinessAccountPresenter.getCompanyRealNameInf();
    }
    @OnClick({R.id.tv_submit,
            R.id.iv_tips,
            R.id.rl_choose_bank,
            R.id.fragment_register_ll_address,
    R.id.rl_belongs_to_the_bank
    })
    public void onClick(View view) {
        // Every bound click lands here. A tap on the address panel's own container hides it, which
        // acts as a dismiss.
        int id = view.getId();
        if (id == R.id.iv_tips) {
            // Marks the coming real-name response for the tips dialog rather than the name field.
            tipsClick = true;
                addBusinessAccountPresenter.getCompanyRealNameInf();


        } else if (id == R.id.rl_belongs_to_the_bank) {
            chooseBlelongsBank();


        } else if (id == R.id.rl_choose_bank) {
            ChooseBankInfo();

        } else if (id == R.id.tv_submit) {
            submit();

        } else if (id == R.id.fragment_register_ll_address) {
            fragmentRegisterLlAddress.setVisibility(View.GONE);

        }
    }

    private void chooseBlelongsBank() {
        addBusinessAccountPresenter.getBankList();
    }

    /**
     * Opens the address panel only once a card number and a bank are entered, because both go into
     * the branch query after a district is picked.
     */
    private void ChooseBankInfo() {
        belongsToTheBank = tvBelongsToTheBank.getText().toString().trim();

        bankAccount = etBankAccount.getText().toString().trim();
        if (TextUtils.isEmpty(bankAccount)) {
            ToastUtils.showShort(R.string.please_input_bank_card_num);
            return;
        }
        if (TextUtils.isEmpty(belongsToTheBank)) {
            ToastUtils.showShort(R.string.please_shoose_bank_name);
            return;
        }

        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.appeal_pop_anim_enter);
        fragmentRegisterLlAddress.setAnimation(animation);
        fragmentRegisterLlAddress.setVisibility(View.VISIBLE);

       // Reuses cached selector data when provinces exist; otherwise it asks the presenter, and
       // getProvincesSuccess fills the selector.
       if(provincesList.size()>0){
           addressSelectorView.setCityList(provincesList,citysList,areasList);
       }else {
           addBusinessAccountPresenter.getProvinces();
       }
    }
    /**
     * Requests page pageNo of branches for the chosen area, bank and card number; the result
     * arrives in getBranchSuccess or getBranchFailed.
     */
    private void getBankInfo(String provinceAreaName, String cityAreaName, String districtAreaName) {


        addBusinessAccountPresenter.getBranch(provinceAreaName, cityAreaName, districtAreaName,belongsToTheBank, bankAccount,pageNo);
    }


    /**
     * Shows the company name and registration number masked through Utils, with the real-name
     * notice; the button only closes the dialog.
     */
    private void showTips(GetCompanyRealNameInfResponse.DataBean dataBean) {
        new AddAccountAlertDialog(getActivity()).builder()
                .setTitle(R.string.account_name)
                .setNameContent(Utils.hideCompanyName(dataBean.getCompanyName()))
                .setCardName(getString(R.string.registration_number))
                .setCardNum(Utils.hideInfo(dataBean.getRegNumber()))
                .setMsg(R.string.real_name_business_notice)
                .setCanceledOnTouchOutside(false)
                .setPositiveButton(R.string.i_known, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .show();
    }

    /**
     * Re-reads every field and stops at the first empty one with its own toast. The save request
     * goes out only when name, card number, bank, branch and code are all non-empty.
     */
    private void submit() {


        String name = tvName.getText().toString().trim();
         bankAccount = etBankAccount.getText().toString().trim();
         belongsToTheBank = tvBelongsToTheBank.getText().toString().trim();
        String bankName = tvChooseBank.getText().toString().trim();
        String bankCode = etBankCode.getText().toString().trim();

        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(R.string.check_real_name_failed);
            return;
        }
        if (TextUtils.isEmpty(bankAccount)) {
            ToastUtils.showShort(R.string.please_input_bank_card_num);
            return;
        }
        if (TextUtils.isEmpty(belongsToTheBank)) {
            ToastUtils.showShort(R.string.please_shoose_bank_name);
            return;
        }
        if (TextUtils.isEmpty(bankName)) {
            ToastUtils.showShort(R.string.please_select_the_bank_to_which_the_card_belongs);
            return;
        }

        if (TextUtils.isEmpty(bankCode)) {
            ToastUtils.showShort(R.string.please_enter_bank_code);
            return;
        }

        addBusinessAccountPresenter.savePublicAccount(name, bankAccount, belongsToTheBank, bankName,bankCode);
    }

    @Override
    public void getCompanyRealNameInfStart() {

    }

    @Override
    public void getCompanyRealNameInfFailed(String msg) {
        tipsClick = false;
        if (msg==null||TextUtils.isEmpty(msg)){
            ToastUtils.showShort(R.string.check_real_name_failed);
        }else {
            ToastUtils.showShort(msg);
        }
    }

    @Override
    public void getCompanyRealNameInfSuccess(GetCompanyRealNameInfResponse.DataBean dataBean) {
        // A null payload is treated as a failure with an empty message, which shows the generic
        // real-name failure toast.
        if (dataBean != null) {
            if (tipsClick) {
                tipsClick=false;
                showTips(dataBean);
            } else {
                tvName.setText(dataBean.getCompanyName());
            }
        } else {
            getCompanyRealNameInfFailed("");
        }
    }

    @Override
    public void getBranchStart() {
        // Progress appears only for the first page; later pages show none here.
        if (AddAccountActivity.uiHelper != null&&pageNo == 1) {
            AddAccountActivity.uiHelper.showProgress();
        }
    }

    @Override
    public void getBranchFailed(String msg) {
        if (AddAccountActivity.uiHelper != null) {
            AddAccountActivity.uiHelper.hideProgress();
        }
        // A failure counts as load-more only for a page beyond 1 while the sheet is open, and
        // pageNo is stepped back so the next scroll retries that page. Example: page 3 fails,
        // pageNo returns to 2, and onLoadMore asks for 3 again.
        boolean loadMore = pageNo > 1 && singleListSheetDialog != null && singleListSheetDialog.isShowing();
        if (loadMore) {
            pageNo -= 1;
            singleListSheetDialog.loadmoreFinished();
        }
        // With an empty message, a load-more failure reads as the end of the list, while any other
        // failure means no matching branch was found in the area.
        if ((msg==null||TextUtils.isEmpty(msg)) && loadMore){
            ToastUtils.showShort(R.string.no_more);
        }else if (msg==null||TextUtils.isEmpty(msg)){
            ToastUtils.showShort(R.string.no_corresponding_bank_in_the_area_was_found);
        }else {
            ToastUtils.showShort(msg);
        }
    }

    @Override
    public void getBranchSuccess(GetBranchResponse.DataBean dataBean) {
        if (AddAccountActivity.uiHelper != null) {
            AddAccountActivity.uiHelper.hideProgress();
        }
        // An empty list is handled like a failure. Any exception while filling the sheet also
        // falls back to getBranchFailed with an empty message.
        if (dataBean != null && !dataBean.getList().isEmpty()) {

            try {
                getBankInfo(dataBean);
            }catch (Exception e){
                e.printStackTrace();
                getBranchFailed("");
            }

        }else {
            getBranchFailed("");
        }
    }


    @Override
    public void getProvincesStart() {

    }

    @Override
    public void getProvincesSuccess(List<GetProvinceListResponse.DataBean> provinces) {
        // Replaces the province cache and pushes all three levels to the selector.
        provincesList.clear();
        provincesList.addAll(updateSelectorView(0, provinces));
        addressSelectorView.setCityList(provincesList, citysList, areasList);
    }

    @Override
    public void getProvincesFail(String error) {

    }
    @Override
    public void getCitysListSuccess(List<GetAreaQueryResponse.DataBean> citys) {
        if (AddAccountActivity.uiHelper != null) {
            AddAccountActivity.uiHelper.hideProgress();
        }
        // Cleared before filling, so an empty reply leaves the city tab empty rather than showing
        // the previous province's cities.
        citysList.clear();
        if (citys != null && !citys.isEmpty()) {
            citysList.addAll(updateSelectorView2(1, citys));
        }
        addressSelectorView.setCityList(provincesList, citysList, areasList);

    }

    @Override
    public void getCitysListStart() {
        if (AddAccountActivity.uiHelper != null) {
            AddAccountActivity.uiHelper.showProgress();
        }
    }

    @Override
    public void getCitysListFail(String error) {
        if (AddAccountActivity.uiHelper != null) {
            AddAccountActivity.uiHelper.hideProgress();
        }
    }

    @Override
    public void getAreasListSuccess(List<GetAreaQueryResponse.DataBean> areas) {
        if (AddAccountActivity.uiHelper != null) {
            AddAccountActivity.uiHelper.hideProgress();
        }
        // Same pattern as the city list: cleared first, so a district reply with no items leaves
        // the tab empty.
        areasList.clear();
        if (areas != null && !areas.isEmpty()) {
            areasList.addAll(updateSelectorView2(2, areas));
        }
        addressSelectorView.setCityList(provincesList, citysList, areasList);
    }

    @Override
    public void getAreasListStart() {
        if (AddAccountActivity.uiHelper != null) {
            AddAccountActivity.uiHelper.showProgress();
        }
    }

    @Override
    public void getAreasListFail(String error) {
        if (AddAccountActivity.uiHelper != null) {
            AddAccountActivity.uiHelper.hideProgress();
        }
    }

    /**
     * 获取银行列表成功
     * @param bankList
     */
    @Override
    public void getBankListSuccess(List<String> bankList) {

        // The dialog work is posted through the AppContextB handler rather than run inline in this
        // callback.
        AppContextB.getMy().getHandler().post(new Runnable() {
            @Override
            public void run() {

                // An empty bank list reuses getBranchFailed with an empty message, so the toast
                // follows that method's rules.
                if (bankList==null||bankList.isEmpty()){
                    getBranchFailed("");
                }else {

                    // Copies the names into an array because the list dialog takes a String array.
                    String bankNames[] = new String[bankList.size()];
                    for (int i = 0; i < bankList.size(); i++) {
                        bankNames[i] = bankList.get(i);
                    }
                    banksListDialog = new ListDialog(getActivity());
                    banksListDialog.show();
                    banksListDialog.setData(bankNames);
                    banksListDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                            // The picked name becomes the bank that ChooseBankInfo and submit
                            // later require.
                            tvBelongsToTheBank.setText(banksListDialog.getData()[position]);
                            banksListDialog.dismiss();
                        }
                    });
                }
            }
        });


    }

    /**
     * 获取银行列表失败
     */
    @Override
    public void getBankListFailed(String msg) {
        // The passed message is ignored; a fixed data-error toast is shown instead.
        ToastUtils.showShort(R.string.data_error);
    }

    @Override
    public void getBankListStart() {

    }


    private void initAddressSelector() {

        // Three tabs: province, city, district.
        addressSelectorView.setTabAmount(3);

        //回调
        addressSelectorView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void itemClick(AddressSelector selector, CityInterface province, CityInterface city, CityInterface area, int tabPosition, int position) {

                // Tabs 0 and 1 only store their names. The district pick (tab 2) restarts paging
                // at 1, hides the panel and searches branches with all three stored names.
                switch (tabPosition) {
                    case 0:
                        provinceAreaName = province.getCityName();
                        break;
                    case 1:
                        cityAreaName = city.getCityName();
                        break;
                    case 2:
                        pageNo = 1;
                        districtAreaName = area.getCityName();
                        fragmentRegisterLlAddress.setVisibility(View.GONE);
                        getBankInfo(provinceAreaName,cityAreaName,districtAreaName);
                        break;
                }

            }
        });

        // The selector asks for data as its tabs open: provinces for tab 0, and cities or
        // districts under the parent areaId for tabs 1 and 2.
        addressSelectorView.setDataQuest(new AddressSelector.OnDataQuest() {
            @Override
            public void onCityDataQuest(int tabPosition, String areaId) {
                //tab 0,1,2    请求地址   通过地址id或者0获取  省/市/区数据
                switch (tabPosition) {
                    case 0:
                        addBusinessAccountPresenter.getProvinces();
                        break;
                    case 1:
                        addBusinessAccountPresenter.getCitysList(areaId);
                        break;
                    case 2:
                        addBusinessAccountPresenter.getAreasList(areaId);
                        break;
                }
            }
        });

    }


    /**
     * Maps each response item to a CityImpl with the tab index, parent id, name and id, turning
     * ids into strings by concatenation. It returns null, not an empty list, for null or empty
     * input.
     */
    private ArrayList<CityImpl> updateSelectorView(int tabPosition, List<GetProvinceListResponse.DataBean> data) {
        ArrayList<CityImpl> dataImpl = null;

        if(data != null && data.size() >= 1) {
            dataImpl = new ArrayList<>();
            for(int i=0;i<data.size();i++){
                dataImpl.add(new CityImpl(tabPosition,data.get(i).getParentId()+"",data.get(i).getName(),data.get(i).getId()+""));
            }
        }

        return dataImpl;
    }
    /**
     * Same mapping as updateSelectorView, for city and district responses.
     */
    private ArrayList<CityImpl> updateSelectorView2(int tabPosition, List<GetAreaQueryResponse.DataBean> data) {
        ArrayList<CityImpl> dataImpl = null;

        if(data != null && data.size() >= 1) {
            dataImpl = new ArrayList<>();
            for(int i=0;i<data.size();i++){
                dataImpl.add(new CityImpl(tabPosition,data.get(i).getParentId()+"",data.get(i).getName(),data.get(i).getId()+""));
            }
        }

        return dataImpl;
    }

    /**
     * Stores the paging values. On page 1 it replaces any open sheet with a new one listing the
     * first page. On later pages it appends rows to the open sheet and ends its load-more state,
     * doing nothing if the sheet has closed.
     */
    private void getBankInfo(GetBranchResponse.DataBean dataBean) throws Exception {

        pageTotal= dataBean.getPaging().getPageTotal();
        pageNow= dataBean.getPaging().getPageNow();
        if (pageNo == 1) {
            if (singleListSheetDialog != null && singleListSheetDialog.isShowing()) {
                singleListSheetDialog.dismiss();
            }
            singleListSheetDialog = new SingleListSheetDialog(getActivity()).builder();
            singleListSheetDialog.setData(dataBean.getList());
            singleListSheetDialog.setOnDialogListner(this);
            singleListSheetDialog.show();
        }else {
            if (singleListSheetDialog != null && singleListSheetDialog.isShowing()) {
                singleListSheetDialog.addAllData(dataBean.getList());
                singleListSheetDialog.loadmoreFinished();
            }
        }
    }


    /**
     * Called by the sheet when more rows are wanted. It asks for the next page while pageNo is
     * below pageTotal. Example: with pageTotal 3, pageNo 2 becomes 3 and is requested, while
     * pageNo 3 ends loading with the no-more toast.
     */
    @Override
    public void onLoadMore() {


        if (pageNo<pageTotal){
            pageNo+=1;
            getBankInfo(provinceAreaName,cityAreaName,districtAreaName);
        }else {
            singleListSheetDialog.loadmoreFinished();
            ToastUtils.showShort(R.string.no_more);
        }
    }

    /**
     * Picking a branch closes the sheet and fills the branch name and code, the last two fields
     * that submit checks.
     */
    @Override
    public void onItemOnTouched(int position, GetBranchResponse.DataBean.ListBean data) {
        if (singleListSheetDialog!=null){
            singleListSheetDialog.dismiss();
        }
        tvChooseBank.setText(data.getBranchname());
        etBankCode.setText(data.getNumber());
    }

    @Override
    public void savePublicAccountStart() {
        if (AddAccountActivity.uiHelper != null) {
            AddAccountActivity.uiHelper.showDarkProgress();
        }
    }

    @Override
    public void savePublicAccountFailed(String msg) {
        if (AddAccountActivity.uiHelper != null) {
            AddAccountActivity.uiHelper.hideDarkProgress();
        }

        // An empty message gets a generic toast; a non-empty message is shown in a failure dialog.
        if (msg==null||TextUtils.isEmpty(msg)){
            ToastUtils.showShort(R.string.bind_account_failed);
        }else {
            new GoodAlertDialog(getActivity()).builder()
                    .setTitle(R.string.failed)
                    .setMsg(msg)
                    .setPositiveButton(R.string.i_known, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    })
                    .show();
        }
    }

    @Override
    public void savePublicAccountSuccess() {
        if (AddAccountActivity.uiHelper != null) {
            AddAccountActivity.uiHelper.hideDarkProgress();
        }
        // Confirming the success dialog switches the host AddAccountActivity to page 0; the cast
        // requires the fragment to be hosted by that activity.
        new GoodAlertDialog(getActivity()).builder()
                .setTitle(R.string.success)
                .setMsg(R.string.save_account_success)
                .setPositiveButton(R.string.i_known, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((AddAccountActivity)getActivity()).changePage(0);

                    }
                })
                .show();
    }
}
