/*
 * Image backed by an Android Movie. Closing only drops the reference; after that getGif returns
 * null and width and height read 0.
 */
package com.facebook.imagepipeline.common;

import android.graphics.Movie;

import javax.annotation.Nullable;

/**
 * A decoded GIF, all its frames held in a Movie. It is always final and of full quality; closing it
 * lets go of the frames.
 */
public class CloseableGIFImage extends CloseableImage {
  private static final int FULL_QUALITY = 100;

  @Nullable private Movie mGif;

  public CloseableGIFImage(Movie gif) {
    // Passing true for isFinal also makes the base class report both full and good-enough quality.
    super(FULL_QUALITY, true, true);
    mGif = gif;
  }

  @Nullable
  public final synchronized Movie getGif() {
    return mGif;
  }

  @Override
  public final int getWidth() {
    Movie gif = getGif();
    return gif == null ? 0 : gif.width();
  }

  @Override
  public final int getHeight() {
    Movie gif = getGif();
    return gif == null ? 0 : gif.height();
  }

  @Override
  public final synchronized void close() {
    mGif = null;
  }
}
