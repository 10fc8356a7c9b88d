/*
 * Turns each user-active signal into an event carrying the current second from the injected clock,
 * and skips signals in a second that was already reported. One instance serves the process, and
 * getLazy wraps that same instance in a Lazy.
 */
package com.facebook.analytics.immediateactiveseconds;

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
 * Reports a second in which the user became active in the app right away, rather than in the
 * batched time-spent report; at most one event is sent for each second.
 */
@Singleton
public class ImmediateActiveSecondReporter {
  private static volatile ImmediateActiveSecondReporter instance;

  private final AnalyticsLogger analyticsLogger;
  private final Clock clock;
  /**
   * Starts at -1 so the first signal is reported for any non-negative second.
   */
  private long lastReportedSecond = -1;

  @Inject
  public ImmediateActiveSecondReporter(AnalyticsLogger analyticsLogger, Clock clock) {
    this.analyticsLogger = analyticsLogger;
    this.clock = clock;
  }

  public static ImmediateActiveSecondReporter getInstance(InjectorLike injector) {
    if (instance == null) {
      synchronized (ImmediateActiveSecondReporter.class) {
        if (instance == null) {
          instance = new ImmediateActiveSecondReporter(
              DefaultAnalyticsLogger.getInstance(injector), SystemClockMethodAutoProvider.getInstance(injector));
        }
      }
    }
    return instance;
  }

  public static Lazy<ImmediateActiveSecondReporter> getLazy(final InjectorLike injector) {
    return ProviderLazy.create(new Provider<ImmediateActiveSecondReporter>() {
      @Override
      public ImmediateActiveSecondReporter get() {
        return getInstance(injector);
      }
    }, injector.getScopeAwareInjector());
  }

  final void onUserActive() {
    // Integer division: 12,345,678 gives 12345, and 12,345,999 also gives 12345, so the second
    // call is skipped.
    long second = clock.now() / 1000;
    // Checking and storing under the lock stops two threads in the same second from both
    // reporting; the event itself is sent outside the lock.
    synchronized (this) {
      // Only equality is tested, so a clock that steps back to an earlier second reports that
      // second again.
      if (second == lastReportedSecond) {
        return;
      }
      lastReportedSecond = second;
    }
    analyticsLogger.reportEvent(new HoneyClientEvent("immediate_active_second").addParameter("second", second));
  }
}
