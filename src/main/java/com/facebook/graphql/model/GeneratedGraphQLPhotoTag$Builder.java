/*
 * Gathers the four PhotoTag fields through chained setters and passes itself to the model's
 * constructor, which copies each value as it is. Unset fields keep Java defaults of false, 0 and
 * null. The model turns none of these into another value, so an unset location or tagger stays
 * null.
 */
package com.facebook.graphql.model;

import com.google.common.base.Preconditions;

import javax.annotation.Nullable;

/**
 * Base for the PhotoTag builder; only its subclass may be made, so each setter returns that subclass.
 */
public class GeneratedGraphQLPhotoTag$Builder {
  public boolean canViewerRemoveTag;
  @Nullable public GraphQLVect2 location;
  public long time;
  @Nullable public GraphQLActor tagger;

  public GeneratedGraphQLPhotoTag$Builder() {
    Preconditions.checkState(this instanceof GraphQLPhotoTag$Builder);
  }

  public final GraphQLPhotoTag$Builder setCanViewerRemoveTag(boolean canViewerRemoveTag) {
    this.canViewerRemoveTag = canViewerRemoveTag;
    return (GraphQLPhotoTag$Builder) this;
  }

  public final GraphQLPhotoTag$Builder setLocation(@Nullable GraphQLVect2 location) {
    this.location = location;
    return (GraphQLPhotoTag$Builder) this;
  }

  /**
   * Stored unchanged; no unit or range is checked.
   */
  public final GraphQLPhotoTag$Builder setTime(long time) {
    this.time = time;
    return (GraphQLPhotoTag$Builder) this;
  }

  public final GraphQLPhotoTag$Builder setTagger(@Nullable GraphQLActor tagger) {
    this.tagger = tagger;
    return (GraphQLPhotoTag$Builder) this;
  }

  public final GraphQLPhotoTag build() {
    return new GraphQLPhotoTag((GraphQLPhotoTag$Builder) this);
  }
}
