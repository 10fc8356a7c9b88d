/*
 * Sends one analytics event each time the auto-enhance tip closes, carrying how long it was shown.
 * getInstance lazily builds one shared logger around the default analytics logger, while the
 * @Inject constructor lets the injector or a caller supply any other AnalyticsLogger.
 */
package com.facebook.photos.creativeediting;

import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Logs the creative editing (photo enhancing) events of the composer, e.g. how long the tip about
 * auto-enhancing photos stayed on screen.
 */
@Singleton
public class CreativeEditingLogger {
  private static volatile CreativeEditingLogger instance;
  private final AnalyticsLogger analyticsLogger;

  public static CreativeEditingLogger getInstance(InjectorLike injector) {
    // The volatile field lets most calls skip the lock, and the second null check under the lock
    // stops two threads that both saw null from each building a logger.
    if (instance == null) {
      synchronized (CreativeEditingLogger.class) {
        if (instance == null) {
          instance = new CreativeEditingLogger(DefaultAnalyticsLogger.getInstance(injector));
        }
      }
    }
    return instance;
  }

  @Inject
  public CreativeEditingLogger(AnalyticsLogger analyticsLogger) {
    this.analyticsLogger = analyticsLogger;
  }

  /** The auto-enhance tip was closed after durationMs on screen. */
  public final void logTipShownDuration(long durationMs) {
    analyticsLogger.reportEvent(new HoneyClientEvent("creative_editing_auto_enhance_tip")
        .addParameter("shown_duration_ms", durationMs));
  }
}
