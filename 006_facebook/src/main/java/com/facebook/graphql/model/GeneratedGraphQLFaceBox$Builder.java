package com.facebook.graphql.model;

import com.google.common.base.Preconditions;

import javax.annotation.Nullable;

/**
 * Base for the FaceBox builder; only its subclass may be made, so each setter returns that subclass.
 */
public class GeneratedGraphQLFaceBox$Builder {
  @Nullable public String id;

  public GeneratedGraphQLFaceBox$Builder() {
    Preconditions.checkState(this instanceof GraphQLFaceBox$Builder);
  }

  public final GraphQLFaceBox$Builder setId(@Nullable String id) {
    this.id = id;
    return (GraphQLFaceBox$Builder) this;
  }

  public final GraphQLFaceBox build() {
    return new GraphQLFaceBox((GraphQLFaceBox$Builder) this);
  }
}
