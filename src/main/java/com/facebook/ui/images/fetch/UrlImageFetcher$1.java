/*
 * Adapter that passes a strategy's two callback calls straight to the fetcher that created it, so
 * strategies see only the callback interface.
 */
package com.facebook.ui.images.fetch;

import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.ui.images.cache.CachedImage;
import com.facebook.ui.images.cache.ImageCacheKey;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Gives the strategies the fetcher's memory cache lookup and network fetch.
 */
class UrlImageFetcher$1 implements UrlImageFetcher$StrategyCallback {
  private final UrlImageFetcher fetcher;

  UrlImageFetcher$1(UrlImageFetcher fetcher) {
    this.fetcher = fetcher;
  }

  @Override
  public final CachedImage getCachedImage(ImageCacheKey key, AnalyticsTag tag) {
    return fetcher.getCachedImage(key, tag);
  }

  @Override
  public final ListenableFuture<FetchedImage> fetchImage(UrlImageFetchParams params) {
    // Forwards to fetchFromNetwork, so every strategy fetch takes the fetcher's network path.
    return fetcher.fetchFromNetwork(params);
  }
}
