/*
 * Plain data holder with public fields; the frames list is private and read through getJpegFrames.
 */
package com.facebook.ui.images.webp;

import java.util.List;

/**
 * What the native WebP decoder returns (AnimatedImageDecoder.nativeDecode): the image's size,
 * whether it is an animation and loops, and its frames as JPEG bytes with their durations in ms.
 * The native code fills the fields.
 */
public class TranscodedWebPImageWrapper {
  public int width;
  public int height;
  public boolean isAnimated;
  public boolean isLooped;
  public int[] frameDurations;
  private List<byte[]> jpegFrames;

  public final List<byte[]> getJpegFrames() {
    // Returns the stored list itself, not a copy.
    return jpegFrames;
  }
}
