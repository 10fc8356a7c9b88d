/*
 * Immutable width and height pair. Values are kept as given, including the -1 by -1 that
 * getImageDimension returns for an unreadable file.
 */
package com.facebook.bitmaps;

/**
 * The width and height of an image, in pixels.
 */
public class Dimension {
  public final int width;
  public final int height;

  public Dimension(int width, int height) {
    this.width = width;
    this.height = height;
  }
}
