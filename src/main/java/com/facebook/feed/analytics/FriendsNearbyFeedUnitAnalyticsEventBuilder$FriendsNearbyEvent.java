/*
 * Each constant carries the event name given to the HoneyClientEvent that
 * FriendsNearbyFeedUnitAnalyticsEventBuilder builds for it.
 */
package com.facebook.feed.analytics;

/**
 * The client events of the friends nearby and friends locations feed units.
 */
public enum FriendsNearbyFeedUnitAnalyticsEventBuilder$FriendsNearbyEvent {
  FRIENDS_NEARBY_IMPRESSION("friends_nearby_imp"),
  FRIENDS_NEARBY_UPSELL_IMPRESSION("friends_nearby_upsell_imp"),
  NEARBY_FRIENDS_IMPRESSION("nearby_friends_imp"),
  AURA_UPSELL_IMPRESSION("aura_upsell_imp"),
  FRIENDS_LOCATIONS_FEEDSTORY_ITEM_IMPRESSION("friends_locations_feedstory_item_imp");

  /**
   * Read directly by the builder; this, not name(), is the logged event name.
   */
  public final String eventName;

  FriendsNearbyFeedUnitAnalyticsEventBuilder$FriendsNearbyEvent(String eventName) {
    this.eventName = eventName;
  }
}
