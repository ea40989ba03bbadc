package com.pelvenix.operation.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.pelvenix.operation.R;
import com.pelvenix.operation.base.BaseFragment;
import com.pelvenix.operation.ui.presenter.AddAccountListPresenter;
import com.pelvenix.operation.ui.view.AddAccountListView;
import com.pelvenix.operation.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * First page of the add-account screen: the withdrawal accounts saved so far (holder, bank or
 * Alipay, account number). With none, it tells the user to add a personal, business or Alipay
 * account with the add button of the title bar; the forms are the other pages.
 */
public class AddAccountListFragment extends BaseFragment implements AddAccountListView {

    private AddAccountListPresenter addAccountListPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_account_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The activity shows this page before its view exists, so the first showData waits for it.
        showData();
    }

    /** Called each time the page is shown. */
    public void showData() {
        if (mRootView == null) {
            return;
        }
        TextView tvNoAccount = (TextView) mRootView.findViewById(R.id.tv_no_account);
        tvNoAccount.setText(R.string.add_account);
        if (addAccountListPresenter == null) {
            addAccountListPresenter = new AddAccountListPresenter(this);
        }
        addAccountListPresenter.getAccountList();
    }

    @Override
    public void getAccountListSuccess(List<Map<String, String>> accounts) {
        List<String> rows = new ArrayList<>();
        for (Map<String, String> account : accounts) {
            String alipay = account.get("alipayAccount");
            rows.add(account.get("name") + "\n" + (TextUtils.isEmpty(alipay)
                    ? account.get("bankName") + " " + account.get("bankAccount") : getString(R.string.alipay) + " " + alipay));
        }
        ListView lvAccount = (ListView) mRootView.findViewById(R.id.lv_account);
        lvAccount.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, rows));
        mRootView.findViewById(R.id.tv_no_account).setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getAccountListFailed(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showShort(msg);
        }
    }
}
