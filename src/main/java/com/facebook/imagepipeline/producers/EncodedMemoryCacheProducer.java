/*
 * An encoded memory cache step keyed by the request's encoded cache key. Any cached entry ends the
 * request as the last result, and results from the next producer are written to the cache only
 * when they are the last.
 */
package com.facebook.imagepipeline.producers;

import com.facebook.cache.CacheKey;
import com.facebook.imagepipeline.cache.MemoryCache;
import com.facebook.imagepipeline.common.CloseableReference;
import com.facebook.imagepipeline.common.PooledByteBuffer;
import com.facebook.imagepipeline.request.StreamedRequest;

/**
 * {@link EncodedMemoryCacheProducer} checks the existence of items in the memory cache
 * before passing the call down the chain and populating the cache with the result.
 */
public class EncodedMemoryCacheProducer extends MemoryCacheProducer<CacheKey,
                                                                    PooledByteBuffer> {

  public EncodedMemoryCacheProducer(
      MemoryCache<CacheKey, PooledByteBuffer, Void> memoryCache,
      Producer<CloseableReference<PooledByteBuffer>> nextProducer) {
    super(memoryCache, nextProducer);
  }

  @Override
  protected final CacheKey getCacheKey(StreamedRequest streamedRequest) {
    return getEncodedCacheKey(streamedRequest);
  }

  private static CacheKey getEncodedCacheKey(StreamedRequest streamedRequest) {
    return streamedRequest.getEncodedCacheKey();
  }

  @Override
  protected final boolean shouldCacheResults() {
    // True makes the base class wrap the consumer so results from the next producer can be cached.
    return true;
  }

  @Override
  protected final boolean isResultValid(
      CloseableReference<PooledByteBuffer> result) {
    // False means any cached entry is treated as final: it is delivered as the last result and the
    // next producer is not called.
    return false;
  }

  @Override
  protected final boolean isCacheHit(CloseableReference<PooledByteBuffer> result,
                                     CacheKey cacheKey) {
    // False means intermediate results are never cached; only last results are.
    return false;
  }

  @Override
  protected final String getProducerName() {
    return "EncodedMemoryCacheProducer";
  }
}
