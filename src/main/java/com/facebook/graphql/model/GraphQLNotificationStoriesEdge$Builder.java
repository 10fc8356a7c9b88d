/*
 * Collects a story, its cursor and the local flagged state; build then passes the builder to the
 * edge's protected constructor, which reads the three package-private fields directly.
 */
package com.facebook.graphql.model;

import javax.annotation.Nullable;

/**
 * Builds notification edges: the story, its cursor in the list, and whether it is flagged.
 */
public class GraphQLNotificationStoriesEdge$Builder {
  @Nullable String cursor;
  @Nullable GraphQLStory node;
  /**
   * False unless setFlagged is called.
   */
  boolean isFlagged;

  public final GraphQLNotificationStoriesEdge$Builder setNode(@Nullable GraphQLStory node) {
    this.node = node;
    return this;
  }

  public final GraphQLNotificationStoriesEdge$Builder setCursor(@Nullable String cursor) {
    this.cursor = cursor;
    return this;
  }

  public final GraphQLNotificationStoriesEdge$Builder setFlagged(boolean isFlagged) {
    this.isFlagged = isFlagged;
    return this;
  }

  public final GraphQLNotificationStoriesEdge build() {
    // Each call creates a new edge from the current values, so the builder can be reused.
    return new GraphQLNotificationStoriesEdge(this);
  }
}
