package com.facebook.imagepipeline.datasource;

import android.util.Pair;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

/**
 * Partial implementation of the DataSource interface.
 *
 * <p>The only functionality that has been omitted is what data exactly is passed to subscribers.
 * This is left to the subclass.
 *
 * <p>It is suggested that the state management methods be used when possible.
 */
public abstract class AbstractDataSource<T> implements DataSource<T> {

  @GuardedBy("this")
  private Throwable failureCause = null;

  /**
   * Starts IN_PROGRESS and leaves it only once, through setSuccess, setFailure or close;
   * setSuccess and setFailure refuse any later change.
   */
  @GuardedBy("this")
  protected DataSourceStatus status = DataSourceStatus.IN_PROGRESS;

  @GuardedBy("this")
  private List<Pair<DataSubscriber<T>, Executor>> subscribers = Lists.newArrayListWithCapacity(1);

  protected AbstractDataSource() {}

  /**
   * Should be called when the data source completes successfully.
   *
   * @return {@code true} if the success was successfully recored, {@code false} otherwise
   */
  protected final synchronized boolean setSuccess() {
    // A finished or closed source keeps its first outcome, so a late success cannot overwrite a
    // failure or reopen a closed source.
    if (status != DataSourceStatus.IN_PROGRESS) {
      return false;
    }
    status = DataSourceStatus.SUCCESS;
    return true;
  }

  /**
   * Should be called when a failure occurs in the data source.
   *
   * @param failure the cause of the failure
   * @return {@code true} if the failure was successfully recored, {@code false} otherwise
   */
  protected final synchronized boolean setFailure(Throwable failure) {
    // Only the first terminal call records its cause; later failures are dropped and return false.
    if (status != DataSourceStatus.IN_PROGRESS) {
      return false;
    }
    status = DataSourceStatus.FAILURE;
    failureCause = failure;
    return true;
  }

  /**
   * Returns if the data source is finished, i.e. not in progress.
   * @return true if the data source is finished
   */
  @Override
  public final synchronized boolean isFinished() {
    return status != DataSourceStatus.IN_PROGRESS;
  }

  /**
   * Returns if the data source completed unsuccessfully.
   *
   * @return if the data source completed unsuccessfully
   */
  private synchronized boolean isFailure() {
    return status == DataSourceStatus.FAILURE;
  }

  /**
   * Returns the cause of the failure if one occurred.
   *
   * @return the cause of the failure or null if one did not occur or the failure cause was
   *     not provided
   */
  @Override
  @Nullable
  public final synchronized Throwable getFailure() {
    return isFailure() ? failureCause : null;
  }

  /**
   * Sets the state to CLOSED and discards any pending subscribers.
   */
  @Override
  public synchronized void close() {
    // Unlike setSuccess and setFailure, close does not check the current status, so it can move a
    // finished source to CLOSED.
    status = DataSourceStatus.CLOSED;
    failureCause = null;
    subscribers.clear();
  }

  /**
   * Subscribes a new callback to this data source.
   *
   * @param subscriber the subscriber to subscribe
   * @param executor the executor on which to notify the subscriber
   */
  @Override
  public final void subscribe(DataSubscriber<T> subscriber, Executor executor) {
    Preconditions.checkNotNull(subscriber);
    Preconditions.checkNotNull(executor);

    boolean shouldNotifyState;
    boolean shouldNotifyFailure;
    // Registration and the status read happen under one lock, so a subscriber either lands in the
    // list before notifySubscribers swaps it out or sees the finished status and is called back
    // here.
    synchronized (this) {
      if (status == DataSourceStatus.CLOSED) {
        return;
      }
      // Finished sources do not keep the subscriber, because nothing will notify the list again.
      if (status == DataSourceStatus.IN_PROGRESS) {
        subscribers.add(Pair.create(subscriber, executor));
      }
      shouldNotifyState = hasResult();
      shouldNotifyFailure = isFailure();
    }

    // Callbacks run after the lock is released so an executor that runs inline cannot re-enter
    // while this holds the monitor.
    if (shouldNotifyFailure) {
      notifySubscriber(subscriber, executor, true);
    } else if (shouldNotifyState) {
      notifySubscriber(subscriber, executor, false);
    }
  }

  /**
   * Notifies the current subscribers and empties the pending subscribers list. Should only be
   * called by subclasses after the state has been set to either SUCCESS or FAILURE.
   *
   * The purpose of emptying the pending subscribers list is to remove references to them as they
   * are no longer needed.
   */
  protected final void notifySubscribers(boolean isFailure) {
    // These should be set before moving onto notifying the subscribers as subscribers get right
    // away called back if you subscribe to an already-finished data source.
    Preconditions.checkState(isFinished());

    final List<Pair<DataSubscriber<T>, Executor>> subscribers;
    synchronized (this) {
      // Swapping in an empty list hands the old list to this thread alone; later subscribers see
      // the finished status and are called back directly instead.
      subscribers = this.subscribers;
      this.subscribers = Collections.emptyList();
    }

    for (final Pair<DataSubscriber<T>, Executor> entry : subscribers) {
      notifySubscriber(entry.first, entry.second, isFailure);
    }
  }

  private void notifySubscriber(
      DataSubscriber<T> subscriber,
      Executor executor,
      boolean hasFailed) {
    // The failure flag is fixed when the task is queued, not when it runs, so a later close does
    // not change which callback fires.
    executor.execute(
        new Runnable() {
          @Override
          public void run() {
            if (hasFailed) {
              subscriber.onFailure(AbstractDataSource.this);
            } else {
              subscriber.onProgressUpdate(AbstractDataSource.this);
              subscriber.onSuccess(AbstractDataSource.this);
            }
          }
        }
    );
  }
}
