/*
 * Subclasses implement the three hooks, and the final deliver methods gate them with mIsFinished.
 */
package com.facebook.imagepipeline.producers;

/**
 * Consumer that passes on deliveries until the first final one (last result, failure or
 * cancellation) and ignores any that come after it.
 */
public abstract class BaseConsumer<T> implements Consumer<T> {
  private boolean mIsFinished;

  protected abstract void onNewResult(T newResult, boolean isLast);

  protected abstract void onFailure(Throwable throwable);

  protected abstract void onCancellation();

  @Override
  public final void deliverNewResult(T newResult, boolean isLast) {
    synchronized (this) {
      if (mIsFinished) {
        return;
      }
      // Only a last result closes the consumer. For deliveries (a, false), (b, true), (c, true),
      // the hooks see a and b, and c is dropped.
      mIsFinished = isLast;
    }
    // The hooks run outside the lock, so subclass code never holds it.
    onNewResult(newResult, isLast);
  }

  @Override
  public final void deliverFailure(Throwable throwable) {
    synchronized (this) {
      if (mIsFinished) {
        return;
      }
      mIsFinished = true;
    }
    onFailure(throwable);
  }

  @Override
  public final void deliverCancellation() {
    synchronized (this) {
      if (mIsFinished) {
        return;
      }
      mIsFinished = true;
    }
    onCancellation();
  }
}
