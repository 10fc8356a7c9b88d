package com.facebook.imagepipeline.datasource;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

/**
 * Defines an interface for getting data from an asynchronous data source.
 *
 * <p>Data sources propagate changes to their data to their subscribers.
 */
public interface DataSource<T> {

    /**
     * Returns the current result, if any.
     *
     * <p>If the result is a closeable reference, the consumer is responsible for closing it.
     *
     * @return the result or {@code null}
     */
  @Nullable
  T getResult();

  /**
   * Returns whether a result is available.
   *
   * <p>Calling this method does not affect ownership of the result.
   *
   * @return {@code true} if the result is available
   */
  boolean hasResult();

  /**
   * Allow subscribing to changes as well as final result.
   *
   * <p>The subscriber's methods are called through the given executor.
   *
   * @param subscriber receives progress updates and the final result.
   * @param executor the executor used for dispatching notifications to the subscriber
   */
  void subscribe(DataSubscriber<T> subscriber, Executor executor);

  /**
   * @return Whether this data source is no longer in progress
   */
  boolean isFinished();

  /**
   * If the data source completed with failure, allows to examine the exception.
   *
   * <p>If the data source is still running, then returns null.
   *
   * @return The throwable cause of the data source's failure
   */
  @Nullable
  Throwable getFailure();

  /**
   * Causes the data to be discarded and data source to stop notifying subscribers of anything
   * else.
   */
  void close();
}
