/*
 * Builds a GraphQLStorySaveInfoItem around one nullable node: from copies the node of an existing
 * item, setObject replaces it, and build passes the builder to the model's constructor.
 */
package com.facebook.graphql.model;

import com.google.common.base.Preconditions;

import javax.annotation.Nullable;

/**
 * Base for the StorySaveInfoItem builder; only its subclass may be made, so each setter returns that subclass.
 */
public class GeneratedGraphQLStorySaveInfoItem$Builder {
  @Nullable public GraphQLNode object;

  public GeneratedGraphQLStorySaveInfoItem$Builder() {
    // A direct instance of this base class fails here with IllegalStateException, which keeps the
    // casts to GraphQLStorySaveInfoItem$Builder valid.
    Preconditions.checkState(this instanceof GraphQLStorySaveInfoItem$Builder);
  }

  public static GraphQLStorySaveInfoItem$Builder from(GraphQLStorySaveInfoItem item) {
    GraphQLStorySaveInfoItem$Builder builder = new GraphQLStorySaveInfoItem$Builder();
    // The item must not be null; a null object is copied as null.
    builder.object = item.getObject();
    return builder;
  }

  public final GraphQLStorySaveInfoItem$Builder setObject(@Nullable GraphQLNode object) {
    this.object = object;
    return (GraphQLStorySaveInfoItem$Builder) this;
  }

  public final GraphQLStorySaveInfoItem build() {
    return new GraphQLStorySaveInfoItem((GraphQLStorySaveInfoItem$Builder) this);
  }
}
