/*
 * Chooses between the smaller and the larger of the two axis scales in ScaleGraphicOp.
 */
package com.facebook.ui.images.sizing;

/**
 * DOWNSCALE shrinks an image to fit within a size; UPSCALE grows it to cover a size.
 */
public enum ScaleGraphicOp$ScaleType {
  DOWNSCALE,
  UPSCALE
}
