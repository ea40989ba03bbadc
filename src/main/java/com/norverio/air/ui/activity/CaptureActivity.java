/*
 * Camera scanning screen built on the qrcodelib CaptureActivity. initView swaps in this app's
 * layout and wires two back controls, the title, the viewfinder and a flash toggle. A decoded code
 * arrives in handleResult, which returns the text to the caller and closes. If the camera
 * permission is denied, a dialog explains this and its button closes the screen.
 */
package com.norverio.air.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.norverio.air.R;
import com.norverio.air.utils.ViewUtils;

import io.github.xudaojie.qrcodelib.zxing.view.ViewfinderView;

public class CaptureActivity extends io.github.xudaojie.qrcodelib.CaptureActivity {


    /**
     * Only permission results carrying this request code can trigger the denial dialog.
     */
    private static final int REQUEST_PERMISSION_CAMERA = 1000;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initView() {
        setContentView(R.layout.air_qr_camera);
        // back_ibtn comes from the library's resources and iv_action_1 from the app's, so the
        // layout must contain both ids; either one finishes the activity.
        ImageView back = findViewById(io.github.xudaojie.qrcodelib.R.id.back_ibtn);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ImageView ivBack = findViewById(R.id.iv_action_1);
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setImageResource(R.drawable.ic_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView title =  findViewById(R.id.tv_title);
        title.setText(R.string.air_scan2);

        setViewfinderView((ViewfinderView) findViewById(R.id.viewfinder_view));
        final ImageButton mIbtnFlash =  findViewById(io.github.xudaojie.qrcodelib.R.id.flash_ibtn);
        findViewById(io.github.xudaojie.qrcodelib.R.id.flash_ibtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon follows the state before toggling: if the light is on, the off icon is
                // shown and toggleFlashLight then turns it off, and the reverse when it is off.
                if (isFlashLightOpen()) {
                    mIbtnFlash.setImageResource(io.github.xudaojie.qrcodelib.R.drawable.ic_flash_off_white_24dp);
                } else {
                    mIbtnFlash.setImageResource(io.github.xudaojie.qrcodelib.R.drawable.ic_flash_on_white_24dp);
                }
                toggleFlashLight();
            }
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The length check keeps the index valid when grantResults is empty, and only the first
        // result is examined.
        if ((grantResults.length > 0) && (requestCode == REQUEST_PERMISSION_CAMERA) && (grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            ViewUtils.buildSimpleDialog(this, getString(R.string.air_hint), getString(R.string.air_hint_open_camera),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        finish();
                    }
                }).show();
        }
    }

    @Override
    public void handleResult(String text) {
        Intent resultIntent = new Intent();
        // The caller reads the scanned text from the "result" extra of the returned intent, which
        // comes with RESULT_OK.
        resultIntent.putExtra("result", text);
        setResult(RESULT_OK, resultIntent);
        finish();
    }


}
