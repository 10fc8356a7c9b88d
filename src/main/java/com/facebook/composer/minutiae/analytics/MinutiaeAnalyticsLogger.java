/*
 * Reports one event per picker action, named after the action, with the caller's logging data and
 * an optional composer session id, under the "composer" module.
 */
package com.facebook.composer.minutiae.analytics;

import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.inject.InjectorLike;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Logs the minutiae tag picker's screen actions with the logging data the picker was opened with
 * and the composer session it belongs to.
 */
public class MinutiaeAnalyticsLogger {
  private static final String MODULE = "composer";

  private final AnalyticsLogger analyticsLogger;

  @Inject
  public MinutiaeAnalyticsLogger(AnalyticsLogger analyticsLogger) {
    this.analyticsLogger = analyticsLogger;
  }

  public static MinutiaeAnalyticsLogger getInstance(InjectorLike injector) {
    // Each call builds a new logger. Unlike ActivityPickerAnalyticsLogger it keeps no singleton
    // and no session state, so every value comes in through logAction.
    return new MinutiaeAnalyticsLogger(DefaultAnalyticsLogger.getInstance(injector));
  }

  public final void logAction(
      MinutiaeAnalyticsLogger$Action action, String loggingData, @Nullable String composerSessionId) {
    analyticsLogger.reportEvent(new HoneyClientEvent(action.getEventName())
        .addParameter("logging_data", loggingData)
        .addParameter("composer_session_id", composerSessionId)
        .setModule(MODULE));
  }
}
