/*
 * Holds one upsell item's profile and raw tracking string, both read from JSON, and serves that
 * string as a lazily built array through the FeedTrackable contract.
 */
package com.facebook.graphql.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;

import javax.annotation.Nullable;

/**
 * One carrier promotion in a zero-rating upsell unit, with the tracking its impression logs.
 */
public class GraphQLMobileZeroUpsellFeedUnitItem implements FeedTrackable {
  @JsonProperty("profile")
  @Nullable
  private GraphQLCarrierUpsellPromotion profile;
  @JsonProperty("tracking")
  @Nullable
  private String tracking;
  /**
   * Ignored by JSON binding; it is built from tracking the first time getTrackingCodes is called.
   */
  @JsonIgnore
  @Nullable
  private ArrayNode trackingCodes;

  @Nullable
  public GraphQLCarrierUpsellPromotion getProfile() {
    return profile;
  }

  /** The item's tracking value as the one element of an array, the form analytics events take. */
  @Override
  public ArrayNode getTrackingCodes() {
    // Built once and then cached, so every call returns the same array; a null tracking value
    // gives an empty array, never null.
    if (trackingCodes == null) {
      trackingCodes = new ArrayNode(JsonNodeFactory.instance);
      if (tracking != null) {
        trackingCodes.add(tracking);
      }
    }
    return trackingCodes;
  }
}
