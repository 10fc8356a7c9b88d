/*
 * getFocusMatrix scales first and then translates, and offset limits each axis separately.
 */
package com.facebook.widget.images;

import android.graphics.Matrix;

/**
 * Crops a photo to a box around its focus point: the photo is scaled to just cover the box, and
 * moved so the focus point sits as near the box's middle as the photo's edges allow.
 */
public final class PhotoFocusUtil {
  private PhotoFocusUtil() {
  }

  /**
   * focusX and focusY are fractions of the photo's width and height, 0.5 being the middle.
   */
  public static Matrix getFocusMatrix(
      int boxWidth, int boxHeight, int imageWidth, int imageHeight, double focusX, double focusY) {
    Matrix matrix = new Matrix();
    // An unknown or empty image size gives the identity matrix instead of dividing by zero.
    if (imageWidth <= 0 || imageHeight <= 0) {
      return matrix;
    }
    // The larger ratio makes the photo cover the box: a 100x50 photo in a 200x200 box scales by 4,
    // to 400x200.
    float scale = Math.max(boxWidth / (float) imageWidth, boxHeight / (float) imageHeight);
    float scaledWidth = imageWidth * scale;
    float scaledHeight = imageHeight * scale;
    matrix.setScale(scale, scale);
    matrix.postTranslate(
        offset(boxWidth, scaledWidth, focusX), offset(boxHeight, scaledHeight, focusY));
    return matrix;
  }

  // The shift that brings the focus to the box's middle, kept so no empty edge shows.
  private static float offset(int boxSize, float scaledSize, double focus) {
    float centered = (float) (boxSize / 2f - focus * scaledSize);
    // Example: box 200, scaled size 400, focus 0.9 gives 100 - 360 = -260, which is clamped to
    // -200 so the photo's far edge meets the box.
    return Math.max(boxSize - scaledSize, Math.min(0f, centered));
  }
}
