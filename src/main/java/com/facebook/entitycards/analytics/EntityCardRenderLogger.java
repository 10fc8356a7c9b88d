/*
 * Keeps one start time per span in an EnumMap. markSpanStart records it, and each outcome method
 * removes it and logs one event with the elapsed time, so each start is logged at most once. Both
 * methods that touch the map synchronize on this logger, so starts and ends may come from
 * different threads.
 */
package com.facebook.entitycards.analytics;

import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.common.time.MonotonicClock;

import java.util.EnumMap;
import java.util.Locale;

/**
 * Times the steps of rendering one entity card: a span runs from markSpanStart until it is marked
 * a success, a failure or cancelled, and then is logged with its outcome and duration. A span that
 * was never started is not logged.
 */
public class EntityCardRenderLogger {
  private final AnalyticsLogger analyticsLogger;
  private final MonotonicClock clock;
  private final String entityId;
  /**
   * At most one start per span; a second start before an end overwrites the first, so the duration
   * counts from the later one.
   */
  private final EnumMap<EntityCardsSequenceLogger$Span, Long> startTimes =
      new EnumMap<EntityCardsSequenceLogger$Span, Long>(EntityCardsSequenceLogger$Span.class);

  public EntityCardRenderLogger(AnalyticsLogger analyticsLogger, MonotonicClock clock, String entityId) {
    this.analyticsLogger = analyticsLogger;
    this.clock = clock;
    this.entityId = entityId;
  }

  public final synchronized void markSpanStart(EntityCardsSequenceLogger$Span span) {
    startTimes.put(span, clock.now());
  }

  public final void markSpanSuccess(EntityCardsSequenceLogger$Span span) {
    endSpan(span, "success");
  }

  public final void markSpanFailure(EntityCardsSequenceLogger$Span span) {
    endSpan(span, "failure");
  }

  public final void markSpanCancel(EntityCardsSequenceLogger$Span span) {
    endSpan(span, "cancel");
  }

  private synchronized void endSpan(EntityCardsSequenceLogger$Span span, String outcome) {
    // Removed rather than read, so a second end for the same start logs nothing.
    Long startTime = startTimes.remove(span);
    if (startTime == null) {
      return;
    }
    // A start at 1000 and an end at 1250 log 250; Locale.US keeps the lowercased span name, such
    // as profile_picture_download, the same on every device.
    analyticsLogger.reportEvent(new HoneyClientEvent("entity_card_render_span")
        .setModule("entity_cards")
        .addParameter("entity_id", entityId)
        .addParameter("span", span.name().toLowerCase(Locale.US))
        .addParameter("outcome", outcome)
        .addParameter("duration_ms", clock.now() - startTime));
  }
}
