/*
 * Collects decoding options and copies them into an ImageCacheKey$Options in build. The defaults
 * are no target size (-1 by -1), power-of-two downscaling, no orientation, no downscale flag, and
 * zero for animation options and background colour. setDimensions and setResizeParams are other
 * names for setSize, and setResize for setDownscale.
 */
package com.facebook.ui.images.cache;

/**
 * Builds ImageCacheKey$Options; each setter returns the builder.
 */
public class ImageCacheKey$OptionsBuilder {
  /** The size that stands for the display's size, resolved when the image is requested. */
  private static final int SCREEN_SIZE = -2;

  int width = -1;
  int height = -1;
  ImageCacheKey$Options$DownscalingMethod downscalingMethod =
      ImageCacheKey$Options$DownscalingMethod.MemoryUsagePowerOfTwo;
  boolean applyOrientation;
  boolean downscale;
  int animationOptions;
  int backgroundColor;

  public final ImageCacheKey$OptionsBuilder setSize(int width, int height) {
    this.width = width;
    this.height = height;
    return this;
  }

  public final ImageCacheKey$OptionsBuilder setDimensions(int width, int height) {
    return setSize(width, height);
  }

  public final ImageCacheKey$OptionsBuilder setResizeParams(int width, int height) {
    return setSize(width, height);
  }

  /** Asks for the image at the display's size. */
  public final ImageCacheKey$OptionsBuilder setUseScreenSize(boolean useScreenSize) {
    if (useScreenSize) {
      // True replaces any size set earlier with -2 by -2; false leaves the current size as it is.
      setSize(SCREEN_SIZE, SCREEN_SIZE);
    }
    return this;
  }

  public final ImageCacheKey$OptionsBuilder setDownscalingMethod(
      ImageCacheKey$Options$DownscalingMethod downscalingMethod) {
    this.downscalingMethod = downscalingMethod;
    return this;
  }

  public final ImageCacheKey$OptionsBuilder setApplyOrientation(boolean applyOrientation) {
    this.applyOrientation = applyOrientation;
    return this;
  }

  public final ImageCacheKey$OptionsBuilder setDownscale(boolean downscale) {
    this.downscale = downscale;
    return this;
  }

  public final ImageCacheKey$OptionsBuilder setResize(boolean resize) {
    return setDownscale(resize);
  }

  public final ImageCacheKey$OptionsBuilder setAnimationOptions(int animationOptions) {
    this.animationOptions = animationOptions;
    return this;
  }

  public final ImageCacheKey$OptionsBuilder setBackgroundColor(int backgroundColor) {
    this.backgroundColor = backgroundColor;
    return this;
  }

  /**
   * The builder stays usable after build, and each call returns a new Options from the current
   * fields.
   */
  public final ImageCacheKey$Options build() {
    return new ImageCacheKey$Options(this);
  }
}
