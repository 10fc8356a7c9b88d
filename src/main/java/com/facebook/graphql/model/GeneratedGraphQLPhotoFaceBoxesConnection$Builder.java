/*
 * Collects the face box list for a PhotoFaceBoxesConnection and passes the builder itself to the
 * model's constructor, which keeps the nodes reference. The constructor's check is what lets every
 * cast to GraphQLPhotoFaceBoxesConnection$Builder in this class succeed.
 */
package com.facebook.graphql.model;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

/**
 * Base for the PhotoFaceBoxesConnection builder; only its subclass may be made, so each setter returns that subclass.
 */
public class GeneratedGraphQLPhotoFaceBoxesConnection$Builder {
  /**
   * Left null until setNodes is called; the model's getNodes then turns null into an empty list.
   */
  @Nullable public ImmutableList<GraphQLFaceBox> nodes;

  public GeneratedGraphQLPhotoFaceBoxesConnection$Builder() {
    Preconditions.checkState(this instanceof GraphQLPhotoFaceBoxesConnection$Builder);
  }

  public final GraphQLPhotoFaceBoxesConnection$Builder setNodes(@Nullable ImmutableList<GraphQLFaceBox> nodes) {
    this.nodes = nodes;
    return (GraphQLPhotoFaceBoxesConnection$Builder) this;
  }

  public final GraphQLPhotoFaceBoxesConnection build() {
    return new GraphQLPhotoFaceBoxesConnection((GraphQLPhotoFaceBoxesConnection$Builder) this);
  }
}
