/*
 * Holds one fetch's new story edges and an optional delta part.
 */
package com.facebook.notifications.model;

import com.facebook.graphql.model.GraphQLNotificationStoriesDelta;
import com.facebook.graphql.model.GraphQLNotificationStoriesEdge;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

/**
 * Notification stories as a fetch gives them: the new ones, newest first, and the changes to
 * stories the app already has.
 */
public class NotificationStories {
  public final ImmutableList<GraphQLNotificationStoriesEdge> newStories;
  /**
   * Null when the fetch gave no changes; fetchNotifications always passes null here.
   */
  @Nullable public final DeltaStories deltaStories;

  public NotificationStories(ImmutableList<GraphQLNotificationStoriesEdge> newStories, @Nullable DeltaStories deltaStories) {
    this.newStories = newStories;
    this.deltaStories = deltaStories;
  }

  /** The changed stories (each with its modified edge). */
  public static class DeltaStories {
    /**
     * Nullable as well, so readers check both deltaStories and nodes.
     */
    @Nullable public final ImmutableList<GraphQLNotificationStoriesDelta> nodes;

    public DeltaStories(@Nullable ImmutableList<GraphQLNotificationStoriesDelta> nodes) {
      this.nodes = nodes;
    }
  }
}
