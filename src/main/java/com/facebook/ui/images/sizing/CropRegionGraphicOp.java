/*
 * GraphicOp that applies CropRegionConstraints with a fixed minimum output size; -1 for either
 * minimum sets no lower bound.
 */
package com.facebook.ui.images.sizing;

import android.graphics.Rect;

/**
 * Crops the middle of the image to the aspect ratio its constraints allow.
 */
public class CropRegionGraphicOp implements GraphicOp {
  private final CropRegionConstraints constraints;
  private final int minWidth;
  private final int minHeight;

  public CropRegionGraphicOp(CropRegionConstraints constraints, int minWidth, int minHeight) {
    this.constraints = constraints;
    this.minWidth = minWidth;
    this.minHeight = minHeight;
  }

  @Override
  public void computeOutputRect(Rect input, Rect output) {
    // The minimums apply only up to the input size, because the constraints cap them at the
    // input's own width and height.
    constraints.computeCropRegion(input, minWidth, minHeight, output);
  }
}
