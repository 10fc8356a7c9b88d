/*
 * Collects the count for a TaggableActivityAllIconsConnection and builds it. The constructor check
 * admits only GraphQLTaggableActivityAllIconsConnection$Builder instances, which is what makes the
 * casts in setCount and build succeed.
 */
package com.facebook.graphql.model;

import com.google.common.base.Preconditions;

import javax.annotation.Nullable;

/**
 * Base for the TaggableActivityAllIconsConnection builder; only its subclass may be made, so each setter returns that subclass.
 */
public class GeneratedGraphQLTaggableActivityAllIconsConnection$Builder {
  /**
   * Stays 0 if setCount is never called; build passes it to the model unchanged.
   */
  public int count;

  public GeneratedGraphQLTaggableActivityAllIconsConnection$Builder() {
    // Guava's checkState throws IllegalStateException when this class is instantiated directly
    // instead of through its subclass.
    Preconditions.checkState(this instanceof GraphQLTaggableActivityAllIconsConnection$Builder);
  }

  public final GraphQLTaggableActivityAllIconsConnection$Builder setCount(int count) {
    this.count = count;
    return (GraphQLTaggableActivityAllIconsConnection$Builder) this;
  }

  public final GraphQLTaggableActivityAllIconsConnection build() {
    // Each call creates a new model from the builder's current count, so one builder can produce
    // several models.
    return new GraphQLTaggableActivityAllIconsConnection((GraphQLTaggableActivityAllIconsConnection$Builder) this);
  }
}
