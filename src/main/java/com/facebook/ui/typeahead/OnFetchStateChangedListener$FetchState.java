/*
 * Passed unchanged from the fetch strategy, through the controller, to its listener.
 */
package com.facebook.ui.typeahead;

/**
 * The state of a typeahead's server fetch: running, done, or failed.
 */
public enum OnFetchStateChangedListener$FetchState {
  ACTIVE,
  IDLE,
  ERROR
}
