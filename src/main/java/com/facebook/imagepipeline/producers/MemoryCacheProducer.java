package com.facebook.imagepipeline.producers;

import com.facebook.imagepipeline.cache.MemoryCache;
import com.facebook.imagepipeline.common.CloseableReference;
import com.facebook.imagepipeline.instrumentation.ProducerListener;
import com.facebook.imagepipeline.request.StreamedRequest;
import com.google.common.collect.ImmutableMap;

/**
 * Shared memory-cache step: serve from the cache, then either stop or forward to the next
 * producer, optionally caching what comes back.
 */
public abstract class MemoryCacheProducer<K, T> implements Producer<CloseableReference<T>> {

  protected final MemoryCache<K, T, Void> memoryCache;
  private final Producer<CloseableReference<T>> delegate;

  protected MemoryCacheProducer(
      MemoryCache<K, T, Void> memoryCache,
      Producer<CloseableReference<T>> nextProducer) {
    this.memoryCache = memoryCache;
    this.delegate = nextProducer;
  }

  @Override
  public final void produce(
      final Consumer<CloseableReference<T>> consumer,
      ProducerContext producerContext) {
    final ProducerListener listener = producerContext.getListener();
    listener.onProducerStart(getProducerName());

    // read from the cache if possible
    final K cacheKey = getCacheKey(producerContext.getRequest());

    final CloseableReference<T> cachedResult = memoryCache.get(cacheKey, null);
    if (cachedResult != null) {
      // Despite the name, true here means the cached value is intermediate and fetching continues;
      // false means it is the last result.
      boolean isFinal = isResultValid(cachedResult);

      if (!isFinal) {
        // Finish is reported here only when the request ends at the cache; otherwise it is
        // reported once before delegating.
        listener.onProducerFinish(
            getProducerName(),
            listener.requiresExtraMap()
                ? ImmutableMap.of("cached_value_found", "true")
                : null);
      }

      // Sent as last exactly when no better result will be fetched.
      consumer.deliverNewResult(cachedResult, !isFinal);

      // The producer closes its own reference once the consumer has been given the result.
      cachedResult.close();

      if (!isFinal) {
        return;
      }
    }

    final Consumer<CloseableReference<T>> consumerToUse;
    if (shouldCacheResults()) {
      consumerToUse = new BaseConsumer<CloseableReference<T>>() {

        @Override
        public void onNewResult(CloseableReference<T> newResult, boolean isLast) {
          CloseableReference<T> finalResult = null;
          if (newResult != null) {
            // Null results skip caching and are forwarded unchanged.
            if (isLast || isCacheHit(newResult, cacheKey)) {
              // Delivers the cache's reference when caching succeeds, so the consumer shares the
              // cached copy; a null return falls back to the original result.
              finalResult = memoryCache.cache(cacheKey, newResult);
            }
          }

          if (finalResult != null) {
            consumer.deliverNewResult(finalResult, isLast);
            // The cache's reference is closed after delivery; the newResult reference is not
            // closed here.
            finalResult.close();
          } else {
            consumer.deliverNewResult(newResult, isLast);
          }
        }

        @Override
        public void onFailure(Throwable t) {
          consumer.deliverFailure(t);
        }

        @Override
        protected void onCancellation() {
          consumer.deliverCancellation();
        }
      };
    } else {
      consumerToUse = consumer;
    }

    // pass the request on to the next producer
    listener.onProducerFinish(
        getProducerName(),
        listener.requiresExtraMap() ? ImmutableMap.of("cached_value_found", "false")
                     : null);

    // The finish event above precedes delegation, so this producer's timing excludes work done
    // below it.
    delegate.produce(consumerToUse, producerContext);
  }

  /**
   * Whether results from the next producer are put into the cache.
   */
  protected abstract boolean shouldCacheResults();

  protected abstract K getCacheKey(StreamedRequest streamedRequest);

  /**
   * Whether to return the result directly or get a better one from down the stack.
   * @param result result found in in-memory cache
   * @return true if a better result should still be fetched from down the stack
   */
  protected abstract boolean isResultValid(CloseableReference<T> result);

  /* Whether to put a result from down the stack if it doesn't exist in the cache
     or it's a better one than the cached one
  */
  protected abstract boolean isCacheHit(
      CloseableReference<T> result,
      K cacheKey);

  /**
   * Gets the name of the producer.
   */
  protected abstract String getProducerName();
}
