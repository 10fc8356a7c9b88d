/*
 * Keeps one timestamp, foregroundSinceMs, shared by three synchronized callbacks. Foregrounding
 * sets it, and a clock change resets it while it is set. Backgrounding turns the elapsed time into
 * a time_spent event and clears the timestamp.
 */
package com.facebook.analytics.timespent;

import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.common.time.Clock;
import com.facebook.common.time.SystemClockMethodAutoProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ProviderLazy;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Measures how long the app stays in the foreground and reports each such stretch as a
 * "time_spent" event when the app goes to the background. A change of the device's clock restarts
 * the stretch, so that the jump is not counted.
 */
@Singleton
public class TimeSpentEventReporter {
  private static volatile TimeSpentEventReporter instance;

  private final AnalyticsLogger analyticsLogger;
  private final Clock clock;
  /**
   * Start of the current foreground stretch, in clock milliseconds; -1 means no stretch is
   * running, and the other methods treat any negative value as none.
   */
  private long foregroundSinceMs = -1;

  @Inject
  public TimeSpentEventReporter(AnalyticsLogger analyticsLogger, Clock clock) {
    this.analyticsLogger = analyticsLogger;
    this.clock = clock;
  }

  public static TimeSpentEventReporter getInstance(InjectorLike injector) {
    if (instance == null) {
      synchronized (TimeSpentEventReporter.class) {
        if (instance == null) {
          instance = new TimeSpentEventReporter(
              DefaultAnalyticsLogger.getInstance(injector), SystemClockMethodAutoProvider.getInstance(injector));
        }
      }
    }
    return instance;
  }

  /**
   * Each get goes through getInstance, so every Lazy made here hands back the same singleton.
   */
  public static Lazy<TimeSpentEventReporter> getLazy(final InjectorLike injector) {
    return ProviderLazy.create(new Provider<TimeSpentEventReporter>() {
      @Override
      public TimeSpentEventReporter get() {
        return getInstance(injector);
      }
    }, injector.getScopeAwareInjector());
  }

  final synchronized void onAppForegrounded() {
    // A second foregrounded call with no background in between restarts the stretch and drops the
    // time since the first call.
    foregroundSinceMs = clock.now();
  }

  final synchronized void onAppBackgrounded() {
    if (foregroundSinceMs < 0) {
      return;
    }
    // Whole seconds, truncated: 2,999 ms gives 2 and anything under 1,000 ms gives 0, which is
    // still reported. The start is cleared first, so a repeated backgrounded call reports nothing.
    long spentMs = clock.now() - foregroundSinceMs;
    foregroundSinceMs = -1;
    analyticsLogger.reportEvent(new HoneyClientEvent("time_spent").addParameter("seconds", spentMs / 1000));
  }

  final synchronized void onTimeChanged() {
    // Outside the foreground nothing is running, so nothing is reset; inside it, the time before
    // the change is dropped instead of being reported.
    if (foregroundSinceMs >= 0) {
      foregroundSinceMs = clock.now();
    }
  }
}
