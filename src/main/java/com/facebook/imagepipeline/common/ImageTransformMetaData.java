/*
 * Immutable holder of an encoded image's format, rotation and size. The constructor stores its
 * arguments as given and the getters return them.
 */
package com.facebook.imagepipeline.common;

import com.facebook.bitmaps.ImageFormat;

/**
 * What is known of an encoded image before it is decoded: its format, the rotation its EXIF data
 * asks for (0, 90, 180 or 270 degrees), and its size, -1 while not yet read.
 */
public class ImageTransformMetaData {
  private final ImageFormat imageFormat;
  private final int rotationAngle;
  private final int width;
  private final int height;

  /**
   * Nothing is checked: an angle outside the four listed values, or a size of -1, comes back
   * unchanged.
   */
  public ImageTransformMetaData(ImageFormat imageFormat, int rotationAngle, int width, int height) {
    this.imageFormat = imageFormat;
    this.rotationAngle = rotationAngle;
    this.width = width;
    this.height = height;
  }

  public final ImageFormat getImageFormat() {
    return imageFormat;
  }

  public final int getRotationAngle() {
    return rotationAngle;
  }

  public final int getWidth() {
    return width;
  }

  public final int getHeight() {
    return height;
  }
}
