/*
 * Implementations receive the StrategyCallback on each call instead of holding the fetcher
 * themselves.
 */
package com.facebook.ui.images.fetch;

import com.facebook.ui.images.cache.CachedImage;
import com.google.common.util.concurrent.ListenableFuture;

import javax.annotation.Nullable;

/**
 * How an image whose params name several URIs is looked up in the cache and fetched.
 */
public interface UrlImageFetcher$FetchStrategy {
  /**
   * Null when nothing is found in the cache.
   */
  @Nullable
  CachedImage findCachedImage(UrlImageFetchParams params, int width, int height, UrlImageFetcher$StrategyCallback callback);

  ListenableFuture<FetchedImage> fetchImage(UrlImageFetchParams params, UrlImageFetcher$StrategyCallback callback);
}
