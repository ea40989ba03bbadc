/*
 * Specializes the library's QR capture activity with this app's layout, title bar and flash
 * button. The base class drives the camera and calls handleResult with the decoded text.
 * handleResult returns that text to the caller under the "result" extra with RESULT_OK. If camera
 * permission is refused for this activity's request code, a dialog explains it, and dismissing the
 * dialog closes the screen.
 */
package com.pelvenix.operation.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvenix.operation.R;
import com.pelvenix.operation.utils.ViewUtils;

import io.github.xudaojie.qrcodelib.zxing.view.ViewfinderView;

/**
 * @ClassName CaptureActivity
 * @Description 二维码扫描Activity
 */
public class CaptureActivity extends io.github.xudaojie.qrcodelib.CaptureActivity {

    /**
     * Only permission results carrying this request code trigger the refusal dialog.
     */
    private static final int REQUEST_PERMISSION_CAMERA = 1000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        // The custom layout must be set before the lookups below. It must contain both the
        // library's button ids and this app's ids.
        setContentView(R.layout.qr_camera);
        (findViewById(io.github.xudaojie.qrcodelib.R.id.back_ibtn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Both the library back button and the title bar back icon simply finish.
        ImageView action_1 = (ImageView) findViewById(R.id.iv_action_1);
        action_1.setVisibility(View.VISIBLE);
        action_1.setImageResource(R.drawable.ic_back);
        action_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        TextView title = (TextView) findViewById(R.id.tv_title);
        title.setText(R.string.scan2);
        // This hands the layout's viewfinder to the base class, which draws the scan frame.
        setViewfinderView((ViewfinderView) findViewById(R.id.viewfinder_view));

        final ImageButton flashIbtn = (ImageButton) findViewById(io.github.xudaojie.qrcodelib.R.id.flash_ibtn);
        findViewById(io.github.xudaojie.qrcodelib.R.id.flash_ibtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The icon is chosen from the state before toggling. If the light is currently on,
                // the off icon is shown, and toggleFlashLight then switches it off.
                if (CaptureActivity.this.isFlashLightOpen()) {
                    flashIbtn.setImageResource(io.github.xudaojie.qrcodelib.R.drawable.ic_flash_off_white_24dp);
                } else {
                    flashIbtn.setImageResource(io.github.xudaojie.qrcodelib.R.drawable.ic_flash_on_white_24dp);
                }
                toggleFlashLight();
            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The length check covers an interrupted request, which delivers an empty result array.
        // The dialog only appears when the first permission was not granted.
        if (grantResults.length > 0
                && requestCode == REQUEST_PERMISSION_CAMERA
                && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            ViewUtils.buildSimpleDialog(this,
                    getString(R.string.hint),
                    getString(R.string.hint_open_camera),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            CaptureActivity.this.finish();
                        }
                    }).show();
        }
    }

    @Override
    public void handleResult(String scanResult) {
        Intent intent = new Intent();
        intent.putExtra("result", scanResult);
        // The decoded text is returned under "result" with RESULT_OK, then the screen closes.
        setResult(RESULT_OK, intent);
        finish();
    }

}
