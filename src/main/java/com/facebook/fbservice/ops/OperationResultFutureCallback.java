/*
 * Adapts a Guava future's two callbacks to a result handler and a ServiceException handler.
 * onFailure sorts throwables: a CancellationException goes to onCancel, which by default also
 * becomes a ServiceException, while every other throwable is wrapped by
 * ServiceException.forException. The disposed flag is volatile and is checked before each
 * dispatch, so a dispose on one thread stops results that the future delivers on another thread.
 */
package com.facebook.fbservice.ops;

import com.facebook.fbservice.service.ServiceException;
import com.google.common.util.concurrent.FutureCallback;

import java.util.concurrent.CancellationException;

/**
 * Callback for an operation's future: a success hands on the result, any failure arrives as a
 * ServiceException. Once disposed, nothing more is handed on.
 */
public abstract class OperationResultFutureCallback implements FutureCallback<Object> {
  private volatile boolean disposed;

  @Override
  public final void onSuccess(Object result) {
    if (!disposed) {
      onSuccessfulResult(result);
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
      onServiceException(ServiceException.forException(throwable));
    }
  }

  /** A cancelled operation counts as a failure unless a subclass handles it otherwise. */
  protected void onCancel(CancellationException exception) {
    onServiceException(ServiceException.forException(exception));
  }

  public final void dispose() {
    disposed = true;
  }

  public final boolean isDisposed() {
    return disposed;
  }

  protected abstract void onSuccessfulResult(Object result);

  protected abstract void onServiceException(ServiceException exception);
}
