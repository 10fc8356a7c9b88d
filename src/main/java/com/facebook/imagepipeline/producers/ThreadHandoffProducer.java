/*
 * Reports a start to the request's listener, then submits the rest of the chain to the executor.
 * So produce returns at once, and the next producer runs on an executor thread.
 */
package com.facebook.imagepipeline.producers;

import java.util.concurrent.Executor;

/**
 * Runs the rest of the chain on the executor, off the calling thread.
 */
public class ThreadHandoffProducer<T> implements Producer<T> {
  private final Executor executor;
  private final Producer<T> nextProducer;

  public ThreadHandoffProducer(Executor executor, Producer<T> nextProducer) {
    this.executor = executor;
    this.nextProducer = nextProducer;
  }

  @Override
  public final void produce(final Consumer<T> consumer, final ProducerContext producerContext) {
    producerContext.getListener().onProducerStart("ThreadHandoffProducer");
    executor.execute(new Runnable() {
      @Override
      public void run() {
        // The finish is reported before the next producer runs, so this producer's span covers
        // only the wait in the executor's queue.
        producerContext.getListener().onProducerFinish("ThreadHandoffProducer", null);
        nextProducer.produce(consumer, producerContext);
      }
    });
  }
}
