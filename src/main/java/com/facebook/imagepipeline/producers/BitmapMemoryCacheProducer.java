/*
 * A bitmap memory cache step that both reads and writes. The inherited produce delivers a cached
 * image, ending the request when that image is final. Otherwise it wraps the consumer so that
 * results from the next producer are cached when they are the last, or when isBetterThanCached
 * says they improve on the current entry.
 */
package com.facebook.imagepipeline.producers;

import com.facebook.imagepipeline.cache.BitmapMemoryCacheKey;
import com.facebook.imagepipeline.cache.MemoryCache;
import com.facebook.imagepipeline.common.CloseableImage;
import com.facebook.imagepipeline.common.CloseableReference;
import com.facebook.imagepipeline.request.StreamedRequest;

/**
 * {@link BitmapMemoryCacheProducer} checks the bitmap memory cache and populates it
 * with the results of the next producer.
 */
public class BitmapMemoryCacheProducer extends MemoryCacheProducer<BitmapMemoryCacheKey,
                                                                   CloseableImage> {

  public BitmapMemoryCacheProducer(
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
    // True makes the base class wrap the consumer so results from the next producer are cached.
    return true;
  }

  @Override
  protected final boolean isResultValid(
      CloseableReference<CloseableImage> result) {
    // A final cached image ends the request; a non-final one is shown while a better one is
    // fetched.
    return !result.get().isFinal();
  }

  @Override
  protected final boolean isCacheHit(CloseableReference<CloseableImage> result,
                                     BitmapMemoryCacheKey cacheKey) {
    // Decides only for intermediate results; the base class caches last results regardless.
    return isBetterThanCached(result, cacheKey);
  }

  private boolean isBetterThanCached(
      CloseableReference<CloseableImage> newResult,
      BitmapMemoryCacheKey cacheKey) {
    // The lookup returns a reference that this method must release, which is why it is closed
    // after the comparison even when it is null.
    CloseableReference<CloseableImage> cachedResult = memoryCache.get(cacheKey, null);
    // Better if nothing is cached, or the cached result is not final and of lower quality
    boolean isBetter =
        (cachedResult == null ||
        (!cachedResult.get().isFinal() &&
            newResult.get().getQuality() > cachedResult.get().getQuality()));
    CloseableReference.closeSafely(cachedResult);
    return isBetter;
  }

  @Override
  protected final String getProducerName() {
    return "BitmapMemoryCacheProducer";
  }
}
