/*
 * Adapts a producer's consumer callbacks into a data source that subscribers can watch. The
 * producer calls onNewResult and onFailure, which store a clone of the latest result or the
 * failure under this object's lock and then notify a snapshot of the subscribers through their
 * executors. The subscribers stay registered, so each intermediate result reaches every
 * subscriber. The close method drops the result and subscribers, and if the source was still in
 * progress it tells the listener and cancels the producer context; onCancellation then expects
 * that close has already run.
 */
package com.facebook.imagepipeline.datasource;

import android.util.Pair;

import com.facebook.imagepipeline.common.CloseableReference;
import com.facebook.imagepipeline.producers.BaseConsumer;
import com.facebook.imagepipeline.producers.SettableProducerContext;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;
import javax.annotation.concurrent.ThreadSafe;

/**
 * Adapts the data source interface to the consumer interface.
 *
 * <p>This class assumes the responsibility for closing CloseableReferences after including
 * them into data source interface.
 */
@ThreadSafe
public class ConsumerToDataSourceAdapter<T> extends BaseConsumer<CloseableReference<T>>
    implements DataSource<CloseableReference<T>> {

  private final SettableProducerContext producerContext;
  private final DataSourceListener listener;

  /**
   * Written only together with the FAILURE status in onFailure and reset to null by close.
   */
  private Throwable failureCause = null;

  @GuardedBy("this")
  private List<Pair<DataSubscriber<CloseableReference<T>>, Executor>> subscribers;

  @GuardedBy("this")
  private DataSourceStatus status;

  /**
   * Clone of the intermediate result
   */
  @GuardedBy("this")
  private CloseableReference<T> result = null;

  /**
   * Kept apart from result because a result may be null: onNewResult(null, false) leaves result
   * null but makes hasResult true, while getResult still returns null.
   */
  @GuardedBy("this")
  private boolean resultSet = false;

  public ConsumerToDataSourceAdapter(
      SettableProducerContext producerContext,
      DataSourceListener listener) {
    this.producerContext = producerContext;
    this.listener = listener;

    this.subscribers = Lists.newArrayListWithCapacity(1);
    this.status = DataSourceStatus.IN_PROGRESS;
  }

  /**
   * If the result has not been closed, returns the cloned latest best known status of the data
   * source.
   *
   * @return the result
   */
  @Override
  @Nullable
  public final synchronized CloseableReference<T> getResult() {
    // Each call hands out a new clone that the caller must close; the adapter keeps its own
    // reference until a newer result, a failure or close.
    return (result != null)
        ? result.clone()
        : null;
  }

  @Override
  public final synchronized boolean hasResult() {
    return resultSet;
  }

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
  public final Throwable getFailure() {
    return isFailure() ? failureCause : null;
  }

  /**
   * {@inheritDoc}
   *
   * <p>Frees all pending subscribers and the data source's result.
   */
  @Override
  public final void close() {
    CloseableReference<T> toClose = null;
    boolean wasInProgress = false;
    // The state is swapped under the lock, while the reference is closed and the listener called
    // outside it; a second close finds CLOSED and does nothing.
    synchronized (this) {
      if (status != DataSourceStatus.CLOSED) {
        toClose = result;
        result = null;
        resultSet = false;
        failureCause = null;
        subscribers.clear();
        wasInProgress = (status == DataSourceStatus.IN_PROGRESS);
        status = DataSourceStatus.CLOSED;
      }
    }
    if (toClose != null) {
      toClose.close();
    }
    // Only an unfinished source cancels the producer; after success or failure the producer has
    // already finished.
    if (wasInProgress) {
      listener.onClose();
      producerContext.cancel();
    }
  }

  @Override
  public final void subscribe(
       DataSubscriber<CloseableReference<T>> subscriber,
       Executor executor) {
    Preconditions.checkNotNull(subscriber);
    Preconditions.checkNotNull(executor);

    synchronized (this) {
      if (status == DataSourceStatus.CLOSED) {
        return;
      }
      // A finished source does not keep the subscriber, since it will get no further updates; it
      // gets a single notification below.
      if (status == DataSourceStatus.IN_PROGRESS) {
        subscribers.add(Pair.create(subscriber, executor));
      }

      // An in-progress source that already has an intermediate result notifies with IN_PROGRESS,
      // which yields onProgressUpdate alone; notifySubscriber only hands a task to the executor.
      if (hasResult() || isFailure()) {
        notifySubscriber(subscriber, executor, status);
      }
    }
  }

  @Override
  public final void onNewResult(CloseableReference<T> result, boolean isLast) {
    CloseableReference<T> toRelease = null;
    boolean isNewResult = false;
    boolean isNewSuccess = false;
    DataSourceStatus copyOfStatus = DataSourceStatus.IN_PROGRESS;
    synchronized (this) {
      // Results that arrive after success, failure or close are dropped. The adapter stores a
      // clone, so the caller keeps ownership of the reference it passed in.
      if (status == DataSourceStatus.IN_PROGRESS) {
        toRelease = this.result;
        this.result = (result != null) ? result.clone() : null;
        isNewResult = true;
        this.resultSet = true;
        if (isLast) {
          this.status = DataSourceStatus.SUCCESS;
          isNewSuccess = true;
        }
        // The status is copied under the lock so the notification matches this result even if
        // another thread changes the state before subscribers are notified.
        copyOfStatus = status;
      }
    }
    if (toRelease != null) {
      toRelease.close();
    }
    if (isNewResult) {
      notifySubscribers(copyOfStatus);
    }
    if (isNewSuccess) {
      this.listener.onSuccess();
    }
  }

  @Override
  public final void onFailure(Throwable throwable) {
    CloseableReference<T> toRelease = null;
    boolean isNewFailure = false;
    synchronized (this) {
      // A failure discards any intermediate result, so hasResult becomes false and getResult
      // returns null from then on.
      if (this.status == DataSourceStatus.IN_PROGRESS) {
        this.status = DataSourceStatus.FAILURE;
        this.failureCause = throwable;
        isNewFailure = true;
        toRelease = this.result;
        this.result = null;
        this.resultSet = false;
      }
    }
    if (toRelease != null) {
      toRelease.close();
    }
    if (isNewFailure) {
      this.notifySubscribers(DataSourceStatus.FAILURE);
      this.listener.onFailure(throwable);
    }
  }

  @Override
  public final synchronized void onCancellation() {
    // Cancelling the producer context happens only in close, so a cancellation is expected to
    // arrive only after close has set CLOSED.
    Preconditions.checkState(this.status == DataSourceStatus.CLOSED);
    this.listener.onCancellation();
  }

  /**
   * Notifies a snapshot of the current subscribers of the given status. The subscribers stay
   * registered.
   */
  private void notifySubscribers(DataSourceStatus status) {
    List<Pair<DataSubscriber<CloseableReference<T>>, Executor>> currentSubscribers;
    synchronized (this) {
      // Subscribers are copied under the lock so that subscriptions added or cleared during
      // delivery do not disturb the iteration, which runs outside the lock.
      currentSubscribers = Lists.newArrayList(subscribers);
    }

    for (final Pair<DataSubscriber<CloseableReference<T>>, Executor> entry : currentSubscribers) {
      notifySubscriber(entry.first, entry.second, status);
    }
  }

  private void notifySubscriber(
      DataSubscriber<CloseableReference<T>> subscriber,
      Executor executor,
      final DataSourceStatus status) {
    // Callers pass only statuses read while the source was open, so CLOSED cannot be delivered.
    Preconditions.checkArgument(status != DataSourceStatus.CLOSED);
    final DataSubscriber<CloseableReference<T>> nullCheckedSubscriber = subscriber;
    executor.execute(
        new Runnable() {
          @Override
          public void run() {
            // Every notification starts with a progress update, and a terminal status then adds
            // exactly one onSuccess or onFailure.
            nullCheckedSubscriber.onProgressUpdate(ConsumerToDataSourceAdapter.this);
            switch (status) {
              case IN_PROGRESS:
                break;
              case SUCCESS:
                nullCheckedSubscriber.onSuccess(ConsumerToDataSourceAdapter.this);
                break;
              case FAILURE:
                nullCheckedSubscriber.onFailure(ConsumerToDataSourceAdapter.this);
                break;
              case CLOSED:
              default:
                throw new IllegalArgumentException();
            }
          }
        }
    );
  }
}
