/*
 * For a request that is not a prefetch, the consumer is passed straight to the next producer. For
 * a prefetch, a wrapping consumer drops every intermediate result and replaces the final one with
 * null.
 */
package com.facebook.imagepipeline.producers;

/**
 * A prefetch only fills the caches: its caller gets null instead of the image, once the chain has
 * finished.
 */
public class SwallowResultIfPrefetchProducer<T> implements Producer<T> {
  private final Producer<T> nextProducer;

  public SwallowResultIfPrefetchProducer(Producer<T> nextProducer) {
    this.nextProducer = nextProducer;
  }

  @Override
  public final void produce(Consumer<T> consumer, ProducerContext producerContext) {
    if (!producerContext.isPrefetch()) {
      nextProducer.produce(consumer, producerContext);
      return;
    }
    nextProducer.produce(
        new DelegatingConsumer<T, T>(consumer) {
          @Override
          protected void onNewResult(T newResult, boolean isLast) {
            // Intermediate results are ignored, so a prefetch consumer sees only the final signal.
            if (isLast) {
              consumer.deliverNewResult(null, true);
            }
          }
        },
        producerContext);
  }
}
