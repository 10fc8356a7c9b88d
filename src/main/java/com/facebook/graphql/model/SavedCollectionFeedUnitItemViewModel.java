/*
 * Holds the action links and tracking of one saved item for display, plus a flag recording whether
 * its impression was logged; the flag starts false and this class only ever sets it to true.
 */
package com.facebook.graphql.model;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

/**
 * What a card of a saved collection unit shows of its item: the action links, and the tracking its
 * impression logs once.
 */
public class SavedCollectionFeedUnitItemViewModel implements FeedTrackable {
  final ImmutableList<GraphQLStoryActionLink> actionLinks;
  @Nullable final String tracking;
  private boolean impressionLogged;

  public SavedCollectionFeedUnitItemViewModel(GraphQLSavedCollectionFeedUnitItem item) {
    this(item.getActionLinks(), item.getTracking());
  }

  /**
   * Package-private so the builder can make a card from raw values without an item.
   */
  SavedCollectionFeedUnitItemViewModel(
      ImmutableList<GraphQLStoryActionLink> actionLinks, @Nullable String tracking) {
    this.actionLinks = actionLinks;
    this.tracking = tracking;
  }

  public ImmutableList<GraphQLStoryActionLink> getActionLinks() {
    return actionLinks;
  }

  /** The item's tracking string, as the one entry its events carry. */
  @Override
  public ArrayNode getTrackingCodes() {
    // Built anew on each call with tracking as its one entry, so a caller's changes do not reach
    // later calls.
    ArrayNode trackingCodes = new ArrayNode(JsonNodeFactory.instance);
    trackingCodes.add(tracking);
    return trackingCodes;
  }

  public boolean isImpressionLogged() {
    return impressionLogged;
  }

  public void markImpressionLogged() {
    impressionLogged = true;
  }
}
