/*
 * Wraps one GraphQLFriendLocationFeedUnitItem for an item list. Its tracking codes come from that
 * item, its sponsored impression is always NONE, and a one-way flag records the impression.
 */
package com.facebook.graphql.model;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;

/**
 * The card of one friend in a friends-locations unit: the friend's item, whose tracking string the
 * card's events carry. Friends' locations are never sponsored.
 */
public class FriendsLocationsFeedUnitItemViewModel implements ItemListFeedUnitItemViewModel {
  private final GraphQLFriendLocationFeedUnitItem item;
  // Whether the card's impression went to analytics; the unit keeps its view models, so this lasts.
  private boolean impressionLogged;

  public FriendsLocationsFeedUnitItemViewModel(GraphQLFriendLocationFeedUnitItem item) {
    this.item = item;
  }

  public GraphQLFriendLocationFeedUnitItem getItem() {
    return item;
  }

  @Override
  public ArrayNode getTrackingCodes() {
    // Builds a new one-element array on every call holding the item's tracking string; for
    // example, tracking "t1" gives ["t1"].
    ArrayNode codes = new ArrayNode(JsonNodeFactory.instance);
    codes.add(item.getTracking());
    return codes;
  }

  @Override
  public SponsoredImpression getSponsoredImpression() {
    return SponsoredImpression.NONE;
  }

  public final boolean isImpressionLogged() {
    return impressionLogged;
  }

  /**
   * The flag only ever moves to true, so isImpressionLogged stays true for the life of this
   * object.
   */
  public final void markImpressionLogged() {
    impressionLogged = true;
  }
}
