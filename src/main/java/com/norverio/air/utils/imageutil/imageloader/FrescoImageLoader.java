/*
 * Adapts Fresco to SImagePicker's ImageLoader interface. Each construction initializes Fresco for
 * the app with an OkHttp-backed pipeline, with downsampling turned on. The pipeline's main disk
 * cache lives in the image cache directory that CacheManager provides. bindImage casts its view to
 * DraweeView, so it works with the views made by createImageView and createFakeImageView here.
 * Those views need Fresco initialized before they are constructed.
 */
package com.norverio.air.utils.imageutil.imageloader;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.DraweeView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.imnjh.imagepicker.ImageLoader;
import com.norverio.air.AppContextC;
import com.norverio.air.utils.imageutil.ScaleTypeFillCenterInside;
import com.norverio.air.utils.imageutil.cache.CacheManager;

import okhttp3.OkHttpClient;

public class FrescoImageLoader implements ImageLoader {

  public FrescoImageLoader() {
    init();
  }

  private void init() {
    // Places Fresco's main disk cache in the app's image cache directory, so that cache's clear()
    // also empties it.
    DiskCacheConfig diskCacheConfig = DiskCacheConfig.newBuilder(AppContextC.getInstance())
        .setBaseDirectoryPath(CacheManager.getInstance().getImageCache().getDirectory())
        .build();
    // A default client with no interceptors or custom timeouts.
    OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
    OkHttpClient okHttpClient = okHttpClientBuilder.build();
    ImagePipelineConfig config = OkHttpImagePipelineConfigFactory.newBuilder(
        AppContextC.getInstance(),
        okHttpClient)
        .setDownsampleEnabled(true)
        .setMainDiskCacheConfig(diskCacheConfig)
        .build();
    Fresco.initialize(AppContextC.getInstance(), config);
  }

  @Override public void bindImage(ImageView imageView, Uri uri, int width, int height) {
    // A view that is not a DraweeView throws ClassCastException here.
    DraweeView draweeView = (DraweeView) imageView;
    ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(uri);
    // A zero or negative dimension skips resizing; the two-argument overload passes 0, 0 to
    // request the full size.
    if (width > 0 && height > 0) {
      builder.setResizeOptions(new ResizeOptions(width, height));
    }
    ImageRequest request = builder.build();
    DraweeController controller = Fresco.newDraweeControllerBuilder()
        .setOldController(draweeView.getController())
        .setImageRequest(request)
        .build();
    draweeView.setController(controller);
  }

  @Override public void bindImage(ImageView imageView, Uri uri) {
    bindImage(imageView, uri, 0, 0);
  }

  @Override public ImageView createImageView(Context context) {
    return new SimpleDraweeView(context);
  }

  @Override public ImageView createFakeImageView(Context context) {
    SimpleDraweeView view = new SimpleDraweeView(context);
    // Preview views use the fill-center-inside scale type, so the whole image fits centered.
    view.getHierarchy().setActualImageScaleType(ScaleTypeFillCenterInside.INSTANCE);
    return view;
  }

}
