/*
 * Builds the "vpv" and "vpv_duration" events and passes each straight to the analytics logger. The
 * helper keeps no state besides that logger, so the two calls can come in any order and any number
 * of times.
 */
package com.facebook.feed.analytics.vpvlogging;

import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.inject.InjectorLike;
import com.fasterxml.jackson.databind.JsonNode;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Logs viewport views (VPV): that a unit came into view, and how long it stayed there.
 */
public class VpvEventHelper {
  private final AnalyticsLogger analyticsLogger;

  /**
   * Each call builds a new helper, because nothing here caches the instance.
   */
  public static VpvEventHelper getInstance(InjectorLike injector) {
    return createInstance(injector);
  }

  private static VpvEventHelper createInstance(InjectorLike injector) {
    return new VpvEventHelper(DefaultAnalyticsLogger.getInstance(injector));
  }

  @Inject
  public VpvEventHelper(AnalyticsLogger analyticsLogger) {
    this.analyticsLogger = analyticsLogger;
  }

  /** The unit with these tracking codes came into view; position is its place in the feed. */
  public final void logViewportImpression(@Nullable JsonNode trackingCodes, long position) {
    // A null trackingCodes is passed to addParameter unchanged, so the event is still reported
    // when a unit has no tracking codes.
    analyticsLogger.reportEvent(new HoneyClientEvent("vpv")
        .addParameter("tracking", trackingCodes)
        .addParameter("position", position));
  }

  /** The unit with these tracking codes stayed in view for durationMs, in the given module. */
  public final void logViewportDuration(
      @Nullable JsonNode trackingCodes, long durationMs, @Nullable AnalyticsTag module) {
    // The module tag may be null, and it is set on the event without a check.
    analyticsLogger.reportEvent(new HoneyClientEvent("vpv_duration")
        .setAnalyticsTag(module)
        .addParameter("tracking", trackingCodes)
        .addParameter("duration_ms", durationMs));
  }
}
