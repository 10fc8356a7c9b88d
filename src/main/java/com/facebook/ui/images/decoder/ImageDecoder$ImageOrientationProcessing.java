/*
 * Chosen on each call to ImageDecoder; only APPLY_ORIENTATION makes it rotate.
 */
package com.facebook.ui.images.decoder;

/**
 * Whether a decoded image is turned upright by the orientation its EXIF data gives.
 */
public enum ImageDecoder$ImageOrientationProcessing {
  APPLY_ORIENTATION,
  NO_ORIENTATION
}
