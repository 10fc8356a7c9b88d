/*
 * Lists the four states a data source can report.
 */
package com.facebook.imagepipeline.datasource;

/**
 * Where a data source stands: still working, done with a result or a failure, or closed.
 */
public enum DataSourceStatus {
  IN_PROGRESS,
  SUCCESS,
  FAILURE,
  CLOSED
}
