/*
 * Adds only a public no-argument constructor to the generated builder, whose setters fill the
 * fields of the connection model.
 */
package com.facebook.graphql.model;

/**
 * Builds AdTargetSpecificationGeoLocationsConnection models; every field setter is the generated builder's.
 */
public class GraphQLAdTargetSpecificationGeoLocationsConnection$Builder extends GeneratedGraphQLAdTargetSpecificationGeoLocationsConnection$Builder {
  public GraphQLAdTargetSpecificationGeoLocationsConnection$Builder() {
    super();
  }
}
