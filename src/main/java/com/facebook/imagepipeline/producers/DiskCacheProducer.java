/*
 * Looks up encoded bytes in the BufferedDiskCache asynchronously by the request's encoded cache
 * key. On a hit the bytes are delivered as the last result; on a miss the same consumer and
 * context are handed to the delegate producer; a lookup failure is forwarded to the consumer.
 * Cancelling the producer context cancels the lookup future.
 */
package com.facebook.imagepipeline.producers;

import com.facebook.cache.CacheKey;
import com.facebook.common.util.ResultWithExtra;
import com.facebook.imagepipeline.cache.BufferedDiskCache;
import com.facebook.imagepipeline.common.CloseableReference;
import com.facebook.imagepipeline.common.PooledByteBuffer;
import com.facebook.imagepipeline.instrumentation.ProducerListener;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * {@link DiskCacheProducer} checks the disk cache and either returns the cached value
 * or passes the request on to the next producer.
 */
public class DiskCacheProducer implements Producer<CloseableReference<PooledByteBuffer>> {

  final BufferedDiskCache cache;
  final Producer<CloseableReference<PooledByteBuffer>> delegate;

  public DiskCacheProducer(
      BufferedDiskCache cache,
      Producer<CloseableReference<PooledByteBuffer>> delegate) {

    this.cache = cache;
    this.delegate = delegate;
  }

  @Override
  public final void produce(
      final Consumer<CloseableReference<PooledByteBuffer>> consumer,
      final ProducerContext context) {
    final ProducerListener listener = context.getListener();
    // Start is reported before the lookup; finish is reported in onSuccess for both hit and miss,
    // while onFailure only forwards the failure.
    listener.onProducerStart("DiskCacheProducer");

    final CacheKey cacheKey = context.getRequest().getEncodedCacheKey();
    ListenableFuture<ResultWithExtra<CloseableReference<PooledByteBuffer>>> future =
        cache.get(cacheKey);
    Futures.addCallback(
        future,
        new FutureCallback<ResultWithExtra<CloseableReference<PooledByteBuffer>>>() {

          @Override
          public void onSuccess(ResultWithExtra<CloseableReference<PooledByteBuffer>> result) {
            CloseableReference<PooledByteBuffer> reference = result.getResult();
            // A null result is treated as a cache miss.
            boolean found = reference != null;
            listener.onProducerFinish(
                "DiskCacheProducer",
                getExtraMap(listener, found, null));

            if (found) {
              try {
                // Delivered as the last result, and this producer's reference is closed in the
                // finally block even if delivery throws.
                consumer.deliverNewResult(reference, true);
              } finally {
                CloseableReference.closeSafely(reference);
              }
            } else {
              // On a miss the delegate runs on the thread that completed the disk cache future,
              // because of the direct executor.
              delegate.produce(consumer, context);
            }
          }

          @Override
          public void onFailure(Throwable ex) {
            consumer.deliverFailure(ex);
          }
        },
        MoreExecutors.directExecutor());

    // If the context requests cancellation, future.cancel(true) makes Guava call onFailure with a
    // CancellationException, which reaches the consumer as a failure.
    addCancellationListener(future, context);
  }

  @VisibleForTesting
  static ImmutableMap<String, String> getExtraMap(
      ProducerListener listener,
      boolean valueFound,
      ImmutableMap<String, String> originalExtraMap) {
    // Returns null when the listener wants no extras, so no map is built.
    if (!listener.requiresExtraMap()) {
      return null;
    }

    if (originalExtraMap == null) {
      // Example: valueFound true and no original map gives a map holding only cached_value_found
      // set to "true".
      return ImmutableMap.of("cached_value_found",
          String.valueOf(valueFound));
    }

    // If the original map already holds cached_value_found, Guava's builder rejects the duplicate
    // key when build() is called.
    return ImmutableMap.<String, String>builder()
        .putAll(originalExtraMap)
        .put("cached_value_found", String.valueOf(valueFound))
        .build();
  }

  private void addCancellationListener(final ListenableFuture future, final ProducerContext context) {
    context.addCallbacks(new BaseProducerContextCallbacks() {

      @Override
      public void onCancellationRequested() {
        future.cancel(true);
      }
    });
  }
}
