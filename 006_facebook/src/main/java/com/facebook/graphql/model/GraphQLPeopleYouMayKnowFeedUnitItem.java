package com.facebook.graphql.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

/**
 * One person suggested in a people-you-may-know unit, with the tracking its impression logs.
 */
public class GraphQLPeopleYouMayKnowFeedUnitItem {
  @JsonProperty("profile")
  @Nullable
  private GraphQLUser profile;
  @JsonProperty("tracking")
  @Nullable
  private String tracking;
  @JsonIgnore
  private boolean impressionLogged;

  @Nullable
  public GraphQLUser getProfile() {
    return profile;
  }

  /** The tracking string that the item's impression event carries. */
  @Nullable
  public String getTrackingCode() {
    return tracking;
  }

  public boolean isImpressionLogged() {
    return impressionLogged;
  }

  public void markImpressionLogged() {
    impressionLogged = true;
  }
}
