/*
 * Guava Function that maps a fetched image to a Drawable built against the fetcher's resources
 * field.
 */
package com.facebook.ui.images.fetch;

import android.graphics.drawable.Drawable;

import com.google.common.base.Function;

import javax.annotation.Nullable;

/**
 * Turns a fetched image into a drawable with the fetcher's resources; null when nothing was fetched.
 */
class UrlImageFetcher$2 implements Function<FetchedImage, Drawable> {
  private final UrlImageFetcher fetcher;

  UrlImageFetcher$2(UrlImageFetcher fetcher) {
    this.fetcher = fetcher;
  }

  @Override
  @Nullable
  public final Drawable apply(@Nullable FetchedImage image) {
    // Null covers both a missing result and a result that holds only raw data or an error.
    return image == null || image.getImage() == null ? null : image.getImage().getDrawable(fetcher.resources);
  }
}
