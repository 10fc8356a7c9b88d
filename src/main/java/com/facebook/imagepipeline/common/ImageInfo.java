/*
 * Read-only view of a decoded image's size and quality flags, implemented by CloseableImage and
 * its subclasses.
 */
package com.facebook.imagepipeline.common;

/**
 * Size and quality of a decoded image.
 */
public interface ImageInfo {
  int getWidth();

  int getHeight();

  /**
   * Whether this is the image at its full quality, not an intermediate scan of it.
   */
  boolean isFullQuality();

  /**
   * Whether this image is good enough to show in place of the full one.
   */
  boolean isGoodEnoughQuality();
}
