package com.facebook.ui.images.sizing;

import android.graphics.Rect;
import android.graphics.RectF;

import com.google.common.base.Joiner;

/**
 * Similar to CropRegionConstraints, but:
 * - the output of our crop operation is always a Rect
 * - not serializable right now.
 */
public class CropRegionRectConstraints {
  // Region in which the source image should be cropped. Values should be specified as percents 
  // within the range 0-1.
  private RectF region;

  // An aspect ratio constraint, in addition the normally specified crop region. If the aspect ratio
  // of the region differs from the constraint value, we will add slop vertically (region too wide)
  // or horizontally (region too tall) until the aspect ratio == this value, or until we reach the
  // bounds of the image.
  private float aspectRatio;

  public CropRegionRectConstraints(RectF region, float aspectRatio) {
    this.region = region;
    this.aspectRatio = aspectRatio;
  }

  public final String toKey() {
    return Joiner.on(":").join(region, aspectRatio);
  }

  public final void computeCropRect(Rect originalImageSize, Rect outputCropRect) {
    int inputWidth = originalImageSize.width();
    int inputHeight = originalImageSize.height();

    // Translate the image offsets (a rect from the origin) to cropping offsets, also a rect from
    // the origin.
    int left = (int) (inputWidth * region.left + originalImageSize.left);
    int right = (int) (inputWidth * region.right + originalImageSize.left);
    int top = (int) (inputHeight * region.top + originalImageSize.top);
    int bottom = (int) (inputHeight * region.bottom + originalImageSize.top);

    if (aspectRatio != 0) {
      int croppedWidth = right - left;
      int croppedHeight = bottom - top;
      float aspectRatioOfCroppedRegion = (float) croppedWidth / croppedHeight;

      if (aspectRatioOfCroppedRegion > aspectRatio) {
        int slop = (int) (croppedWidth / aspectRatio) - croppedHeight;
        top = Math.max(0, top - (slop / 2));
        bottom = Math.min(inputHeight, bottom + (slop / 2));

        // Did we lose some slop because we reached the boundary? If so, add it to the top and
        // bottom
        int slopRemaining = (int) (croppedWidth / aspectRatio) - (bottom - top);
        if (slopRemaining > 0) {
          top = Math.max(0, top - slopRemaining);
          bottom = Math.min(inputHeight, bottom + slopRemaining);
        }
      } else {
        int slop = (int) (croppedHeight * aspectRatio) - croppedWidth;
        left = Math.max(0, left - (slop / 2));
        right = Math.min(inputWidth, right + (slop / 2));

        // Did we lose some slop because we reached the boundary? If so, add it to the left and
        // right.
        int slopRemaining = (int) (croppedHeight * aspectRatio) - (right - left);
        if (slopRemaining > 0) {
          left = Math.max(0, left - slopRemaining);
          right = Math.min(inputWidth, right + slopRemaining);
        }
      }
    }

    outputCropRect.set(left, top, right, bottom);
  }
}
