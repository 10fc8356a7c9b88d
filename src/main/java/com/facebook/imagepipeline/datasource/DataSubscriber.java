/*
 * Callback interface for a data source's progress, success and failure; each call passes the
 * source so its state can be read from it.
 */
package com.facebook.imagepipeline.datasource;

/**
 * Told about a data source's progress. Every notice begins with onProgressUpdate; a finished
 * source follows it with onSuccess or onFailure.
 */
public interface DataSubscriber<T> {
  void onProgressUpdate(DataSource<T> dataSource);

  void onSuccess(DataSource<T> dataSource);

  void onFailure(DataSource<T> dataSource);
}
