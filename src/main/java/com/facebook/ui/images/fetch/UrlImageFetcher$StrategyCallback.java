/*
 * Implemented by UrlImageFetcher$1, which forwards each call to the fetcher.
 */
package com.facebook.ui.images.fetch;

import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.ui.images.cache.CachedImage;
import com.facebook.ui.images.cache.ImageCacheKey;
import com.google.common.util.concurrent.ListenableFuture;

import javax.annotation.Nullable;

/**
 * What a fetch strategy uses of the UrlImageFetcher: its memory cache, and its network fetch.
 */
public interface UrlImageFetcher$StrategyCallback {
  /**
   * Null on a miss; the tag is passed through to the fetcher's lookup.
   */
  @Nullable
  CachedImage getCachedImage(ImageCacheKey key, AnalyticsTag tag);

  ListenableFuture<FetchedImage> fetchImage(UrlImageFetchParams params);
}
