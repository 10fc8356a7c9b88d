/*
 * Value object for centred aspect-ratio crops, used by CropRegionGraphicOp; toKey gives a string
 * form of the three limits.
 */
package com.facebook.ui.images.sizing;

import android.graphics.Rect;

import com.google.common.base.Joiner;

/**
 * How the middle of an image may be cropped: to an aspect ratio between the minimum and the
 * maximum, taking away at most maxCropFraction of the width or height.
 */
public class CropRegionConstraints {
  private final float minAspectRatio;
  private final float maxAspectRatio;
  private final float maxCropFraction;

  CropRegionConstraints(float minAspectRatio, float maxAspectRatio, float maxCropFraction) {
    this.minAspectRatio = minAspectRatio;
    this.maxAspectRatio = maxAspectRatio;
    this.maxCropFraction = maxCropFraction;
  }

  public final String toKey() {
    // Floats print as Java formats them, so limits of 0.5, 2.0 and 0.25 give 0.5:2.0:0.25, and
    // equal limits give equal keys.
    return Joiner.on(":").join(minAspectRatio, maxAspectRatio, maxCropFraction);
  }

  /**
   * The centred crop of input, not smaller than minWidth by minHeight where the input is larger
   * (-1 for no minimum).
   */
  public final void computeCropRegion(Rect input, int minWidth, int minHeight, Rect output) {
    int width = input.width();
    int height = input.height();
    int croppedWidth = width;
    int croppedHeight = height;
    float aspectRatio = (float) width / height;
    // An image that is too wide has its width trimmed to height times the maximum ratio, and one
    // that is too tall has its height trimmed; the ratio only ever cuts one axis.
    if (aspectRatio > maxAspectRatio) {
      croppedWidth = Math.round(height * maxAspectRatio);
    } else if (aspectRatio < minAspectRatio) {
      croppedHeight = Math.round(width / minAspectRatio);
    }
    // Each side is then raised back to at least (1 - maxCropFraction) of the original, and to the
    // minimum size capped at the original. For example, 1000x400 with max ratio 2 and fraction
    // 0.25 gives width 800, which the floor of 750 leaves at 800, and height stays 400.
    croppedWidth = Math.max(croppedWidth, Math.round(width * (1 - maxCropFraction)));
    croppedHeight = Math.max(croppedHeight, Math.round(height * (1 - maxCropFraction)));
    croppedWidth = Math.max(croppedWidth, Math.min(width, minWidth));
    croppedHeight = Math.max(croppedHeight, Math.min(height, minHeight));
    // Integer halving sends an odd leftover pixel to the right or bottom: 1001 wide cropped to 800
    // starts 100 in, leaving 101 on the right.
    int left = input.left + (width - croppedWidth) / 2;
    int top = input.top + (height - croppedHeight) / 2;
    output.set(left, top, left + croppedWidth, top + croppedHeight);
  }
}
