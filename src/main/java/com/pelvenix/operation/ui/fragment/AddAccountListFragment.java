package com.pelvenix.operation.ui.fragment;

import android.widget.TextView;

import com.pelvenix.operation.R;
import com.pelvenix.operation.base.BaseFragment;

/**
 * First page of the add-account screen. It tells the user to add a personal, business or Alipay
 * account with the add button of the title bar; the forms are the other pages.
 */
public class AddAccountListFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_account_list;
    }

    /** Called each time the page is shown. */
    public void showData() {
        if (mRootView == null) {
            return;
        }
        TextView tvNoAccount = (TextView) mRootView.findViewById(R.id.tv_no_account);
        tvNoAccount.setText(R.string.add_account);
    }
}
