/*
 * Mutable builder for a comments connection; build passes it to the connection constructor, which
 * copies its three public fields.
 */
package com.facebook.graphql.model;

import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

/**
 * Builds comment connections: the total count, the loaded comments and the page they form.
 */
public class GraphQLCommentsConnection$Builder {
  /**
   * Public because the connection constructor reads the fields directly.
   */
  public int count;
  @Nullable public ImmutableList<GraphQLComment> nodes;
  @Nullable public GraphQLPageInfo pageInfo;

  public final GraphQLCommentsConnection$Builder setCount(int count) {
    this.count = count;
    return this;
  }

  /**
   * Stored as given, not copied, so the built connection shares this list.
   */
  public final GraphQLCommentsConnection$Builder setNodes(@Nullable ImmutableList<GraphQLComment> nodes) {
    this.nodes = nodes;
    return this;
  }

  public final GraphQLCommentsConnection$Builder setPageInfo(@Nullable GraphQLPageInfo pageInfo) {
    this.pageInfo = pageInfo;
    return this;
  }

  /**
   * Each call makes a new connection, and the connections share the same nodes list and page info.
   */
  public final GraphQLCommentsConnection build() {
    return new GraphQLCommentsConnection(this);
  }
}
