/*
 * Base of the decoded images. It keeps quality and finality, both fixed at construction, while
 * subclasses supply the size and close.
 */
package com.facebook.imagepipeline.common;

import java.io.Closeable;

/**
 * A decoded image whose memory is given back when it is closed. A progressively decoded image has
 * a quality that grows with each scan, and is final once the last scan is in.
 */
public abstract class CloseableImage implements Closeable, ImageInfo {
  private final int mQuality;
  private final boolean mGoodEnoughQuality;
  private final boolean mIsFinal;

  protected CloseableImage(int quality, boolean goodEnoughQuality, boolean isFinal) {
    mQuality = quality;
    // A final image is always good enough, whatever was passed: isFinal true with
    // goodEnoughQuality false still stores true.
    mGoodEnoughQuality = isFinal || goodEnoughQuality;
    mIsFinal = isFinal;
  }

  @Override
  public abstract void close();

  public final int getQuality() {
    return mQuality;
  }

  public final boolean isFinal() {
    return mIsFinal;
  }

  @Override
  public final boolean isFullQuality() {
    // Full quality is the same flag as isFinal.
    return mIsFinal;
  }

  @Override
  public final boolean isGoodEnoughQuality() {
    return mGoodEnoughQuality;
  }
}
