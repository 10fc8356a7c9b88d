/*
 * Collects the node list for a GraphQLInlineActivitiesConnection. build passes this builder to the
 * model's constructor, which keeps the list by reference.
 */
package com.facebook.graphql.model;

import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

/**
 * Builds the connection of the activities shown inline with a story.
 */
public class GraphQLInlineActivitiesConnection$Builder {
  @Nullable ImmutableList<GraphQLInlineActivity> nodes;

  /**
   * Null is allowed and leaves the built model without nodes.
   */
  public final GraphQLInlineActivitiesConnection$Builder setNodes(@Nullable ImmutableList<GraphQLInlineActivity> nodes) {
    this.nodes = nodes;
    return this;
  }

  public final GraphQLInlineActivitiesConnection build() {
    return new GraphQLInlineActivitiesConnection(this);
  }
}
