/*
 * Each getInstance call creates a new, stateless builder. Both buildEvent overloads start from
 * buildEventWithoutTracking, which names the event after the constant's eventName. The overloads
 * differ only in whether tracking comes as a JSON node or as a string.
 */
package com.facebook.feed.analytics;

import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.inject.InjectorLike;
import com.fasterxml.jackson.databind.JsonNode;

import javax.annotation.Nullable;

/**
 * Builds the client events of the friends nearby units; each carries the item's tracking under
 * "tracking" when it has one.
 */
public class FriendsNearbyFeedUnitAnalyticsEventBuilder {

  public static FriendsNearbyFeedUnitAnalyticsEventBuilder getInstance(InjectorLike injector) {
    return createInstance(injector);
  }

  private static FriendsNearbyFeedUnitAnalyticsEventBuilder createInstance(InjectorLike injector) {
    return new FriendsNearbyFeedUnitAnalyticsEventBuilder();
  }

  /**
   * A call that passes a bare null literal for tracking is ambiguous between the two overloads and
   * needs a cast.
   */
  public final HoneyClientEvent buildEvent(
      FriendsNearbyFeedUnitAnalyticsEventBuilder$FriendsNearbyEvent event,
      @Nullable JsonNode trackingCodes) {
    return buildEventWithoutTracking(event).addParameter("tracking", trackingCodes);
  }

  public final HoneyClientEvent buildEvent(
      FriendsNearbyFeedUnitAnalyticsEventBuilder$FriendsNearbyEvent event,
      @Nullable String tracking) {
    // The string goes under the same "tracking" key as the JSON node in the other overload.
    return buildEventWithoutTracking(event).addParameter("tracking", tracking);
  }

  public final HoneyClientEvent buildEventWithoutTracking(
      FriendsNearbyFeedUnitAnalyticsEventBuilder$FriendsNearbyEvent event) {
    return new HoneyClientEvent(event.eventName);
  }
}
