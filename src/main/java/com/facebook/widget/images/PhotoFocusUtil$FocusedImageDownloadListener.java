/*
 * Keeps the box size and the focus fractions given at construction. On a successful download it
 * builds the focus matrix from the drawable's intrinsic size and sets it on the UrlImage's inner
 * ImageView. A failure keeps the inherited no-op.
 */
package com.facebook.widget.images;

import android.graphics.drawable.Drawable;

/**
 * Once a UrlImage (with the MATRIX scale type) has its photo, crops it to the box around the
 * photo's focus point.
 */
public class PhotoFocusUtil$FocusedImageDownloadListener extends UrlImage$OnImageDownloadListener {
  private final UrlImage image;
  private final int boxWidth;
  private final int boxHeight;
  private final double focusX;
  private final double focusY;

  public PhotoFocusUtil$FocusedImageDownloadListener(
      UrlImage image, int boxWidth, int boxHeight, double focusX, double focusY) {
    this.image = image;
    this.boxWidth = boxWidth;
    this.boxHeight = boxHeight;
    this.focusX = focusX;
    this.focusY = focusY;
  }

  @Override
  public void onImageDownloaded(Drawable drawable) {
    // A drawable with no intrinsic size (-1 or 0) gives the identity matrix.
    image.getImageView().setImageMatrix(PhotoFocusUtil.getFocusMatrix(
        boxWidth, boxHeight, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
        focusX, focusY));
  }
}
