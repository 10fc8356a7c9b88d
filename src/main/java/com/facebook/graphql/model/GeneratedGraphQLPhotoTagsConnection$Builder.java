/*
 * Collects the edge and node lists for a PhotoTagsConnection and passes itself to the model's
 * constructor, which keeps both list references. The two lists are set separately. Nothing here
 * checks that edges and nodes agree in length or content, and either may be left null, which the
 * model's getters turn into an empty list.
 */
package com.facebook.graphql.model;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

/**
 * Base for the PhotoTagsConnection builder; only its subclass may be made, so each setter returns that subclass.
 */
public class GeneratedGraphQLPhotoTagsConnection$Builder {
  @Nullable public ImmutableList<GraphQLPhotoTagsEdge> edges;
  @Nullable public ImmutableList<GraphQLPhotoTag> nodes;

  public GeneratedGraphQLPhotoTagsConnection$Builder() {
    Preconditions.checkState(this instanceof GraphQLPhotoTagsConnection$Builder);
  }

  public final GraphQLPhotoTagsConnection$Builder setEdges(@Nullable ImmutableList<GraphQLPhotoTagsEdge> edges) {
    this.edges = edges;
    return (GraphQLPhotoTagsConnection$Builder) this;
  }

  public final GraphQLPhotoTagsConnection$Builder setNodes(@Nullable ImmutableList<GraphQLPhotoTag> nodes) {
    this.nodes = nodes;
    return (GraphQLPhotoTagsConnection$Builder) this;
  }

  public final GraphQLPhotoTagsConnection build() {
    return new GraphQLPhotoTagsConnection((GraphQLPhotoTagsConnection$Builder) this);
  }
}
