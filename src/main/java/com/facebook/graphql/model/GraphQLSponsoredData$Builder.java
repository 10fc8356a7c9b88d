/*
 * Collects an optional user and hands itself to the sponsored data constructor, which reads the
 * user field from it.
 */
package com.facebook.graphql.model;

import javax.annotation.Nullable;

/**
 * Builds the sponsored data of a story.
 */
public class GraphQLSponsoredData$Builder {
  @Nullable GraphQLUser user;

  public final GraphQLSponsoredData$Builder setUser(@Nullable GraphQLUser user) {
    this.user = user;
    return this;
  }

  public final GraphQLSponsoredData build() {
    return new GraphQLSponsoredData(this);
  }
}
