/*
 * Gathers the four FaceBox values in public mutable fields and passes the whole builder to the
 * GraphQLFaceBox constructor. Every setter returns this same builder so calls can be chained, and
 * each build call makes a new model from whatever values are set at that moment.
 */
package com.facebook.graphql.model;

import com.google.common.base.Preconditions;

import javax.annotation.Nullable;

/**
 * Base for the FaceBox builder; only its subclass may be made, so each setter returns that subclass.
 */
public class GeneratedGraphQLFaceBox$Builder {
  @Nullable public GraphQLVect2 faceboxCenter;
  @Nullable public GraphQLVect2 faceboxSize;
  @Nullable public GraphQLFaceBoxTagSuggestionsConnection tagSuggestions;
  @Nullable public String id;

  public GeneratedGraphQLFaceBox$Builder() {
    // Throws IllegalStateException unless this object is a GraphQLFaceBox$Builder, which is what
    // lets the downcasts in every setter and in build succeed.
    Preconditions.checkState(this instanceof GraphQLFaceBox$Builder);
  }

  public final GraphQLFaceBox$Builder setId(@Nullable String id) {
    this.id = id;
    return (GraphQLFaceBox$Builder) this;
  }

  public final GraphQLFaceBox$Builder setFaceboxCenter(@Nullable GraphQLVect2 faceboxCenter) {
    this.faceboxCenter = faceboxCenter;
    return (GraphQLFaceBox$Builder) this;
  }

  public final GraphQLFaceBox$Builder setFaceboxSize(@Nullable GraphQLVect2 faceboxSize) {
    this.faceboxSize = faceboxSize;
    return (GraphQLFaceBox$Builder) this;
  }

  public final GraphQLFaceBox$Builder setTagSuggestions(@Nullable GraphQLFaceBoxTagSuggestionsConnection tagSuggestions) {
    this.tagSuggestions = tagSuggestions;
    return (GraphQLFaceBox$Builder) this;
  }

  public final GraphQLFaceBox build() {
    return new GraphQLFaceBox((GraphQLFaceBox$Builder) this);
  }
}
