/*
 * Gathers an edit-history connection's count and node list through chained setters, then build()
 * passes the builder itself to the GraphQLEditHistoryConnection constructor.
 */
package com.facebook.graphql.model;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

/**
 * Base for the EditHistoryConnection builder; only its subclass may be made, so each setter returns that subclass.
 */
public class GeneratedGraphQLEditHistoryConnection$Builder {
  /**
   * A primitive, so an unset count is 0, not null.
   */
  public int count;
  @Nullable public ImmutableList<GraphQLEditAction> nodes;

  public GeneratedGraphQLEditHistoryConnection$Builder() {
    // Throws IllegalStateException unless this object is a GraphQLEditHistoryConnection$Builder,
    // which keeps the casts in the setters and build() from failing.
    Preconditions.checkState(this instanceof GraphQLEditHistoryConnection$Builder);
  }

  public final GraphQLEditHistoryConnection$Builder setCount(int count) {
    this.count = count;
    return (GraphQLEditHistoryConnection$Builder) this;
  }

  public final GraphQLEditHistoryConnection$Builder setNodes(@Nullable ImmutableList<GraphQLEditAction> nodes) {
    this.nodes = nodes;
    return (GraphQLEditHistoryConnection$Builder) this;
  }

  public final GraphQLEditHistoryConnection build() {
    return new GraphQLEditHistoryConnection((GraphQLEditHistoryConnection$Builder) this);
  }
}
