/*
 * Computes a uniformly scaled output size, using one factor for both axes; the result always sits
 * at origin 0,0.
 */
package com.facebook.ui.images.sizing;

import android.graphics.Rect;

/**
 * Scales the image, keeping its aspect ratio: down to fit within the given size, or up to cover
 * it. A size of -1 leaves that axis free.
 */
public class ScaleGraphicOp implements GraphicOp {
  private final int width;
  private final int height;
  private final ScaleGraphicOp$ScaleType scaleType;

  public ScaleGraphicOp(int width, int height) {
    this(width, height, ScaleGraphicOp$ScaleType.DOWNSCALE);
  }

  public ScaleGraphicOp(int width, int height, ScaleGraphicOp$ScaleType scaleType) {
    this.width = width;
    this.height = height;
    this.scaleType = scaleType;
  }

  @Override
  public void computeOutputRect(Rect input, Rect output) {
    // NaN marks a free axis, so the checks below use the other axis's factor; with both axes free
    // the scale falls back to 1.
    float scaleX = width == -1 ? Float.NaN : (float) width / input.width();
    float scaleY = height == -1 ? Float.NaN : (float) height / input.height();
    float scale;
    if (Float.isNaN(scaleX)) {
      scale = scaleY;
    } else if (Float.isNaN(scaleY)) {
      scale = scaleX;
    } else if (scaleType == ScaleGraphicOp$ScaleType.UPSCALE) {
      scale = Math.max(scaleX, scaleY);
    } else {
      scale = Math.min(scaleX, scaleY);
    }
    if (Float.isNaN(scale)) {
      scale = 1f;
    }
    // DOWNSCALE never enlarges, so 50x50 into 100x100 stays 50x50; UPSCALE has no such clamp.
    if (scaleType == ScaleGraphicOp$ScaleType.DOWNSCALE && scale > 1f) {
      scale = 1f;
    }
    output.set(
        0, 0, Math.round(input.width() * scale), Math.round(input.height() * scale));
  }
}
