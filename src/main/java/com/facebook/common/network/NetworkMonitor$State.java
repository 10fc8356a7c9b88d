/*
 * Holds one online flag whose reads and compare-and-set both happen under the object's monitor.
 */
package com.facebook.common.network;

/**
 * The connectivity that a receiver of NetworkMonitor last saw, so it acts only on a change.
 */
public class NetworkMonitor$State {
  boolean online;

  public NetworkMonitor$State(boolean online) {
    this.online = online;
  }

  public final synchronized boolean isOnline() {
    return online;
  }

  /** Stores the new value and tells whether it differs from the one before. */
  final synchronized boolean update(boolean nowOnline) {
    // For example, with true stored, update(false) returns true and stores false, and a second
    // update(false) returns false.
    boolean changed = online != nowOnline;
    online = nowOnline;
    return changed;
  }
}
