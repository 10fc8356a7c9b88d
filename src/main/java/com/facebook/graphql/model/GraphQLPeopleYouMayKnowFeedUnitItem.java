/*
 * Holds one suggested user and its tracking string as filled by Jackson, together with a flag,
 * kept out of JSON, that marks whether the impression has been logged.
 */
package com.facebook.graphql.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

/**
 * One person suggested in a people-you-may-know unit, with the tracking its impression logs.
 */
public class GraphQLPeopleYouMayKnowFeedUnitItem implements PeopleYouMayKnowFeedUnitItem {
  @JsonProperty("profile")
  @Nullable
  private GraphQLUser profile;
  @JsonProperty("tracking")
  @Nullable
  private String tracking;
  /**
   * Starts false for each instance and is set only by markImpressionLogged.
   */
  @JsonIgnore
  private boolean impressionLogged;

  @Nullable
  public GraphQLUser getProfile() {
    return profile;
  }

  /** The tracking string that the item's impression event carries. */
  @Override
  @Nullable
  public String getTrackingCode() {
    return tracking;
  }

  @Override
  public boolean isImpressionLogged() {
    return impressionLogged;
  }

  @Override
  public void markImpressionLogged() {
    // This is one-way: no method here clears the flag.
    impressionLogged = true;
  }
}
