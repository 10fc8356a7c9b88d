/*
 * Creates partial wake locks from the PowerManager it was given. The single instance comes from
 * getInstance, double-checked on the volatile field, with the PowerManager taken from the
 * injector.
 */
package com.facebook.common.hardware;

import android.os.PowerManager;

import com.facebook.common.android.PowerManagerMethodAutoProvider;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Makes the app's wake locks, each named by its tag.
 */
@Singleton
public class FbWakeLockManager {
  private static volatile FbWakeLockManager instance;

  private final PowerManager powerManager;

  @Inject
  public FbWakeLockManager(PowerManager powerManager) {
    this.powerManager = powerManager;
  }

  public static FbWakeLockManager getInstance(InjectorLike injector) {
    if (instance == null) {
      synchronized (FbWakeLockManager.class) {
        if (instance == null) {
          instance = new FbWakeLockManager(PowerManagerMethodAutoProvider.getPowerManager(injector));
        }
      }
    }
    return instance;
  }

  /** A wake lock that keeps the CPU running while held; the screen may go off. */
  public final PowerManager.WakeLock newPartialWakeLock(String tag) {
    // Every call makes a separate lock, even for a tag used before. The caller owns it and must
    // pair each acquire with a release.
    return powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, tag);
  }
}
