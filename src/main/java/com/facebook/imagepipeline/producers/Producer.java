/*
 * The single entry point each step of a chain implements; results come back later through the
 * consumer, possibly on another thread.
 */
package com.facebook.imagepipeline.producers;

/**
 * One step of a streamed request: produces results for its consumer, usually with the help of
 * the next producer in the sequence.
 */
public interface Producer<T> {
  void produce(Consumer<T> consumer, ProducerContext producerContext);
}
