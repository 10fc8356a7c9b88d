/*
 * Holds the edges list until build, which passes this builder to the model's builder constructor.
 * The list is kept by reference and may be null. Each build call makes a new model from the
 * current value.
 */
package com.facebook.graphql.model;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

/**
 * Base for the PrivacyOptionsContentConnection builder; only its subclass may be made, so each setter returns that subclass.
 */
public class GeneratedGraphQLPrivacyOptionsContentConnection$Builder {
  @Nullable public ImmutableList<GraphQLPrivacyOptionsContentEdge> edges;

  public GeneratedGraphQLPrivacyOptionsContentConnection$Builder() {
    // Throws IllegalStateException for a direct instance, so the casts in setEdges and build
    // cannot fail.
    Preconditions.checkState(this instanceof GraphQLPrivacyOptionsContentConnection$Builder);
  }

  public final GraphQLPrivacyOptionsContentConnection$Builder setEdges(@Nullable ImmutableList<GraphQLPrivacyOptionsContentEdge> edges) {
    this.edges = edges;
    return (GraphQLPrivacyOptionsContentConnection$Builder) this;
  }

  public final GraphQLPrivacyOptionsContentConnection build() {
    return new GraphQLPrivacyOptionsContentConnection((GraphQLPrivacyOptionsContentConnection$Builder) this);
  }
}
