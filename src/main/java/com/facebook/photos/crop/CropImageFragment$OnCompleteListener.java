/*
 * Callback for the three ways a CropImageFragment session ends: accepted with a rectangle,
 * cancelled, or failed to load.
 */
package com.facebook.photos.crop;

import android.graphics.Rect;

import com.facebook.bitmaps.Dimension;

/**
 * Told how a crop session of a {@link CropImageFragment} ended.
 */
public interface CropImageFragment$OnCompleteListener {
  /** The user accepted the crop; cropRect is in pixels of a photo of size photoSize. */
  void onCropCompleted(Rect cropRect, Dimension photoSize);

  void onCropCancelled();

  /** The image could not be loaded or shown. */
  void onCropFailed();
}
