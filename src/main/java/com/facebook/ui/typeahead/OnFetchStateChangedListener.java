/*
 * The controller forwards states only while one of these is set on it.
 */
package com.facebook.ui.typeahead;

/**
 * Told when a typeahead's server fetch starts, ends or fails.
 */
public interface OnFetchStateChangedListener {
  void onFetchStateChanged(OnFetchStateChangedListener$FetchState fetchState);
}
