/*
 * Base for steps that change a result's type: subclasses implement only onNewResult and write to
 * consumer, while failures and cancellations pass through unchanged.
 */
package com.facebook.imagepipeline.producers;

/**
 * Consumer that turns the results it gets into results for another consumer, and hands failures
 * and cancellations straight on.
 */
public abstract class DelegatingConsumer<I, O> extends BaseConsumer<I> {
  protected final Consumer<O> consumer;

  protected DelegatingConsumer(Consumer<O> consumer) {
    this.consumer = consumer;
  }

  @Override
  protected void onFailure(Throwable throwable) {
    consumer.deliverFailure(throwable);
  }

  @Override
  protected void onCancellation() {
    consumer.deliverCancellation();
  }
}
