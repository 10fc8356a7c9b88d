/*
 * Every event is made by newEvent, which sets the module, the surface fixed at construction and
 * the entity id. logTap adds the tap surface and its target. logEvent names the event after the
 * enum constant.
 */
package com.facebook.entitycards.analytics;

import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.google.common.base.Optional;

import java.util.Locale;

/**
 * Logs what the viewer does on one set of entity cards, each event tagged with the surface the
 * cards were opened from.
 */
public class EntityCardsAnalyticsLogger {
  private static final String MODULE = "entity_cards";

  private final AnalyticsLogger analyticsLogger;
  private final String surface;

  public EntityCardsAnalyticsLogger(AnalyticsLogger analyticsLogger, String surface) {
    this.analyticsLogger = analyticsLogger;
    this.surface = surface;
  }

  /** A tap on a part of the card of the entity, with the tapped target where there is one. */
  public void logTap(
      String entityId,
      EntityCardsAnalytics$TapSurfaces tapSurface,
      Optional<String> targetType,
      Optional<String> targetId) {
    // Absent optionals become null parameters through orNull; the entity id is required here, and
    // Optional.of throws on null.
    analyticsLogger.reportEvent(newEvent("entity_cards_tap", Optional.of(entityId))
        .addParameter("tap_surface", tapSurface.name().toLowerCase(Locale.US))
        .addParameter("target_type", targetType.orNull())
        .addParameter("target_id", targetId.orNull()));
  }

  public void logEvent(EntityCardsAnalytics$Events event, Optional<String> entityId) {
    // ENTITY_CARDS_NAVIGATED_TO_ENTITY, for example, is logged as
    // entity_cards_navigated_to_entity.
    analyticsLogger.reportEvent(newEvent(event.name().toLowerCase(Locale.US), entityId));
  }

  private HoneyClientEvent newEvent(String name, Optional<String> entityId) {
    return new HoneyClientEvent(name)
        .setModule(MODULE)
        .addParameter("surface", surface)
        .addParameter("entity_id", entityId.orNull());
  }
}
