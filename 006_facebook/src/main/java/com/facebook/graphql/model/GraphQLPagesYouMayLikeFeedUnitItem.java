package com.facebook.graphql.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

/**
 * One page suggested in a pages-you-may-like unit, with why it is suggested and the tracking its
 * impression logs.
 */
public class GraphQLPagesYouMayLikeFeedUnitItem {
  @JsonProperty("profile")
  @Nullable
  private GraphQLPage profile;
  @JsonProperty("social_context")
  @Nullable
  private GraphQLTextWithEntities socialContext;
  @JsonProperty("hideable_token")
  @Nullable
  private String hideableToken;
  @JsonProperty("tracking")
  @Nullable
  private String tracking;
  @JsonIgnore
  private boolean impressionLogged;

  @Nullable
  public GraphQLPage getProfile() {
    return profile;
  }

  @Nullable
  public GraphQLTextWithEntities getSocialContext() {
    return socialContext;
  }

  @Nullable
  public String getHideableToken() {
    return hideableToken;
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
