/*
 * Collects an optional list of tagged actors and builds a new connection from it. setNodes returns
 * the builder for chaining, and build may be called repeatedly, with every result sharing the same
 * immutable list.
 */
package com.facebook.graphql.model;

import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

/**
 * Builds the connection of the people tagged as with the author.
 */
public class GraphQLWithTagsConnection$Builder {
  @Nullable ImmutableList<GraphQLActor> nodes;

  public final GraphQLWithTagsConnection$Builder setNodes(@Nullable ImmutableList<GraphQLActor> nodes) {
    this.nodes = nodes;
    return this;
  }

  public final GraphQLWithTagsConnection build() {
    return new GraphQLWithTagsConnection(this);
  }
}
