/*
 * Callback interface for how a data source ends: success, failure with its cause, cancellation,
 * and close.
 */
package com.facebook.imagepipeline.datasource;

/**
 * Told how a data source ended: with success, failure, cancellation, and when it was closed.
 */
public interface DataSourceListener {
  void onSuccess();

  void onFailure(Throwable throwable);

  void onCancellation();

  void onClose();
}
