/*
 * Owns one partial wake lock made at construction, and passes acquire and release straight to it.
 */
package com.facebook.common.hardware;

import android.os.PowerManager;

/**
 * Holds one partial wake lock, named by its tag, for the work of one component.
 */
public class WakeLockHolder {
  private final PowerManager.WakeLock wakeLock;

  public WakeLockHolder(FbWakeLockManager wakeLockManager, String tag) {
    this.wakeLock = wakeLockManager.newPartialWakeLock(tag);
  }

  public final void acquire() {
    wakeLock.acquire();
  }

  /**
   * Wake locks count references by default, so each release must match an earlier acquire; one
   * release too many throws.
   */
  public final void release() {
    wakeLock.release();
  }
}
