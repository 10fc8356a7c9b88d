/*
 * The reporters in these files all call reportEvent with a HoneyClientEvent they build on the
 * spot.
 */
package com.facebook.analytics.logger;

import com.facebook.analytics.HoneyAnalyticsEvent;

/**
 * Takes analytics events for logging.
 */
public interface AnalyticsLogger {
  void reportEvent(HoneyAnalyticsEvent event);

  void logEvent(HoneyAnalyticsEvent event);
}
