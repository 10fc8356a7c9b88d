/*
 * Immutable payload handed to ResizeOperation; width, height and downscalePolicy go unchanged to
 * the native resize call, and none of them is checked here.
 */
package com.facebook.imagepipeline.operations;

import com.facebook.bitmaps.ImageResizer$DownscalePolicy;

/**
 * The size a ResizeOperation scales a JPEG down to, and how.
 */
public class ResizeOperation$Options {
  public final int width;
  public final int height;
  public final ImageResizer$DownscalePolicy downscalePolicy;

  public ResizeOperation$Options(int width, int height, ImageResizer$DownscalePolicy downscalePolicy) {
    this.width = width;
    this.height = height;
    this.downscalePolicy = downscalePolicy;
  }
}
