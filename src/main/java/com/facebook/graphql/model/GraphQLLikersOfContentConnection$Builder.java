/*
 * Mutable holder for a likers connection's three values. The likers and pageInfo values are set
 * directly on the public fields, and build hands the builder itself to the model's constructor,
 * which reads them out.
 */
package com.facebook.graphql.model;

import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

/**
 * Builds liker connections: the total count, the likers loaded and the page they form.
 */
public class GraphQLLikersOfContentConnection$Builder {
  public int count;
  @Nullable public ImmutableList<GraphQLActor> likers;
  @Nullable public GraphQLPageInfo pageInfo;

  public final GraphQLLikersOfContentConnection$Builder setCount(int count) {
    this.count = count;
    return this;
  }

  public final GraphQLLikersOfContentConnection build() {
    return new GraphQLLikersOfContentConnection(this);
  }
}
