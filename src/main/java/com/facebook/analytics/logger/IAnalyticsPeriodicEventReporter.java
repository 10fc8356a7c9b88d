/*
 * Contract for an event reported on a fixed interval: the implementer gives the interval, an
 * on/off switch and a name, and builds each report's event.
 */
package com.facebook.analytics.logger;

import com.facebook.analytics.HoneyAnalyticsEvent;

/**
 * A source of an analytics event that is reported periodically, e.g. a set of counters.
 */
public interface IAnalyticsPeriodicEventReporter {
  /** How often the event is reported. */
  long getReportIntervalMs();

  boolean isReportingEnabled();

  /** The name under which the event is reported. */
  String getCounterName();

  /** The event to report now; sequence numbers the reports within the session. */
  HoneyAnalyticsEvent createEvent(long sequence, String session);
}
