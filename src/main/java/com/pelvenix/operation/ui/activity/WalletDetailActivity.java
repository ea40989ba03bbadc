/*
 * Shows the cached user's balance under a back button and a title. AuthManager's user is read once
 * in initViews, so the figure is not redrawn if the screen is resumed later.
 */
package com.pelvenix.operation.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvenix.operation.R;
import com.pelvenix.operation.base.BaseActivity;
import com.pelvenix.operation.manager.AuthManager;
import com.pelvenix.operation.model.User;
import com.pelvenix.operation.utils.Utils;

/**
 * Details of the wallet: the current balance as last loaded for the user.
 */
public class WalletDetailActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet_detail;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ImageView ivAction1 = (ImageView) findViewById(R.id.iv_action_1);
        ivAction1.setImageResource(R.drawable.ic_back);
        ivAction1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText(R.string.detail);
        TextView tvWalletNum = (TextView) findViewById(R.id.tv_wallet_num);
        User user = AuthManager.getInstance().getUser();
        // With no cached user the balance view keeps its layout text. Otherwise it gets the same
        // rounded wallet_rmb text as the wallet screen.
        if (user != null) {
            tvWalletNum.setText(String.format(getString(R.string.wallet_rmb), Utils.setRounded(user.getWallet())));
        }
    }
}
