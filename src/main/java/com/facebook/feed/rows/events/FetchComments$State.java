/*
 * Only LOADING counts as loading; SUCCEEDED and FAILED both answer false.
 */
package com.facebook.feed.rows.events;

/**
 * Where the loading of a story's comments stands.
 */
public enum FetchComments$State {
  LOADING,
  SUCCEEDED,
  FAILED;

  public final boolean isLoading() {
    return this == LOADING;
  }
}
