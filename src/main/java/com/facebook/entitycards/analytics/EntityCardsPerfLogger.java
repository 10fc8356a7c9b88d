/*
 * Takes the start time once in the constructor, so one logger has to be made when the cards open
 * and kept. onCardBound logs only its first call, which a flag checks under the logger's lock.
 */
package com.facebook.entitycards.analytics;

import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.common.time.MonotonicClock;

/**
 * Measures how long entity cards take to show: from the moment the cards were opened to the first
 * card whose content is bound, logged once.
 */
public class EntityCardsPerfLogger {
  private final AnalyticsLogger analyticsLogger;
  private final MonotonicClock clock;
  private final long openedAtMs;
  /**
   * Stays true for the logger's lifetime, so measuring again needs a new logger.
   */
  private boolean firstCardLogged;

  public EntityCardsPerfLogger(AnalyticsLogger analyticsLogger, MonotonicClock clock) {
    this.analyticsLogger = analyticsLogger;
    this.clock = clock;
    this.openedAtMs = clock.now();
  }

  public final synchronized void onCardBound(String entityId) {
    if (firstCardLogged) {
      return;
    }
    firstCardLogged = true;
    // Elapsed time since construction: opened at 500 and first bound at 1700 gives 1200.
    analyticsLogger.reportEvent(new HoneyClientEvent("entity_cards_first_card_bound")
        .setModule("entity_cards")
        .addParameter("entity_id", entityId)
        .addParameter("duration_ms", clock.now() - openedAtMs));
  }
}
