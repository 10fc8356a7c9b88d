/*
 * Concrete builder for GraphQLAdTargetSpecificationGeoLocation; it adds nothing to the setters and
 * state of its generated parent.
 */
package com.facebook.graphql.model;

/**
 * Builds AdTargetSpecificationGeoLocation models; every field setter is the generated builder's.
 */
public class GraphQLAdTargetSpecificationGeoLocation$Builder extends GeneratedGraphQLAdTargetSpecificationGeoLocation$Builder {
  public GraphQLAdTargetSpecificationGeoLocation$Builder() {
    super();
  }
}
