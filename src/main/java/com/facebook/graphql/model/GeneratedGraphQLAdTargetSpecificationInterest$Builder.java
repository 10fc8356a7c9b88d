/*
 * Gathers an id and a name for an ad targeting interest; build then passes this builder to the
 * model constructor, which copies both values. checkState throws IllegalStateException unless this
 * is a GraphQLAdTargetSpecificationInterest$Builder, which keeps the casts in every setter and in
 * build valid. Both values may stay null.
 */
package com.facebook.graphql.model;

import com.google.common.base.Preconditions;

import javax.annotation.Nullable;

/**
 * Base for the AdTargetSpecificationInterest builder; only its subclass may be made, so each setter returns that subclass.
 */
public class GeneratedGraphQLAdTargetSpecificationInterest$Builder {
  @Nullable public String id;
  @Nullable public String name;

  public GeneratedGraphQLAdTargetSpecificationInterest$Builder() {
    Preconditions.checkState(this instanceof GraphQLAdTargetSpecificationInterest$Builder);
  }

  public final GraphQLAdTargetSpecificationInterest$Builder setId(@Nullable String id) {
    this.id = id;
    return (GraphQLAdTargetSpecificationInterest$Builder) this;
  }

  public final GraphQLAdTargetSpecificationInterest$Builder setName(@Nullable String name) {
    this.name = name;
    return (GraphQLAdTargetSpecificationInterest$Builder) this;
  }

  public final GraphQLAdTargetSpecificationInterest build() {
    return new GraphQLAdTargetSpecificationInterest((GraphQLAdTargetSpecificationInterest$Builder) this);
  }
}
