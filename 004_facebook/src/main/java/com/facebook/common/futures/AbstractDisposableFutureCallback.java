package com.facebook.common.futures;

/**
 * Hands a future's outcome to handleSuccess or handleFailure unless the callback was disposed
 * first.
 */
public abstract class AbstractDisposableFutureCallback<T> implements DisposableFutureCallback<T> {
  private volatile boolean disposed;

  @Override
  public final void onSuccess(T result) {
    if (!disposed) {
      handleSuccess(result);
    }
  }

  @Override
  public final void onFailure(Throwable throwable) {
    if (!disposed) {
      handleFailure(throwable);
    }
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
