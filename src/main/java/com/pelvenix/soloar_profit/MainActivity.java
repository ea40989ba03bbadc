/*
 * Loads the chooser layout, makes the status and navigation bars translucent on API 19 and up, and
 * then wires its two buttons.
 */
package com.pelvenix.soloar_profit;

import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.pelvenix.operation.ui.activity.LoginActivity;

/**
 * Chooser screen: ll_to_b opens the com.pelvenix.operation login and ll_to_c opens the com.norverio.air
 * login.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_main);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }

        // finish() removes the chooser from the back stack, so pressing Back on either login
        // screen does not return here.
        findViewById(R.id.ll_to_b).setOnClickListener(view -> {
            LoginActivity.launch(this);
            finish();
        });

        findViewById(R.id.ll_to_c).setOnClickListener(view -> {
            com.norverio.air.ui.activity.LoginActivity.launch(this);
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
