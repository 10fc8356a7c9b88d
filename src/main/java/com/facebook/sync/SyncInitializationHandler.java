/*
 * Lets callers treat every synced data kind alike through three calls: its preference keys, an
 * enabled check and ensureSync.
 */
package com.facebook.sync;

import com.facebook.prefs.shared.PrefKey;

/**
 * One kind of data kept in sync. SyncInitializer asks it to ensure its sync at start, when MQTT
 * connects, when the app comes to the foreground and when one of its preferences changes.
 */
public interface SyncInitializationHandler {
  /** The preferences whose change may turn this sync on or off. */
  Iterable<PrefKey> getPrefKeys();

  /**
   * Whether this sync is on at the moment.
   */
  boolean isEnabled();

  /** Starts this sync if it is not running yet. */
  void ensureSync();
}
