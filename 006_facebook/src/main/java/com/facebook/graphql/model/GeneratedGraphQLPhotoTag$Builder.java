package com.facebook.graphql.model;

import com.google.common.base.Preconditions;

import javax.annotation.Nullable;

/**
 * Base for the PhotoTag builder; only its subclass may be made, so each setter returns that subclass.
 */
public class GeneratedGraphQLPhotoTag$Builder {
  public boolean canViewerRemoveTag;
  @Nullable public GraphQLLocation location;

  public GeneratedGraphQLPhotoTag$Builder() {
    Preconditions.checkState(this instanceof GraphQLPhotoTag$Builder);
  }

  public final GraphQLPhotoTag$Builder setCanViewerRemoveTag(boolean canViewerRemoveTag) {
    this.canViewerRemoveTag = canViewerRemoveTag;
    return (GraphQLPhotoTag$Builder) this;
  }

  public final GraphQLPhotoTag$Builder setLocation(@Nullable GraphQLLocation location) {
    this.location = location;
    return (GraphQLPhotoTag$Builder) this;
  }

  public final GraphQLPhotoTag build() {
    return new GraphQLPhotoTag((GraphQLPhotoTag$Builder) this);
  }
}
