/*
 * GraphicOp whose output rectangle is whatever CropRegionRectConstraints computes for the input;
 * it adds no logic of its own.
 */
package com.facebook.ui.images.sizing;

import android.graphics.Rect;

/**
 * Crops the image to the region its constraints name.
 */
public class CropRectGraphicOp implements GraphicOp {
  private final CropRegionRectConstraints constraints;

  public CropRectGraphicOp(CropRegionRectConstraints constraints) {
    this.constraints = constraints;
  }

  @Override
  public void computeOutputRect(Rect input, Rect output) {
    constraints.computeCropRect(input, output);
  }
}
