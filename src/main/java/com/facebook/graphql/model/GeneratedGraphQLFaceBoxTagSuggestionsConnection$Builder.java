/*
 * Collects a count and an edge list for GraphQLFaceBoxTagSuggestionsConnection. Setters chain on
 * the same builder, and each build call makes a new model from the current values.
 */
package com.facebook.graphql.model;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

/**
 * Base for the FaceBoxTagSuggestionsConnection builder; only its subclass may be made, so each setter returns that subclass.
 */
public class GeneratedGraphQLFaceBoxTagSuggestionsConnection$Builder {
  /**
   * Stays 0 when setCount is never called; edges stays null, which the model's getEdges turns into
   * an empty list.
   */
  public int count;
  @Nullable public ImmutableList<GraphQLFaceBoxTagSuggestionsEdge> edges;

  public GeneratedGraphQLFaceBoxTagSuggestionsConnection$Builder() {
    // Fails with IllegalStateException for any other builder type, so the casts below always
    // succeed.
    Preconditions.checkState(this instanceof GraphQLFaceBoxTagSuggestionsConnection$Builder);
  }

  public final GraphQLFaceBoxTagSuggestionsConnection$Builder setCount(int count) {
    this.count = count;
    return (GraphQLFaceBoxTagSuggestionsConnection$Builder) this;
  }

  public final GraphQLFaceBoxTagSuggestionsConnection$Builder setEdges(@Nullable ImmutableList<GraphQLFaceBoxTagSuggestionsEdge> edges) {
    this.edges = edges;
    return (GraphQLFaceBoxTagSuggestionsConnection$Builder) this;
  }

  public final GraphQLFaceBoxTagSuggestionsConnection build() {
    return new GraphQLFaceBoxTagSuggestionsConnection((GraphQLFaceBoxTagSuggestionsConnection$Builder) this);
  }
}
