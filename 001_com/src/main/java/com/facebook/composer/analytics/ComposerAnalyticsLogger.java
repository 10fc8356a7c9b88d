package com.facebook.composer.analytics;

import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

/**
 * Logs the composer's steps to analytics, each event tagged with the composer session (or, for the
 * composer's start, where it was opened from).
 */
public class ComposerAnalyticsLogger {
  private static final String MODULE = "composer";

  private final AnalyticsLogger analyticsLogger;

  @Inject
  public ComposerAnalyticsLogger(AnalyticsLogger analyticsLogger) {
    this.analyticsLogger = analyticsLogger;
  }

  public static ComposerAnalyticsLogger getInstance(InjectorLike injector) {
    return new ComposerAnalyticsLogger(DefaultAnalyticsLogger.getInstance(injector));
  }

  /**
   * value is the composer session id, except for COMPOSER_TEXT_START where it is the source.
   */
  public final void logEvent(ComposerAnalyticsLogger$Events event, String value) {
    analyticsLogger.logEvent(new HoneyClientEvent(event.eventName)
        .setModule(MODULE)
        .addParameter(event.valueKey, value));
  }

  /** The viewer chose how to publish (contentType: normal, scheduled or draft). */
  public final void logPublishModeSelected(String sessionId, String contentType) {
    ComposerAnalyticsLogger$Events event = ComposerAnalyticsLogger$Events.COMPOSER_PUBLISH_MODE_SELECTED;
    analyticsLogger.logEvent(new HoneyClientEvent(event.eventName)
        .setModule(MODULE)
        .addParameter(event.valueKey, sessionId)
        .addParameter("content_type", contentType));
  }
}
