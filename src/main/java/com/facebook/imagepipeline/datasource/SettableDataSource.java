package com.facebook.imagepipeline.datasource;

import com.facebook.imagepipeline.common.CloseableReference;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;
import javax.annotation.concurrent.ThreadSafe;

/**
 * Thread safe data source implementation whose result or failure is set explicitly.
 */
@ThreadSafe
public final class SettableDataSource<T> extends AbstractDataSource<CloseableReference<T>> {

  /**
   * If the result has not been closed, returns the cloned original result.
   */
  @Override
  @Nullable
  public final synchronized CloseableReference<T> getResult() {
    return getResultCopy();
  }

  /**
   * Use {@link #create()} to create an instance of this class.
   */
  private SettableDataSource() {}

  /**
   * Owned by this source: set from a clone in setResult and closed in close.
   */
  @GuardedBy("this")
  private CloseableReference<T> result = null;

  /**
   * Returns a new settable data source of CloseableReference&lt;T&gt;.
   */
  public static <V> SettableDataSource<V> create() {
    return new SettableDataSource<>();
  }

  /**
   * Sets a clone of the result.
   */
  public final boolean setResult(@Nullable CloseableReference<T> result) {
    boolean didSetResult = false;
    synchronized (this) {
      // setSuccess takes the same monitor again, which is allowed because Java locks are
      // reentrant; holding the lock makes the status change and the stored result one step for
      // readers.
      if (setSuccess()) {
        didSetResult = true;
        // The caller keeps its own reference; only a clone is stored, so the caller may close its
        // copy at once.
        this.result = (result == null) ? null : result.clone();
      }
    }

    if (didSetResult) {
      // Notification runs outside the lock, after the result is stored, so subscribers calling
      // getResult see it.
      notifySubscribers(false);
    }
    return didSetResult;
  }

  /**
   * Sets the failure on the result.
   */
  public final boolean setError(Throwable throwable) {
    boolean didSetError = false;
    didSetError = setFailure(throwable);
    if (didSetError) {
      notifySubscribers(true);
    }
    return didSetError;
  }

  private synchronized CloseableReference<T> getResultCopy() {
    return (result == null) ? null : result.clone();
  }

  @Override
  public final synchronized boolean hasResult() {
    return (status == DataSourceStatus.SUCCESS);
  }

  /**
   * Releases the result's reference.
   */
  @Override
  public final synchronized void close() {
    // The result is closed before the status moves to CLOSED, all under one lock, so getResult
    // cannot clone a reference that has been closed.
    CloseableReference.closeSafely(result);
    result = null;
    super.close();
  }
}
