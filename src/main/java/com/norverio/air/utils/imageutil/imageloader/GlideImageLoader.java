/*
 * Adapts Glide to SImagePicker's ImageLoader interface, loading URIs into plain ImageViews through
 * the application context. The launcher icon serves as both placeholder and error image, and
 * animation is off. The sized overload decodes at the given width and height. createImageView
 * crops to fill, while createFakeImageView keeps the default scale type.
 */
package com.norverio.air.utils.imageutil.imageloader;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.imnjh.imagepicker.ImageLoader;
import com.norverio.air.AppContextC;
import com.norverio.air.R;

public class GlideImageLoader implements ImageLoader {

  @Override public void bindImage(ImageView imageView, Uri uri, int width, int height) {
    // The application context ties requests to the app, not to any one Activity's lifecycle.
    Glide.with(AppContextC.getInstance())
            .load(uri)
            .placeholder(R.drawable.ic_launcher)
            .error(R.drawable.ic_launcher)
            .override(width, height)
            .dontAnimate()
            .into(imageView);
  }

  @Override public void bindImage(ImageView imageView, Uri uri) {
    Glide.with(AppContextC.getInstance())
            .load(uri).placeholder(R.drawable.ic_launcher)
            .error(R.drawable.ic_launcher)
            .dontAnimate()
            .into(imageView);

  }

  @Override public ImageView createImageView(Context context) {
    ImageView imageView = new ImageView(context);
    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    return imageView;
  }

  @Override public ImageView createFakeImageView(Context context) {
    return new ImageView(context);
  }

}
