/*
 * One celebration item read from JSON, holding a profile and a tracking string; it exposes the
 * tracking string as an array of codes built lazily and cached.
 */
package com.facebook.graphql.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;

import javax.annotation.Nullable;

/**
 * One friend's celebration in a celebrations unit, with the tracking its impression logs.
 */
public class GraphQLCelebrationsFeedUnitItem implements FeedTrackable {
  @JsonProperty("profile")
  @Nullable
  private GraphQLProfile profile;
  @JsonProperty("tracking")
  @Nullable
  private String tracking;
  /**
   * Ignored by JSON and filled on the first call to getTrackingCodes.
   */
  @JsonIgnore
  @Nullable
  private ArrayNode trackingCodes;

  @Nullable
  public GraphQLProfile getProfile() {
    return profile;
  }

  /** The item's tracking value as the one element of an array, the form analytics events take. */
  @Override
  public ArrayNode getTrackingCodes() {
    // Built once; later calls return the same array, so changes made to it by callers are seen by
    // later callers.
    if (trackingCodes == null) {
      trackingCodes = new ArrayNode(JsonNodeFactory.instance);
      // With null tracking the result is an empty array rather than null.
      if (tracking != null) {
        trackingCodes.add(tracking);
      }
    }
    return trackingCodes;
  }
}
