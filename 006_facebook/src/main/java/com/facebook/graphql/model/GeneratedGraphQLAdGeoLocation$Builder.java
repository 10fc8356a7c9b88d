package com.facebook.graphql.model;

import com.google.common.base.Preconditions;

import javax.annotation.Nullable;

/**
 * Base for the AdGeoLocation builder; only its subclass may be made, so each setter returns that subclass.
 */
public class GeneratedGraphQLAdGeoLocation$Builder {
  @Nullable public String key;
  @Nullable public String name;

  public GeneratedGraphQLAdGeoLocation$Builder() {
    Preconditions.checkState(this instanceof GraphQLAdGeoLocation$Builder);
  }

  public final GraphQLAdGeoLocation$Builder setKey(@Nullable String key) {
    this.key = key;
    return (GraphQLAdGeoLocation$Builder) this;
  }

  public final GraphQLAdGeoLocation$Builder setName(@Nullable String name) {
    this.name = name;
    return (GraphQLAdGeoLocation$Builder) this;
  }

  public final GraphQLAdGeoLocation build() {
    return new GraphQLAdGeoLocation((GraphQLAdGeoLocation$Builder) this);
  }
}
