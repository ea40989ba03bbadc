/*
 * Hosts the pay-password fragment under a title that depends on how the screen was started. The
 * two public launchers put a boolean under FIRST, and initViews reads it to choose between the
 * set-password and reset-password titles. initViews then places a WalletModifyPasswordFragment in
 * fl_container.
 */
package com.pelvenix.operation.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.FrameLayout;

import com.pelvenix.operation.R;
import com.pelvenix.operation.base.BaseActivity;
import com.pelvenix.operation.ui.fragment.WalletModifyPasswordFragment;

/**
 * Sets the wallet's 6-digit pay password in a WalletModifyPasswordFragment: for the first time
 * (launchOfFirst) or replacing the one set before (launchOfAsk).
 */
public class WalletPasswordModifyActivity extends BaseActivity {
    /**
     * Intent extra key shared by launch and initViews; both must use the same key for the title
     * choice to work.
     */
    private static final String FIRST = "first";

    /** A pay password was set before and is replaced. */
    public static void launchOfAsk(Context context) {
        launch(context, false);
    }

    /** No pay password was set yet. */
    public static void launchOfFirst(Context context) {
        launch(context, true);
    }

    private static void launch(Context context, boolean first) {
        Intent intent = new Intent(context, WalletPasswordModifyActivity.class);
        intent.putExtra(FIRST, first);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet_password_modify;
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
        // A missing extra reads as false, so a start without it gets the reset title. For example,
        // launchOfFirst puts true, which gives user_set_pwd.
        tvTitle.setText(getIntent().getBooleanExtra(FIRST, false) ? R.string.user_set_pwd : R.string.reset_password);
        FrameLayout container = (FrameLayout) findViewById(R.id.fl_container);
        // After recreation the fragment manager restores the fragment by itself, so adding it
        // again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(container.getId(), new WalletModifyPasswordFragment())
                    .commit();
        }
    }
}
