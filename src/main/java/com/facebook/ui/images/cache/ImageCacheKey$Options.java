/*
 * An immutable value filled from ImageCacheKey$OptionsBuilder. equals and hashCode use all seven
 * fields, so two options match as keys only when every field agrees.
 */
package com.facebook.ui.images.cache;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

/**
 * How a cached image is decoded: its target size (-1 for none, -2 for the display's size), how it
 * is downscaled, whether its EXIF orientation is applied, the animation decoder's quality level
 * and the background colour. Images decoded with other options are cached apart.
 */
public class ImageCacheKey$Options {
  /**
   * The same object as ImageCacheKey.ORIENTED_OPTIONS, so both names refer to one set of options.
   */
  public static final ImageCacheKey$Options ORIENTED_OPTIONS = ImageCacheKey.ORIENTED_OPTIONS;

  public final int width;
  public final int height;
  public final ImageCacheKey$Options$DownscalingMethod downscalingMethod;
  public final boolean applyOrientation;
  public final boolean downscale;
  public final int animationOptions;
  public final int backgroundColor;

  /**
   * Copies the builder's fields, so later changes to the builder do not alter this object.
   */
  public ImageCacheKey$Options(ImageCacheKey$OptionsBuilder builder) {
    this.width = builder.width;
    this.height = builder.height;
    this.downscalingMethod = builder.downscalingMethod;
    this.applyOrientation = builder.applyOrientation;
    this.downscale = builder.downscale;
    this.animationOptions = builder.animationOptions;
    this.backgroundColor = builder.backgroundColor;
  }

  public static ImageCacheKey$OptionsBuilder newBuilder() {
    return new ImageCacheKey$OptionsBuilder();
  }

  @Override
  public boolean equals(Object other) {
    // The instanceof check also returns false for null.
    if (!(other instanceof ImageCacheKey$Options)) {
      return false;
    }
    ImageCacheKey$Options o = (ImageCacheKey$Options) other;
    return width == o.width
        && height == o.height
        && downscalingMethod == o.downscalingMethod
        && applyOrientation == o.applyOrientation
        && downscale == o.downscale
        && animationOptions == o.animationOptions
        && backgroundColor == o.backgroundColor;
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields that equals compares, so equal options always hash alike.
    return Objects.hashCode(width, height, downscalingMethod, applyOrientation, downscale,
        animationOptions, backgroundColor);
  }

  @Override
  public String toString() {
    // Prints only size, downscaling method and orientation, so two unequal options can print the
    // same, for example when they differ only in backgroundColor.
    return MoreObjects.toStringHelper(this)
        .add("w", width)
        .add("h", height)
        .add("d", downscalingMethod)
        .add("o", applyOrientation)
        .toString();
  }
}
