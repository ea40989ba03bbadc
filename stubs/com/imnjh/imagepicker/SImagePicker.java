// Stand-in for the com.imnjh.imagepicker library (not served here): starts PickerActivity, which
// lists the MediaStore images and returns the chosen paths to the calling activity.
package com.imnjh.imagepicker;

import android.app.Activity;
import android.content.Intent;

public final class SImagePicker {

    static PickerConfig config;

    private final Activity activity;
    private int maxCount = 1;
    private int rowCount = 3;
    private int currCount;
    private boolean showCamera;
    private int pickMode;

    private SImagePicker(Activity activity) {
        this.activity = activity;
    }

    public static void init(PickerConfig pickerConfig) {
        config = pickerConfig;
    }

    public static SImagePicker from(Activity activity) {
        return new SImagePicker(activity);
    }

    /** Total number of images the caller holds at most, counting the currCount it already has. */
    public SImagePicker maxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    /** Number of grid columns. */
    public SImagePicker rowCount(int rowCount) {
        this.rowCount = rowCount;
        return this;
    }

    public SImagePicker currCount(int currCount) {
        this.currCount = currCount;
        return this;
    }

    public SImagePicker showCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    /** PickerActivity.MODE_MULTI picks up to the limit; any other mode returns the first tap. */
    public SImagePicker pickMode(int pickMode) {
        this.pickMode = pickMode;
        return this;
    }

    /** The chosen paths come back in onActivityResult under PickerActivity.EXTRA_RESULT. */
    public void forResult(int requestCode) {
        Intent intent = new Intent(activity, PickerActivity.class);
        intent.putExtra(PickerActivity.EXTRA_LIMIT, maxCount - currCount);
        intent.putExtra(PickerActivity.EXTRA_COLUMNS, rowCount);
        intent.putExtra(PickerActivity.EXTRA_CAMERA, showCamera);
        intent.putExtra(PickerActivity.EXTRA_MODE, pickMode);
        activity.startActivityForResult(intent, requestCode);
    }
}
