/*
 * In resizeAndRotate, KEEP_ROTATION makes the applied angle 0.
 */
package com.facebook.bitmaps;

/**
 * Which way an EXIF rotation is taken out of an image: turned back to 0 degrees, or kept.
 */
public enum NativeImageProcessor$RotationMode {
  ROTATE_TO_0,
  KEEP_ROTATION
}
