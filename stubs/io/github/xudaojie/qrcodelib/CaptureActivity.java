// Stand-in for the io.github.xudaojie.qrcodelib scanner library (not served here). A camera QR
// scanner is a device: this plain base screen lets the app's subclasses run (it builds their view,
// asks for the camera permission and keeps the flash state) but decodes nothing, so handleResult
// is only reached when the app's code calls it.
package io.github.xudaojie.qrcodelib;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import io.github.xudaojie.qrcodelib.zxing.view.ViewfinderView;

public abstract class CaptureActivity extends Activity {

    /** Request code of the camera permission request; subclasses answer a denial for it. */
    private static final int REQUEST_PERMISSION_CAMERA = 1000;

    /** The frame a scanner would draw its results on; this stand-in draws none. */
    private ViewfinderView viewfinderView;
    private boolean flashLightOpen;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_PERMISSION_CAMERA);
        }
    }

    /** Sets the content view and wires its buttons. */
    public abstract void initView();

    /** Receives the decoded text of a scan. */
    public abstract void handleResult(String text);

    public void setViewfinderView(ViewfinderView viewfinderView) {
        this.viewfinderView = viewfinderView;
    }

    public boolean isFlashLightOpen() {
        return flashLightOpen;
    }

    public void toggleFlashLight() {
        flashLightOpen = !flashLightOpen;
    }
}
