/*
 * Ties each picker action to the event name that MinutiaeAnalyticsLogger.logAction reports it
 * under; getEventName returns that fixed string.
 */
package com.facebook.composer.minutiae.analytics;

/**
 * What the user did with the minutiae tag picker: saw it, or left it with back.
 */
public enum MinutiaeAnalyticsLogger$Action {
  SEEN("minutiae_tag_picker_seen"),
  HIT_BACK("minutiae_tag_picker_hit_back");

  private final String eventName;

  MinutiaeAnalyticsLogger$Action(String eventName) {
    this.eventName = eventName;
  }

  public final String getEventName() {
    return eventName;
  }
}
