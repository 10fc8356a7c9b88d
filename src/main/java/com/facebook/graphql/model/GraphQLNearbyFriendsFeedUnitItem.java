/*
 * Represents one friend entry in a nearby-friends unit, extended with client-only state: a
 * reference back to its unit and two one-way flags, one for seen and one for impression logged.
 * None of the three has a key in the item deserializer's table, and the Parcel constructor leaves
 * them at null and false.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;

import javax.annotation.Nullable;

/**
 * One friend shown in a NearbyFriendsFeedUnit with what the client keeps for it: the unit it is in,
 * whether the viewer saw it and whether its impression was logged.
 */
@JsonDeserialize(using = GraphQLNearbyFriendsFeedUnitItemDeserializer.class)
public class GraphQLNearbyFriendsFeedUnitItem extends GeneratedGraphQLNearbyFriendsFeedUnitItem {
  /**
   * Only setParentFeedUnit assigns this, so it is null until the unit's postprocess runs.
   */
  @JsonIgnore
  @Nullable
  private GraphQLNearbyFriendsFeedUnit feedUnit;
  @JsonIgnore
  private boolean seen;
  @JsonIgnore
  private boolean impressionLogged;

  public GraphQLNearbyFriendsFeedUnitItem() {
    super();
  }

  protected GraphQLNearbyFriendsFeedUnitItem(Parcel parcel) {
    super(parcel);
  }

  /** Set by the unit's postprocess; not parceled. */
  public final void setParentFeedUnit(@Nullable GraphQLNearbyFriendsFeedUnit feedUnit) {
    this.feedUnit = feedUnit;
  }

  @Nullable
  public final GraphQLNearbyFriendsFeedUnit getFeedUnit() {
    return feedUnit;
  }

  public final boolean isSeen() {
    return seen;
  }

  /**
   * No shown method clears this flag, so once set it stays true for this instance; the same holds
   * for markImpressionLogged.
   */
  public final void markSeen() {
    seen = true;
  }

  public final boolean isImpressionLogged() {
    return impressionLogged;
  }

  public final void markImpressionLogged() {
    impressionLogged = true;
  }

  @Nullable
  public final String getTrackingCode() {
    return getTracking();
  }

  /** The item's tracking string as the one element of an array, the form analytics events take. */
  public final ArrayNode getTrackingCodes() {
    // The array always has exactly one element; Jackson stores a null tracking string as a JSON
    // null.
    ArrayNode codes = new ArrayNode(JsonNodeFactory.instance);
    codes.add(getTracking());
    return codes;
  }
}
