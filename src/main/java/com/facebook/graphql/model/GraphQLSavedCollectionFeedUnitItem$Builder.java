/*
 * Copies a saved collection item's action links and tracking, lets the action links be replaced,
 * and writes both into a fresh item on build, leaving the source item untouched.
 */
package com.facebook.graphql.model;

import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

/**
 * Builds a saved collection item from another one with some fields replaced.
 */
public class GraphQLSavedCollectionFeedUnitItem$Builder {
  private ImmutableList<GraphQLStoryActionLink> actionLinks = ImmutableList.of();
  @Nullable private String tracking;

  public static GraphQLSavedCollectionFeedUnitItem$Builder from(GraphQLSavedCollectionFeedUnitItem item) {
    GraphQLSavedCollectionFeedUnitItem$Builder builder = new GraphQLSavedCollectionFeedUnitItem$Builder();
    // Read through the getter, so a null list on the source becomes an empty list here.
    builder.actionLinks = item.getActionLinks();
    builder.tracking = item.getTracking();
    return builder;
  }

  public GraphQLSavedCollectionFeedUnitItem$Builder setActionLinks(
      ImmutableList<GraphQLStoryActionLink> actionLinks) {
    this.actionLinks = actionLinks;
    return this;
  }

  /**
   * Without from or setActionLinks, the item gets the default empty list.
   */
  public GraphQLSavedCollectionFeedUnitItem build() {
    GraphQLSavedCollectionFeedUnitItem item = new GraphQLSavedCollectionFeedUnitItem();
    item.actionLinks = actionLinks;
    item.tracking = tracking;
    return item;
  }
}
