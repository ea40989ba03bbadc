// Stand-in for the com.yuyh.library.imgsel library (not served here): starts ImgSelActivity, which
// answers the calling activity with the picked or photographed image paths under "result".
package com.yuyh.library.imgsel;

import android.app.Activity;
import android.content.Intent;

import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISCameraConfig;
import com.yuyh.library.imgsel.config.ISListConfig;

public final class ISNav {

    private static final ISNav INSTANCE = new ISNav();

    private ImageLoader imageLoader;

    private ISNav() {
    }

    public static ISNav getInstance() {
        return INSTANCE;
    }

    public void init(ImageLoader loader) {
        this.imageLoader = loader;
    }

    ImageLoader getImageLoader() {
        return imageLoader;
    }

    /** The result holds an ArrayList of paths under "result". */
    public void toListActivity(Activity source, ISListConfig config, int requestCode) {
        Intent intent = new Intent(source, ImgSelActivity.class);
        intent.putExtra(ImgSelActivity.EXTRA_LIST_CONFIG, config);
        source.startActivityForResult(intent, requestCode);
    }

    /** The result holds the photo's path under "result". */
    public void toCameraActivity(Activity source, ISCameraConfig config, int requestCode) {
        Intent intent = new Intent(source, ImgSelActivity.class);
        intent.putExtra(ImgSelActivity.EXTRA_CAMERA_CONFIG, config);
        source.startActivityForResult(intent, requestCode);
    }
}
