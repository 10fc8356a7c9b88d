package com.facebook.imagepipeline.datasource;

import android.util.Pair;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

/**
 * Converts a {@link ListenableFuture} of V to a {@link DataSource} of V.
 *
 * <p>This data source will only notify a subscriber of the result once the future is completed and
 * the result is retrievable.
 */
public abstract class FutureToDataSourceAdapter<T> implements DataSource<T> {

  /**
   * Not marked as guarded, though it is written under the lock in setFailure and close.
   */
  private Throwable failureCause = null;

  protected ListenableFuture<T> future;

  @GuardedBy("this")
  private List<Pair<DataSubscriber<T>, Executor>> subscribers;

  @GuardedBy("this")
  private FutureStatus status;

  protected static <T> void addCallback(
      ListenableFuture<T> future,
      final FutureToDataSourceAdapter<T> dataSource) {
    // The callback runs on the thread that completes the future, so setSuccess and setFailure must
    // be cheap and must not block.
    Futures.addCallback(
        future,
        new FutureCallback<T>() {
          @Override
          public void onSuccess(@Nullable T result) {
            dataSource.setSuccess();
          }

          @Override
          public void onFailure(Throwable t) {
            dataSource.setFailure(t);
          }
        },
        MoreExecutors.directExecutor());
  }

  /**
   * @param future The future to adapt
   */
  protected FutureToDataSourceAdapter(ListenableFuture<T> future) {
    this.future = future;
    this.subscribers = Lists.newArrayListWithCapacity(1);
    this.status = FutureStatus.IN_PROGRESS;
  }

  @Override
  public final synchronized boolean hasResult() {
    return status == FutureStatus.SUCCESS;
  }

  @Override
  public final synchronized boolean isFinished() {
    return status != FutureStatus.IN_PROGRESS;
  }

  /**
   * Returns if the data source completed unsuccessfully.
   *
   * @return if the data source completed unsuccessfully
   */
  private synchronized boolean isFailure() {
    return status == FutureStatus.FAILURE;
  }

  /**
   * Returns the cause of the failure if one occurred.
   *
   * @return the cause of the failure or null if one did not occur or the failure cause was
   *     not provided
   */
  @Override
  @Nullable
  public final Throwable getFailure() {
    return isFailure() ? failureCause : null;
  }

  /**
   * Frees all pending subscribers and the data source's result.
   */
  @Override
  public final void close() {
    // Decide under the lock whether the result has to be released, and mark this data source as
    // cancelled.
    boolean shouldCleanupFuture = false;
    synchronized (this) {
      // Only a successful future holds a result worth releasing; a failed one only has its cause
      // cleared.
      if (hasResult()) {
        shouldCleanupFuture = true;
      } else if (isFailure()) {
        this.failureCause = null;
      }
      // CANCELLED is final: a later setSuccess will find the status changed and release the result
      // itself, and a later setFailure is ignored.
      this.status = FutureStatus.CANCELLED;
      subscribers.clear();
    }

    if (shouldCleanupFuture) {
      releaseResources();
    }

    // Cancel after releasing the lock.
    future.cancel(true);
  }

  @Override
  public final void subscribe(
      DataSubscriber<T> subscriber,
      Executor executor) {
    Preconditions.checkNotNull(subscriber);
    Preconditions.checkNotNull(executor);

    FutureStatus statusToNotify;
    synchronized (this) {
      if (status == FutureStatus.CANCELLED) {
        return;
      }
      // Copied under the lock so the callback below uses the status seen when registering, not a
      // later CANCELLED.
      statusToNotify = status;
      if (this.status == FutureStatus.IN_PROGRESS) {
        subscribers.add(Pair.create(subscriber, executor));
      }
    }

    if (statusToNotify != FutureStatus.IN_PROGRESS) {
      notifySubscriber(subscriber, executor, statusToNotify);
    }
  }

  protected final void setSuccess() {
    boolean shouldNotify, shouldRelease;
    synchronized (this) {
      if (status == FutureStatus.IN_PROGRESS) {
        status = FutureStatus.SUCCESS;
        shouldNotify = true;
        shouldRelease = false;
      } else {
        shouldNotify = false;
        // The source was closed before the future completed, so the result no one will read is
        // released here.
        shouldRelease = true;
      }
    }

    if (shouldRelease) {
      releaseResources();
    }

    if (shouldNotify) {
      notifySubscribers(FutureStatus.SUCCESS);
    }
  }

  protected final void setFailure(Throwable throwable) {
    boolean shouldNotify = false;
    synchronized (this) {
      if (status == FutureStatus.IN_PROGRESS) {
        status = FutureStatus.FAILURE;
        failureCause = throwable;
        shouldNotify = true;
      }
    }

    if (shouldNotify) {
      notifySubscribers(FutureStatus.FAILURE);
    }
  }

  /**
   * Notifies the current subscribers and empties the pending subscribers list. Should only be
   * called after the state has been set to either SUCCESS or FAILURE.
   *
   * The purpose of emptying the pending subscribers list is to remove references to them as they
   * are no longer needed.
   */
  private void notifySubscribers(FutureStatus futureStatus) {
    // These should be set before moving onto notifying the subscribers as subscribers get right
    // away called back if you subscribe to an already-finished data source.
    Preconditions.checkState(isFinished());

    final List<Pair<DataSubscriber<T>, Executor>> subscribers;
    synchronized (this) {
      // The list is swapped out so each subscriber is notified once; subscribers arriving later
      // see the finished status in subscribe.
      subscribers = this.subscribers;
      this.subscribers = Collections.emptyList();
    }

    for (final Pair<DataSubscriber<T>, Executor> entry : subscribers) {
      notifySubscriber(entry.first, entry.second, futureStatus);
    }
  }

  /**
   * Frees the resources used by this data source's result, if any.
   */
  protected abstract void releaseResources();

  private void notifySubscriber(
      DataSubscriber<T> subscriber,
      Executor executor,
      final FutureStatus futureStatus) {
    // Only SUCCESS and FAILURE are sent, so every subscriber gets one progress update followed by
    // one final callback.
    Preconditions.checkArgument(futureStatus != FutureStatus.CANCELLED);
    Preconditions.checkArgument(futureStatus != FutureStatus.IN_PROGRESS);
    final DataSubscriber<T> notifiedSubscriber = subscriber;
    executor.execute(
        new Runnable() {
          @Override
          public void run() {
            switch(futureStatus) {
              case SUCCESS:
                notifiedSubscriber.onProgressUpdate(FutureToDataSourceAdapter.this);
                notifiedSubscriber.onSuccess(FutureToDataSourceAdapter.this);
                break;
              case FAILURE:
                notifiedSubscriber.onProgressUpdate(FutureToDataSourceAdapter.this);
                notifiedSubscriber.onFailure(FutureToDataSourceAdapter.this);
                break;
              case IN_PROGRESS:
              case CANCELLED:
              default:
                throw new IllegalArgumentException();
            }
          }
        }
    );
  }
}
