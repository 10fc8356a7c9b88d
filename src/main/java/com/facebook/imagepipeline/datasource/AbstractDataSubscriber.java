/*
 * Folds DataSubscriber's three callbacks into two: progress updates that carry a result and
 * successes that carry none both reach onNewResult, and failures reach onFailure unchanged.
 */
package com.facebook.imagepipeline.datasource;

/**
 * Subscriber that is told once about each result a data source holds, intermediate or final, and
 * about its failure.
 */
public abstract class AbstractDataSubscriber<T> implements DataSubscriber<T> {
  public abstract void onNewResult(DataSource<T> dataSource);

  @Override
  public abstract void onFailure(DataSource<T> dataSource);

  @Override
  public final void onProgressUpdate(DataSource<T> dataSource) {
    // A progress update before any result exists produces no call.
    if (dataSource.hasResult()) {
      onNewResult(dataSource);
    }
  }

  /**
   * A success without a result was not passed on by onProgressUpdate; it is passed on here, so the
   * subscriber sees the missing result.
   */
  @Override
  public final void onSuccess(DataSource<T> dataSource) {
    if (!dataSource.hasResult()) {
      onNewResult(dataSource);
    }
  }
}
