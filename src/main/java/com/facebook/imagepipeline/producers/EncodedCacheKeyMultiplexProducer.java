/*
 * Keys MultiplexProducer by the request's encoded cache key. Requests that map to the same key
 * then share one run of the next producer for the encoded bytes.
 */
package com.facebook.imagepipeline.producers;

import com.facebook.cache.CacheKey;
import com.facebook.imagepipeline.common.CloseableReference;
import com.facebook.imagepipeline.common.PooledByteBuffer;
import com.facebook.imagepipeline.request.StreamedRequest;

/**
 * Merges concurrent requests for the same encoded image.
 */
public class EncodedCacheKeyMultiplexProducer
    extends MultiplexProducer<CacheKey, CloseableReference<PooledByteBuffer>> {
  public EncodedCacheKeyMultiplexProducer(Producer<CloseableReference<PooledByteBuffer>> nextProducer) {
    super(nextProducer);
  }

  @Override
  protected final CacheKey getKey(StreamedRequest request) {
    // Requests whose keys are equal under CacheKey equality join the same in-flight run.
    return request.getEncodedCacheKey();
  }
}
