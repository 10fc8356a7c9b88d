/*
 * Collects the node list for a geo location connection, and build hands this builder to the
 * model's builder constructor. The constructor throws IllegalStateException unless this object is
 * the GraphQLAdTargetSpecificationGeoLocationsConnection$Builder subclass, which is what keeps the
 * casts in setNodes and build from failing.
 */
package com.facebook.graphql.model;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

/**
 * Base for the AdTargetSpecificationGeoLocationsConnection builder; only its subclass may be made, so each setter returns that subclass.
 */
public class GeneratedGraphQLAdTargetSpecificationGeoLocationsConnection$Builder {
  @Nullable public ImmutableList<GraphQLAdTargetSpecificationGeoLocation> nodes;

  public GeneratedGraphQLAdTargetSpecificationGeoLocationsConnection$Builder() {
    Preconditions.checkState(this instanceof GraphQLAdTargetSpecificationGeoLocationsConnection$Builder);
  }

  public final GraphQLAdTargetSpecificationGeoLocationsConnection$Builder setNodes(@Nullable ImmutableList<GraphQLAdTargetSpecificationGeoLocation> nodes) {
    this.nodes = nodes;
    return (GraphQLAdTargetSpecificationGeoLocationsConnection$Builder) this;
  }

  /**
   * The model receives the list reference as is; a null list later reads as empty through
   * getNodes.
   */
  public final GraphQLAdTargetSpecificationGeoLocationsConnection build() {
    return new GraphQLAdTargetSpecificationGeoLocationsConnection((GraphQLAdTargetSpecificationGeoLocationsConnection$Builder) this);
  }
}
