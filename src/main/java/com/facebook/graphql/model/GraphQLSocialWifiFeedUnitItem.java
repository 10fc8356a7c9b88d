/*
 * JSON-filled place item carrying a page profile and a tracking string, which it exposes as feed
 * tracking codes.
 */
package com.facebook.graphql.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;

import javax.annotation.Nullable;

/**
 * One place with free wifi suggested in a social wifi unit, with the tracking its impression logs.
 */
public class GraphQLSocialWifiFeedUnitItem implements FeedTrackable {
  @JsonProperty("profile")
  @Nullable
  private GraphQLPage profile;
  @JsonProperty("tracking")
  @Nullable
  private String tracking;

  @Nullable
  public GraphQLPage getProfile() {
    return profile;
  }

  /** The item's tracking string, as the one entry its events carry. */
  @Override
  public ArrayNode getTrackingCodes() {
    // A new one-element array on each call; a null tracking becomes a JSON null entry rather than
    // an empty array.
    ArrayNode trackingCodes = new ArrayNode(JsonNodeFactory.instance);
    trackingCodes.add(tracking);
    return trackingCodes;
  }
}
