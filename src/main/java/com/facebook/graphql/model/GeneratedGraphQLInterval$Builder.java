/*
 * Collects the two interval bounds in public ints. Each setter changes this builder in place and
 * returns it for chaining, and build hands the builder to the GraphQLInterval constructor.
 */
package com.facebook.graphql.model;

import com.google.common.base.Preconditions;

import javax.annotation.Nullable;

/**
 * Base for the Interval builder; only its subclass may be made, so each setter returns that subclass.
 */
public class GeneratedGraphQLInterval$Builder {
  public int lowerBound;
  public int upperBound;

  public GeneratedGraphQLInterval$Builder() {
    // Throws IllegalStateException unless this object is a GraphQLInterval$Builder, which is what
    // keeps the casts in the setters and in build valid.
    Preconditions.checkState(this instanceof GraphQLInterval$Builder);
  }

  public final GraphQLInterval$Builder setLowerBound(int lowerBound) {
    this.lowerBound = lowerBound;
    return (GraphQLInterval$Builder) this;
  }

  public final GraphQLInterval$Builder setUpperBound(int upperBound) {
    this.upperBound = upperBound;
    return (GraphQLInterval$Builder) this;
  }

  public final GraphQLInterval build() {
    return new GraphQLInterval((GraphQLInterval$Builder) this);
  }
}
