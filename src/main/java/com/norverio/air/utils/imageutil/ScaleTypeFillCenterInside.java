/*
 * Supplies a Fresco scale type that fits the whole child inside the parent rect using the smaller
 * of the two axis scale factors, centers it, and rounds the offset to whole pixels.
 */
package com.norverio.air.utils.imageutil;

import android.graphics.Matrix;
import android.graphics.Rect;

import com.facebook.drawee.drawable.ScalingUtils;

public class ScaleTypeFillCenterInside extends ScalingUtils.AbstractScaleType {

  /**
   * Shared stateless instance, so callers such as a Drawee hierarchy can reuse it.
   */
  public static final ScalingUtils.ScaleType INSTANCE = new ScaleTypeFillCenterInside();

  @Override
  public void getTransformImpl(
      Matrix transform,
      Rect parentRect,
      int childWidth,
      int childHeight,
      float focusX,
      float focusY,
      float scaleX,
      float scaleY) {
    // Example: parent 200x100 at (0,0), child 50x50, scaleX 4, scaleY 2 gives scale 2, dx
    // (200-100)*0.5 = 50, dy 0.
    float scale = Math.min(scaleX, scaleY);
    final float dx = parentRect.left + (parentRect.width() - childWidth * scale) * 0.5f;
    final float dy = parentRect.top + (parentRect.height() - childHeight * scale) * 0.5f;
    transform.setScale(scale, scale);
    // Adding 0.5 before the int cast rounds non-negative offsets to the nearest pixel.
    transform.postTranslate((int) (dx + 0.5f), (int) (dy + 0.5f));
  }
}
