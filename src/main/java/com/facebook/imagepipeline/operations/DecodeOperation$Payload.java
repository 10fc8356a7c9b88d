/*
 * Immutable holder whose one value DecodeOperation passes unchanged to decodeImage.
 */
package com.facebook.imagepipeline.operations;

/**
 * How a DecodeOperation decodes: the most pixels the decoded bitmap may hold.
 */
public class DecodeOperation$Payload {
  /**
   * Passed as is, with no check for zero or negative values.
   */
  public final int maxBitmapSize;

  public DecodeOperation$Payload(int maxBitmapSize) {
    this.maxBitmapSize = maxBitmapSize;
  }
}
