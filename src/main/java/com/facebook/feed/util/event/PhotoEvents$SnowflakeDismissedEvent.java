/*
 * Carries one final unit id, which the constructor stores as given without a null check.
 */
package com.facebook.feed.util.event;

/**
 * The full screen photo view (snowflake) was closed; the id is of the feed unit it was showing.
 */
public class PhotoEvents$SnowflakeDismissedEvent extends FeedEvent {
  public final String unitId;

  public PhotoEvents$SnowflakeDismissedEvent(String unitId) {
    this.unitId = unitId;
  }
}
