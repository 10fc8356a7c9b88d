/*
 * Asks the manager for a future that completes when the wait is over, and starts the next producer
 * from its success callback. A failed wait ends the request with a failure, or with a cancellation
 * when the future was cancelled. A cancellation callback on the context cancels the wait, so a
 * request cancelled while it is held back never starts the rest of the chain.
 */
package com.facebook.imagepipeline.producers;

import com.facebook.common.util.ResultWithExtra;
import com.facebook.imagepipeline.concurrent.WaitIfScrollingManager;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * Holds the rest of the chain back while the user scrolls, so fetching and decoding don't take the
 * frames the scrolling needs.
 */
public class WaitIfScrollingProducer<T> implements Producer<T> {
  private final WaitIfScrollingManager waitIfScrollingManager;
  private final Producer<T> nextProducer;

  public WaitIfScrollingProducer(WaitIfScrollingManager waitIfScrollingManager, Producer<T> nextProducer) {
    this.waitIfScrollingManager = waitIfScrollingManager;
    this.nextProducer = nextProducer;
  }

  @Override
  public final void produce(final Consumer<T> consumer, final ProducerContext producerContext) {
    producerContext.getListener().onProducerStart("WaitIfScrollingProducer");
    final ListenableFuture<ResultWithExtra<Void>> future = waitIfScrollingManager.waitIfScrolling();
    // With directExecutor the callback runs on the thread that completes the future, so the next
    // producer starts on that thread.
    Futures.addCallback(
        future,
        new FutureCallback<ResultWithExtra<Void>>() {
          @Override
          public void onSuccess(ResultWithExtra<Void> result) {
            producerContext.getListener().onProducerFinish("WaitIfScrollingProducer", null);
            nextProducer.produce(consumer, producerContext);
          }

          @Override
          public void onFailure(Throwable throwable) {
            // Cancelling a future fails it with a CancellationException. Checking isCancelled
            // tells that case apart from a real error.
            if (future.isCancelled()) {
              consumer.deliverCancellation();
            } else {
              consumer.deliverFailure(throwable);
            }
          }
        },
        MoreExecutors.directExecutor());
    // Registered after the callback. If the context is already cancelled, addCallbacks runs this
    // at once, which cancels the wait unless the future has already succeeded.
    producerContext.addCallbacks(new BaseProducerContextCallbacks() {
      @Override
      public void onCancellationRequested() {
        // With false the wait is not interrupted, only marked cancelled. Cancelling a future that
        // has already finished has no effect.
        future.cancel(false);
      }
    });
  }
}
