/*
 * Keys the MultiplexProducer base by each request's bitmap memory cache key, so requests with
 * equal keys count as the same. All producing work is left to the base class and the next
 * producer.
 */
package com.facebook.imagepipeline.producers;

import com.facebook.imagepipeline.cache.BitmapMemoryCacheKey;
import com.facebook.imagepipeline.common.CloseableImage;
import com.facebook.imagepipeline.common.CloseableReference;
import com.facebook.imagepipeline.request.StreamedRequest;

/**
 * Merges concurrent requests for the same decoded image.
 */
public class BitmapMemoryCacheKeyMultiplexProducer
    extends MultiplexProducer<BitmapMemoryCacheKey, CloseableReference<CloseableImage>> {
  public BitmapMemoryCacheKeyMultiplexProducer(Producer<CloseableReference<CloseableImage>> nextProducer) {
    super(nextProducer);
  }

  @Override
  protected final BitmapMemoryCacheKey getKey(StreamedRequest request) {
    return request.getBitmapMemoryCacheKey();
  }
}
