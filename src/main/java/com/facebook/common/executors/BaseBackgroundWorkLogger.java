/*
 * Enabled only while Log.isLoggable reports DEBUG for the tag, and this is checked on every call.
 * When enabled, each collector records uptime at start and logs "type name took Nms" at stop. When
 * disabled, no collector is made, so callers skip timing entirely.
 */
package com.facebook.common.executors;

import android.os.SystemClock;
import android.util.Log;

import com.facebook.inject.InjectorLike;

import javax.annotation.Nullable;
import javax.inject.Singleton;

/**
 * Logs how long each piece of background work took, to android.util.Log under the tag
 * "BackgroundWork"; it is on only while that tag is loggable at DEBUG level.
 */
@Singleton
public class BaseBackgroundWorkLogger implements BackgroundWorkLogger {
  private static final String TAG = "BackgroundWork";
  /**
   * Volatile for the double-checked creation in getInstance; the injector argument is not used.
   */
  private static volatile BaseBackgroundWorkLogger instance;

  public static BaseBackgroundWorkLogger getInstance(InjectorLike injector) {
    if (instance == null) {
      synchronized (BaseBackgroundWorkLogger.class) {
        if (instance == null) {
          instance = new BaseBackgroundWorkLogger();
        }
      }
    }
    return instance;
  }

  @Override
  public final boolean isEnabled() {
    return Log.isLoggable(TAG, Log.DEBUG);
  }

  @Override
  @Nullable
  public final BackgroundWorkLogger$StatsCollector createStatsCollector(final String type, final String name) {
    if (!isEnabled()) {
      return null;
    }
    return new BackgroundWorkLogger$StatsCollector() {
      // Per collector, so each run needs its own collector; the value is 0 until start is called.
      private long startMillis;

      @Override
      public void start() {
        // uptimeMillis does not count deep sleep, so a run that spans device sleep reports less
        // than wall time.
        startMillis = SystemClock.uptimeMillis();
      }

      @Override
      public void stop() {
        Log.d(TAG, type + " " + name + " took " + (SystemClock.uptimeMillis() - startMillis) + "ms");
      }
    };
  }

  @Override
  @Nullable
  public final BackgroundWorkLogger$StatsCollector getStatsCollector(String type, String name) {
    // Always makes a new collector, so two calls never share timing state.
    return createStatsCollector(type, name);
  }
}
