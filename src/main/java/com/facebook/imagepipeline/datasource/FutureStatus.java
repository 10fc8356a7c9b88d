/*
 * Lists the four states of the future behind a data source.
 */
package com.facebook.imagepipeline.datasource;

/**
 * Where the future behind a data source stands.
 */
public enum FutureStatus {
  IN_PROGRESS,
  SUCCESS,
  FAILURE,
  CANCELLED
}
