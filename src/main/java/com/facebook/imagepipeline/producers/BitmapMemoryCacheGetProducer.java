/*
 * A bitmap memory cache step that only reads. The inherited produce looks up the request's bitmap
 * cache key; shouldCacheResults is false, so results from the next producer reach the consumer
 * unchanged and are never written to the cache.
 */
package com.facebook.imagepipeline.producers;

import com.facebook.imagepipeline.cache.BitmapMemoryCacheKey;
import com.facebook.imagepipeline.cache.MemoryCache;
import com.facebook.imagepipeline.common.CloseableImage;
import com.facebook.imagepipeline.common.CloseableReference;
import com.facebook.imagepipeline.request.StreamedRequest;

/**
 * {@link BitmapMemoryCacheGetProducer} checks the existence of items in the bitmap cache
 * without populating the cache.
 */
public class BitmapMemoryCacheGetProducer extends MemoryCacheProducer<BitmapMemoryCacheKey,
                                                                      CloseableImage> {

  public BitmapMemoryCacheGetProducer(
      MemoryCache<BitmapMemoryCacheKey, CloseableImage, Void> memoryCache,
      Producer<CloseableReference<CloseableImage>> nextProducer) {
    super(memoryCache, nextProducer);
  }

  @Override
  protected final BitmapMemoryCacheKey getCacheKey(StreamedRequest streamedRequest) {
    return getBitmapCacheKey(streamedRequest);
  }

  private static BitmapMemoryCacheKey getBitmapCacheKey(StreamedRequest streamedRequest) {
    return streamedRequest.getBitmapMemoryCacheKey();
  }

  @Override
  protected final boolean shouldCacheResults() {
    // False makes MemoryCacheProducer hand the original consumer downstream, so nothing is cached
    // here.
    return false;
  }

  @Override
  protected final boolean isResultValid(
      CloseableReference<CloseableImage> result) {
    // A cached image that is final ends the request as the last result; a non-final one is
    // delivered as intermediate while the request continues down the chain.
    return !result.get().isFinal();
  }

  @Override
  protected final boolean isCacheHit(CloseableReference<CloseableImage> result,
                                     BitmapMemoryCacheKey cacheKey) {
    // Never consulted, because the caching consumer that calls it is only built when
    // shouldCacheResults is true.
    return false;
  }

  @Override
  protected final String getProducerName() {
    return "BitmapMemoryCacheGetProducer";
  }

}
