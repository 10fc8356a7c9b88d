/*
 * Collects an id and a name, either of which may stay null, and build turns them into a
 * GraphQLAdsInterest through the model's builder constructor. checkState throws
 * IllegalStateException unless this is the GraphQLAdsInterest$Builder subclass, so the casts in
 * the setters and in build always hold.
 */
package com.facebook.graphql.model;

import com.google.common.base.Preconditions;

import javax.annotation.Nullable;

/**
 * Base for the AdsInterest builder; only its subclass may be made, so each setter returns that subclass.
 */
public class GeneratedGraphQLAdsInterest$Builder {
  @Nullable public String id;
  @Nullable public String name;

  public GeneratedGraphQLAdsInterest$Builder() {
    Preconditions.checkState(this instanceof GraphQLAdsInterest$Builder);
  }

  public final GraphQLAdsInterest$Builder setId(@Nullable String id) {
    this.id = id;
    return (GraphQLAdsInterest$Builder) this;
  }

  public final GraphQLAdsInterest$Builder setName(@Nullable String name) {
    this.name = name;
    return (GraphQLAdsInterest$Builder) this;
  }

  public final GraphQLAdsInterest build() {
    return new GraphQLAdsInterest((GraphQLAdsInterest$Builder) this);
  }
}
