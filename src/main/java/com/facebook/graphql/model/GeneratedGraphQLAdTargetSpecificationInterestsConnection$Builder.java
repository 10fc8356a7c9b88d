/*
 * Holds the interest node list for a connection, and build creates the model by passing this
 * builder to the model's builder constructor. checkState throws IllegalStateException unless this
 * object is the GraphQLAdTargetSpecificationInterestsConnection$Builder subclass, which is what
 * makes the casts in setNodes and build hold. A null list is allowed and later reads as empty.
 */
package com.facebook.graphql.model;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

/**
 * Base for the AdTargetSpecificationInterestsConnection builder; only its subclass may be made, so each setter returns that subclass.
 */
public class GeneratedGraphQLAdTargetSpecificationInterestsConnection$Builder {
  @Nullable public ImmutableList<GraphQLAdTargetSpecificationInterest> nodes;

  public GeneratedGraphQLAdTargetSpecificationInterestsConnection$Builder() {
    Preconditions.checkState(this instanceof GraphQLAdTargetSpecificationInterestsConnection$Builder);
  }

  public final GraphQLAdTargetSpecificationInterestsConnection$Builder setNodes(@Nullable ImmutableList<GraphQLAdTargetSpecificationInterest> nodes) {
    this.nodes = nodes;
    return (GraphQLAdTargetSpecificationInterestsConnection$Builder) this;
  }

  public final GraphQLAdTargetSpecificationInterestsConnection build() {
    return new GraphQLAdTargetSpecificationInterestsConnection((GraphQLAdTargetSpecificationInterestsConnection$Builder) this);
  }
}
