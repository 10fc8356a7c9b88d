/*
 * Logs a single info line with the device's uptime when onInitCompleted fires.
 */
package com.facebook.common.noncriticalinit;

import android.os.SystemClock;

import com.facebook.common.init.InitCompletedListener;
import com.facebook.debug.log.BLog;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

/**
 * Told when NonCriticalInitializer has run every after-UI-loaded initializer: records in the log
 * how long after boot the app's non-critical start-up work finished.
 */
public class NonCriticalInitCompleteListener implements InitCompletedListener {
  private static final Class<?> TAG = NonCriticalInitCompleteListener.class;

  @Inject
  public NonCriticalInitCompleteListener() {
  }

  /**
   * The injector is ignored; the listener holds no state, so a fresh one on each call is enough.
   */
  public static NonCriticalInitCompleteListener getInstance(InjectorLike injector) {
    return new NonCriticalInitCompleteListener();
  }

  @Override
  public void onInitCompleted() {
    // SystemClock.uptimeMillis counts from boot and leaves out deep sleep, so this number measures
    // time since boot, not since the app launched.
    BLog.info(TAG, "Non-critical init complete at %d ms uptime", SystemClock.uptimeMillis());
  }
}
