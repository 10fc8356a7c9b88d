/*
 * JSON-filled holder for a saved item's action links and tracking string.
 */
package com.facebook.graphql.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nullable;

/**
 * One saved thing shown in a saved collection unit: its action links (such as save / unsave) and
 * the tracking its events carry.
 */
public class GraphQLSavedCollectionFeedUnitItem {
  @JsonProperty("action_links")
  @Nullable
  List<GraphQLStoryActionLink> actionLinks;
  @JsonProperty("tracking")
  @Nullable
  String tracking;

  /**
   * Returns an empty list when the links were absent; each call makes a new copy, and the copy
   * throws if the list holds a null.
   */
  public ImmutableList<GraphQLStoryActionLink> getActionLinks() {
    return actionLinks == null
        ? ImmutableList.<GraphQLStoryActionLink>of()
        : ImmutableList.copyOf(actionLinks);
  }

  @Nullable
  public String getTracking() {
    return tracking;
  }
}
