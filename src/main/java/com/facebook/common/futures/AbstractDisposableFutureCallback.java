/*
 * Base for future callbacks that can be switched off: once dispose() runs, later outcomes are
 * dropped. Subclasses supply handleSuccess and handleFailure, and may override onCancel to treat
 * cancellation apart from other failures.
 */
package com.facebook.common.futures;

import java.util.concurrent.CancellationException;

/**
 * Hands a future's outcome to handleSuccess or handleFailure (a cancellation to onCancel) unless
 * the callback was disposed first.
 */
public abstract class AbstractDisposableFutureCallback<T> implements DisposableFutureCallback<T> {
  /**
   * Volatile, so a dispose() on one thread is seen by the thread that delivers the outcome;
   * nothing here ever resets it.
   */
  private volatile boolean disposed;

  @Override
  public final void onSuccess(T result) {
    if (!disposed) {
      handleSuccess(result);
    }
  }

  @Override
  public final void onFailure(Throwable throwable) {
    if (disposed) {
      return;
    }
    if (throwable instanceof CancellationException) {
      onCancel((CancellationException) throwable);
    } else {
      handleFailure(throwable);
    }
  }

  /** A cancelled future counts as a failure unless a subclass handles it otherwise. */
  protected void onCancel(CancellationException exception) {
    handleFailure(exception);
  }

  @Override
  public final void dispose() {
    disposed = true;
  }

  @Override
  public final boolean isDisposed() {
    return disposed;
  }

  protected abstract void handleSuccess(T result);

  protected abstract void handleFailure(Throwable throwable);
}
