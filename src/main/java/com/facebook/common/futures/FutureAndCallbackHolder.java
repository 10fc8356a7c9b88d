/*
 * Pairs a ListenableFuture with its callback so the owner can stop both in one step. Instances
 * come only from of(), and neither reference changes afterwards.
 */
package com.facebook.common.futures;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * A pending future with the callback that waits on it, kept together so that both can be dropped
 * at once (e.g. by a FuturesManager when its screen goes away).
 */
public class FutureAndCallbackHolder<T> {
  private final ListenableFuture<T> future;
  private final FutureCallback<? super T> callback;

  private FutureAndCallbackHolder(ListenableFuture<T> future, FutureCallback<? super T> callback) {
    this.future = future;
    this.callback = callback;
  }

  public static <T> FutureAndCallbackHolder<T> of(ListenableFuture<T> future, FutureCallback<? super T> callback) {
    return new FutureAndCallbackHolder<T>(future, callback);
  }

  public final ListenableFuture<T> getFuture() {
    return future;
  }

  public final FutureCallback<? super T> getCallback() {
    return callback;
  }

  /**
   * Cancels the future; a disposable callback is disposed first, so it hears nothing of the
   * cancellation.
   */
  public final void cancel(boolean mayInterruptIfRunning) {
    // Disposing comes before cancel because cancelling may run the future's listeners at once, and
    // the callback would then see the CancellationException. A callback that is not disposable is
    // left untouched.
    if (callback instanceof DisposableFutureCallback) {
      ((DisposableFutureCallback<?>) callback).dispose();
    }
    future.cancel(mayInterruptIfRunning);
  }
}
