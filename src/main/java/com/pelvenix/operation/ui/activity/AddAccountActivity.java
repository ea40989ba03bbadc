/*
 * Hosts the account-binding flow in one container. Four fragments — the account list, personal,
 * business and Alipay forms — are added hidden once, and changePage then shows exactly one of them
 * and calls its showData. The top-right add icon opens an AddAccountSheetDialog whose callbacks
 * choose the Alipay page, or the personal or business page according to the user's identity. The
 * back icon and the hardware back key return any form page to the list, and finish the activity
 * from the list. prepareFragment must run before changePage, because changePage reads the
 * fragments by position.
 */
package com.pelvenix.operation.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvenix.operation.R;
import com.pelvenix.operation.base.BaseActivity;
import com.pelvenix.operation.helper.UIHelper;
import com.pelvenix.operation.manager.AuthManager;
import com.pelvenix.operation.ui.fragment.AddAccountListFragment;
import com.pelvenix.operation.ui.fragment.AddAlipayAccountFragment;
import com.pelvenix.operation.ui.fragment.AddBusinessAccountFragment;
import com.pelvenix.operation.ui.fragment.AddPersonalAccountFragment;
import com.pelvenix.operation.widget.AddAccountSheetDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 绑定资金账号
 */
public class AddAccountActivity extends BaseActivity implements AddAccountSheetDialog.AddAccountCallback {

    private static final String TAG = "AddAccountActivity";

    @BindView(R.id.iv_action_1)
    ImageView ivAction1;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.fl_add_account)
    FrameLayout flAddAccount;
    @BindView(R.id.iv_action_2)
    ImageView ivAction2;
    @BindView(R.id.ll_bg_add_account)
    LinearLayout ll_bg_add_account;

    /**
     * The dialog is created on the first tap and then reused, keeping its callback registration.
     */
    private AddAccountSheetDialog addAccountSheetDialog;

    /**
     * Index into fragments: 0 is the list, 1 personal, 2 business, 3 Alipay.
     */
    private int currentPage = 0;

    /**
     * The order of the adds in prepareFragment fixes these indices, and changePage and back cast
     * by position on that order.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * The field is static, so other classes can reach the helper without a reference to this
     * activity. It is overwritten each time initViews runs.
     */
    public static UIHelper uiHelper;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_account;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.add_account);
        ivAction1.setImageResource(R.drawable.ic_back);
        ivAction2.setImageResource(R.drawable.add_card);
        uiHelper = UIHelper.attachToActivity(this);
        initPage();
    }

    private void initPage() {
        prepareFragment();
        changePage(0);
    }

    /**
     * After switching the visible fragment, the add icon is shown only on the list page; INVISIBLE
     * keeps its space in the title bar. A page outside 0–3 calls no showData. For example, 5 makes
     * updateFragment return unchanged, while -1 hides every fragment.
     */
    public void changePage(int page) {
        currentPage = page;
        updateFragment(currentPage);
        if (currentPage == 0) {
            ivAction2.setVisibility(View.VISIBLE);
            // The cast relies on the list fragment having been added first in prepareFragment.
            AddAccountListFragment fragment = (AddAccountListFragment) fragments.get(0);
            fragment.showData();
        } else ivAction2.setVisibility(View.INVISIBLE);

        if (currentPage == 1) {
            AddPersonalAccountFragment fragmentPer = (AddPersonalAccountFragment) fragments.get(1);
            fragmentPer.showData();
        } else if (currentPage == 2) {
            AddBusinessAccountFragment fragmentBus = (AddBusinessAccountFragment) fragments.get(2);
            fragmentBus.showData();
        } else if (currentPage == 3) {
            AddAlipayAccountFragment fragmentAli = (AddAlipayAccountFragment) fragments.get(3);
            fragmentAli.showData();
        }
    }

    /**
     * Each fragment is added and hidden in its own committed transaction, so none flashes before
     * changePage(0) shows the list. An exception here is only logged.
     */
    private void prepareFragment() {
        try {
            fragments.add(new AddAccountListFragment());
            fragments.add(new AddPersonalAccountFragment());
            fragments.add(new AddBusinessAccountFragment());
            fragments.add(new AddAlipayAccountFragment());
            FragmentTransaction ft = null;
            for (Fragment fragment : fragments) {
                ft = getSupportFragmentManager().beginTransaction();
                ft.add(R.id.fl_add_account, fragment).hide(fragment).commit();
            }
        } catch (Exception e) {
            Log.d(TAG, e.toString());
        }
    }

    /**
     * The guard rejects only indices past the end. Each fragment gets its own transaction that
     * either shows or hides it.
     */
    private void updateFragment(int index) {
        try {
            if (index > fragments.size() - 1)
                return;
            FragmentTransaction ft = null;
            for (int i = 0; i < fragments.size(); i++) {
                ft = getSupportFragmentManager().beginTransaction();
                Fragment fragment = fragments.get(i);
                if (i == index) {
                    ft.show(fragment);
                } else {
                    ft.hide(fragment);
                }
                ft.commit();
            }
        } catch (Exception e) {
            Log.d("updateFragment", e.toString());
        }
    }

    /**
     * The click binding is made by AddAccountActivity_ViewBinding, which forwards both icons here.
     */
    @OnClick({R.id.iv_action_1, R.id.iv_action_2})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_action_1:
                back();
                break;
            case R.id.iv_action_2:
                showAddAccountDialog();
                break;
        }
    }

    private void showAddAccountDialog() {
        if (addAccountSheetDialog == null) {
            addAccountSheetDialog = new AddAccountSheetDialog(this);
            addAccountSheetDialog.setAddAccountClickCallback(this);
        }
        // The dialog is shown centred over the background layout only when it is not already
        // showing, so repeated taps don't re-show it.
        if (addAccountSheetDialog != null && !addAccountSheetDialog.isShowing()) {
            addAccountSheetDialog.showAtLocation(ll_bg_add_account, Gravity.CENTER, 0, 0);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down of a press goes to back(). Auto-repeats from a held key fall
        // through to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void back() {
        if (currentPage == 0)
            finish();
        else {
            // Only the personal form gets hide() before the switch. The business and Alipay pages
            // go straight back to the list.
            if (currentPage == 1) {
                AddPersonalAccountFragment fragment = (AddPersonalAccountFragment) fragments.get(1);
                fragment.hide();
            }
            changePage(0);
        }
    }

    @Override
    public void addAlipayAccount() {
        changePage(3);
    }

    @Override
    public void addUpayAccount() {
        // Identity 1 opens the personal form and 2 the business form. Any other value leaves the
        // current page as it is.
        if (1 == AuthManager.getInstance().getUser().getUserIdentify()) {
            changePage(1);
        } else if (2 == AuthManager.getInstance().getUser().getUserIdentify()) {
            changePage(2);
        }
    }
}
