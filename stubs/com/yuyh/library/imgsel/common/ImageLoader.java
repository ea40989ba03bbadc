// Stand-in for the com.yuyh.library.imgsel library (not served here): how the picker shows a
// thumbnail; the app hands one to ISNav.init.
package com.yuyh.library.imgsel.common;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {

    void displayImage(Context context, String path, ImageView imageView);
}
