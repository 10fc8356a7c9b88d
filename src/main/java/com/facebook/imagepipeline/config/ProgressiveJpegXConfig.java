/*
 * Holds the key of one progressive JPEG setting as a constant; the private constructor keeps the
 * class from being instantiated.
 */
package com.facebook.imagepipeline.config;

/**
 * Server settings of progressive JPEG decoding.
 */
public final class ProgressiveJpegXConfig {
  /**
   * The last scan of a progressive JPEG that is decoded before the full image.
   */
  public static final String SCAN_LIMIT = "progressive_jpeg:scan_limit";

  private ProgressiveJpegXConfig() {
  }
}
