/*
 * Delivers synchronously on the calling thread, so downstream steps see an immediate null end of
 * stream.
 */
package com.facebook.imagepipeline.producers;

/**
 * Ends a chain: it has nothing, so it delivers null as the last result.
 */
public class NullProducer<T> implements Producer<T> {
  @Override
  public final void produce(Consumer<T> consumer, ProducerContext producerContext) {
    consumer.deliverNewResult(null, true);
  }
}
