/*
 * Holds at most one outcome, and every flag is guarded by the object's monitor. The handlers
 * always run outside the lock, so subclass code never holds it.
 */
package com.facebook.common.futures;

/**
 * A disposable future callback that holds back the outcome until release() is called, e.g. until
 * the screen that shows it has its views. An outcome that arrives after release() is handed on at
 * once; one that arrived before is handed on by release(). Nothing is handed on once disposed.
 */
public abstract class DelayedAbstractDisposableFutureCallback<T> implements DisposableFutureCallback<T> {
  private boolean disposed;
  private boolean released;
  /**
   * Needed beside the two pending fields because a successful result may itself be null; this flag
   * says that an outcome is waiting.
   */
  private boolean hasOutcome;
  private T pendingResult;
  private Throwable pendingFailure;

  @Override
  public final void onSuccess(T result) {
    synchronized (this) {
      if (disposed) {
        return;
      }
      if (!released) {
        // An outcome that comes before release replaces any earlier held one, because the other
        // pending field is cleared: the last outcome wins.
        hasOutcome = true;
        pendingResult = result;
        pendingFailure = null;
        return;
      }
    }
    handleSuccess(result);
  }

  @Override
  public final void onFailure(Throwable throwable) {
    synchronized (this) {
      if (disposed) {
        return;
      }
      if (!released) {
        hasOutcome = true;
        pendingResult = null;
        pendingFailure = throwable;
        return;
      }
    }
    handleFailure(throwable);
  }

  /** Lets outcomes through, handing on the one held back, if any. */
  public final void release() {
    T result;
    Throwable failure;
    synchronized (this) {
      if (disposed || released) {
        return;
      }
      // Set even when nothing is held, so later outcomes pass straight through; a second release()
      // returns at once.
      released = true;
      if (!hasOutcome) {
        return;
      }
      result = pendingResult;
      failure = pendingFailure;
      hasOutcome = false;
      pendingResult = null;
      pendingFailure = null;
    }
    // A held failure takes precedence; otherwise the held result, which may be null, goes to
    // handleSuccess.
    if (failure != null) {
      handleFailure(failure);
    } else {
      handleSuccess(result);
    }
  }

  @Override
  public final synchronized void dispose() {
    // Dropping the held outcome frees its references, and release() does nothing from now on.
    disposed = true;
    hasOutcome = false;
    pendingResult = null;
    pendingFailure = null;
  }

  @Override
  public final synchronized boolean isDisposed() {
    return disposed;
  }

  protected abstract void handleSuccess(T result);

  protected abstract void handleFailure(Throwable throwable);
}
