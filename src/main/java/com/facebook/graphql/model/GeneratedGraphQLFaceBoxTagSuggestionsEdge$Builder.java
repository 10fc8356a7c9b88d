/*
 * Collects a cursor and a user node for GraphQLFaceBoxTagSuggestionsEdge. Setters return the same
 * builder for chaining, and build creates a new model from the values present at that moment.
 */
package com.facebook.graphql.model;

import com.google.common.base.Preconditions;

import javax.annotation.Nullable;

/**
 * Base for the FaceBoxTagSuggestionsEdge builder; only its subclass may be made, so each setter returns that subclass.
 */
public class GeneratedGraphQLFaceBoxTagSuggestionsEdge$Builder {
  @Nullable public GraphQLUser node;
  @Nullable public String cursor;

  public GeneratedGraphQLFaceBoxTagSuggestionsEdge$Builder() {
    // Throws IllegalStateException for any other builder type, so the casts to
    // GraphQLFaceBoxTagSuggestionsEdge$Builder below always succeed.
    Preconditions.checkState(this instanceof GraphQLFaceBoxTagSuggestionsEdge$Builder);
  }

  public final GraphQLFaceBoxTagSuggestionsEdge$Builder setCursor(@Nullable String cursor) {
    this.cursor = cursor;
    return (GraphQLFaceBoxTagSuggestionsEdge$Builder) this;
  }

  public final GraphQLFaceBoxTagSuggestionsEdge$Builder setNode(@Nullable GraphQLUser node) {
    this.node = node;
    return (GraphQLFaceBoxTagSuggestionsEdge$Builder) this;
  }

  public final GraphQLFaceBoxTagSuggestionsEdge build() {
    return new GraphQLFaceBoxTagSuggestionsEdge((GraphQLFaceBoxTagSuggestionsEdge$Builder) this);
  }
}
