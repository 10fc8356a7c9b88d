/*
 * Counts the prefilled tags the viewer removes and reports that count with a surface name as one
 * prefilled_tags_session event, then clears it. The count lives in the singleton, so removals from
 * every caller add up until the next log call.
 */
package com.facebook.photos.base.analytics;

import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Logs how prefilled tags (tags put on recognised faces) fare in a tagging session: how many the
 * viewer removed, reported with the session's end.
 */
@Singleton
public class PreFilledTagLogger {
  private static volatile PreFilledTagLogger instance;
  private final AnalyticsLogger analyticsLogger;
  /**
   * Removals since the last log call. Both methods hold the instance lock, so no removal can land
   * between the report and the reset.
   */
  private int removedCount;

  public static PreFilledTagLogger getInstance(InjectorLike injector) {
    if (instance == null) {
      synchronized (PreFilledTagLogger.class) {
        if (instance == null) {
          instance = new PreFilledTagLogger(DefaultAnalyticsLogger.getInstance(injector));
        }
      }
    }
    return instance;
  }

  @Inject
  public PreFilledTagLogger(AnalyticsLogger analyticsLogger) {
    this.analyticsLogger = analyticsLogger;
  }

  public final synchronized void logPrefilledTagRemoved() {
    removedCount++;
  }

  /** Ends the session, named by where it ran, and starts counting afresh. */
  public final synchronized void log(String surface) {
    analyticsLogger.reportEvent(new HoneyClientEvent("prefilled_tags_session")
        .addParameter("surface", surface)
        .addParameter("removed_count", removedCount));
    // Example: three removals and then log(surface) report removed_count 3; a log right after that
    // reports 0.
    removedCount = 0;
  }
}
