/*
 * Gathers a cursor, a node profile and a tag for a PhotoTagsEdge through chained setters, then
 * passes itself to the GraphQLPhotoTagsEdge constructor. Every field may stay null. Nothing here
 * checks that cursor, node and tag are set together.
 */
package com.facebook.graphql.model;

import com.google.common.base.Preconditions;

import javax.annotation.Nullable;

/**
 * Base for the PhotoTagsEdge builder; only its subclass may be made, so each setter returns that subclass.
 */
public class GeneratedGraphQLPhotoTagsEdge$Builder {
  @Nullable public String cursor;
  @Nullable public GraphQLProfile node;
  @Nullable public GraphQLPhotoTag tag;

  public GeneratedGraphQLPhotoTagsEdge$Builder() {
    // Throws IllegalStateException unless this is a GraphQLPhotoTagsEdge$Builder, and the casts in
    // the setters and in build rely on that.
    Preconditions.checkState(this instanceof GraphQLPhotoTagsEdge$Builder);
  }

  public final GraphQLPhotoTagsEdge$Builder setCursor(@Nullable String cursor) {
    this.cursor = cursor;
    return (GraphQLPhotoTagsEdge$Builder) this;
  }

  public final GraphQLPhotoTagsEdge$Builder setNode(@Nullable GraphQLProfile node) {
    this.node = node;
    return (GraphQLPhotoTagsEdge$Builder) this;
  }

  public final GraphQLPhotoTagsEdge$Builder setTag(@Nullable GraphQLPhotoTag tag) {
    this.tag = tag;
    return (GraphQLPhotoTagsEdge$Builder) this;
  }

  public final GraphQLPhotoTagsEdge build() {
    return new GraphQLPhotoTagsEdge((GraphQLPhotoTagsEdge$Builder) this);
  }
}
