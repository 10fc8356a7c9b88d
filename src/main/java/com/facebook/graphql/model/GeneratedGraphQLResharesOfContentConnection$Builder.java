/*
 * Collects a count and builds a GraphQLResharesOfContentConnection from it; the constructor check
 * guarantees that the casts in setCount and build succeed.
 */
package com.facebook.graphql.model;

import com.google.common.base.Preconditions;

import javax.annotation.Nullable;

/**
 * Base for the ResharesOfContentConnection builder; only its subclass may be made, so each setter returns that subclass.
 */
public class GeneratedGraphQLResharesOfContentConnection$Builder {
  /**
   * Defaults to 0 if setCount is never called.
   */
  public int count;

  public GeneratedGraphQLResharesOfContentConnection$Builder() {
    // checkState throws IllegalStateException when this is not a
    // GraphQLResharesOfContentConnection$Builder.
    Preconditions.checkState(this instanceof GraphQLResharesOfContentConnection$Builder);
  }

  public final GraphQLResharesOfContentConnection$Builder setCount(int count) {
    this.count = count;
    return (GraphQLResharesOfContentConnection$Builder) this;
  }

  public final GraphQLResharesOfContentConnection build() {
    return new GraphQLResharesOfContentConnection((GraphQLResharesOfContentConnection$Builder) this);
  }
}
