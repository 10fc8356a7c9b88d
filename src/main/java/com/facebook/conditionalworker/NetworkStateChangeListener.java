/*
 * One-method callback with no argument, so it says nothing of the new state.
 */
package com.facebook.conditionalworker;

/**
 * Told by NetworkStateManager when the connection changes between none, wifi, mobile and other.
 */
public interface NetworkStateChangeListener {
  void onNetworkStateChanged();
}
