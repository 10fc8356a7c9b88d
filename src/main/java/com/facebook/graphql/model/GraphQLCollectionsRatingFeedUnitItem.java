/*
 * One item of a collections rating unit, read from JSON: a page to rate, a subtitle and a tracking
 * string, each of which may be null.
 */
package com.facebook.graphql.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

/**
 * One page the viewer is asked to rate in a collections rating unit, with the tracking its events
 * carry.
 */
public class GraphQLCollectionsRatingFeedUnitItem {
  /**
   * The JSON key is profile, but the value is read as a page.
   */
  @JsonProperty("profile")
  @Nullable
  private GraphQLPage profile;
  @JsonProperty("subtitle")
  @Nullable
  private GraphQLTextWithEntities subtitle;
  @JsonProperty("tracking")
  @Nullable
  private String tracking;

  @Nullable
  public GraphQLPage getProfile() {
    return profile;
  }

  @Nullable
  public GraphQLTextWithEntities getSubtitle() {
    return subtitle;
  }

  @Nullable
  public String getTracking() {
    return tracking;
  }
}
