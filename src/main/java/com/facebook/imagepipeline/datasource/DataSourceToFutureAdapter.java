/*
 * Bridges a data source to a ListenableFuture: create subscribes with a direct executor, so the
 * source's success or failure sets the future's value or exception on the thread that reports it,
 * and progress updates are ignored. Cancelling the future closes the source.
 */
package com.facebook.imagepipeline.datasource;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * A future that completes with a data source's final result or failure. Cancelling the future
 * closes the data source.
 */
public class DataSourceToFutureAdapter<T> extends AbstractFuture<T> {
  private final DataSource<T> mDataSource;

  private DataSourceToFutureAdapter(DataSource<T> dataSource) {
    mDataSource = dataSource;
  }

  /**
   * The constructor is private, so every adapter goes through here and is subscribed before it is
   * returned.
   */
  public static <T> ListenableFuture<T> create(DataSource<T> dataSource) {
    final DataSourceToFutureAdapter<T> future = new DataSourceToFutureAdapter<T>(dataSource);
    dataSource.subscribe(
        new DataSubscriber<T>() {
          @Override
          public void onProgressUpdate(DataSource<T> source) {
          }

          @Override
          public void onSuccess(DataSource<T> source) {
            // If the future was already cancelled, set returns false and the result is dropped.
            future.set(source.getResult());
          }

          @Override
          public void onFailure(DataSource<T> source) {
            future.setException(source.getFailure());
          }
        },
        MoreExecutors.directExecutor());
    return future;
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    boolean cancelled = super.cancel(mayInterruptIfRunning);
    // cancel returns false on a future that has already completed, so a finished source is not
    // closed here.
    if (cancelled) {
      mDataSource.close();
    }
    return cancelled;
  }
}
