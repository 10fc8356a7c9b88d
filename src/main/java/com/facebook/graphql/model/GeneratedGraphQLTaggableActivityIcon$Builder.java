/*
 * Gathers the id and image of a TaggableActivityIcon and builds it; setters return the concrete
 * builder type so calls can be chained. An icon built from it starts with image_large and
 * all_terms null, since only id and image are carried.
 */
package com.facebook.graphql.model;

import com.google.common.base.Preconditions;

import javax.annotation.Nullable;

/**
 * Base for the TaggableActivityIcon builder; only its subclass may be made, so each setter returns that subclass.
 */
public class GeneratedGraphQLTaggableActivityIcon$Builder {
  @Nullable public String id;
  @Nullable public GraphQLImage image;

  public GeneratedGraphQLTaggableActivityIcon$Builder() {
    // Throws IllegalStateException unless this is a GraphQLTaggableActivityIcon$Builder, which
    // guarantees the casts in the setters and build succeed.
    Preconditions.checkState(this instanceof GraphQLTaggableActivityIcon$Builder);
  }

  public final GraphQLTaggableActivityIcon$Builder setId(@Nullable String id) {
    this.id = id;
    return (GraphQLTaggableActivityIcon$Builder) this;
  }

  public final GraphQLTaggableActivityIcon$Builder setImage(@Nullable GraphQLImage image) {
    // Stores the reference without copying it, so build hands this same GraphQLImage to the icon.
    this.image = image;
    return (GraphQLTaggableActivityIcon$Builder) this;
  }

  public final GraphQLTaggableActivityIcon build() {
    return new GraphQLTaggableActivityIcon((GraphQLTaggableActivityIcon$Builder) this);
  }
}
