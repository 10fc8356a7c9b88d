/*
 * Holds one suggested page as filled by Jackson from five JSON keys, along with a flag that is
 * never serialized and records whether its impression has been logged. Every field but the flag
 * may be null.
 */
package com.facebook.graphql.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;

import javax.annotation.Nullable;

/**
 * One page suggested in a pages-you-may-like unit, with why it is suggested and the tracking its
 * impression logs.
 */
public class GraphQLPagesYouMayLikeFeedUnitItem implements SuggestedPageUnitItemViewModel {
  @JsonProperty("profile")
  @Nullable
  private GraphQLPage profile;
  @JsonProperty("social_context")
  @Nullable
  private GraphQLTextWithEntities socialContext;
  @JsonProperty("hideable_token")
  @Nullable
  private String hideableToken;
  @JsonProperty("sponsored_data")
  @Nullable
  private GraphQLSponsoredData sponsoredData;
  @JsonProperty("tracking")
  @Nullable
  private String tracking;
  /**
   * Not read from or written to JSON. It starts false for each instance and is set only by
   * markImpressionLogged.
   */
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

  @Override
  @Nullable
  public GraphQLSponsoredData getSponsoredData() {
    return sponsoredData;
  }

  /** The item's tracking string, as the one entry its events carry. */
  @Override
  public ArrayNode getTrackingCodes() {
    // Builds a new one-element array on every call, so callers can change it freely. Jackson
    // stores a null tracking string as a JSON null entry, so the array always has exactly one
    // element.
    ArrayNode trackingCodes = new ArrayNode(JsonNodeFactory.instance);
    trackingCodes.add(tracking);
    return trackingCodes;
  }

  /** The tracking string that the item's impression event carries. */
  @Nullable
  public String getTrackingCode() {
    return tracking;
  }

  public boolean isImpressionLogged() {
    return impressionLogged;
  }

  /**
   * This is one-way: nothing here sets the flag back to false, so a logged item stays logged.
   */
  public void markImpressionLogged() {
    impressionLogged = true;
  }
}
