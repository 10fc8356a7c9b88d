/*
 * Concrete builder for GraphQLAdGeoLocation; it inherits every setter from the generated parent
 * unchanged.
 */
package com.facebook.graphql.model;

/**
 * Builds AdGeoLocation models; every field setter is the generated builder's.
 */
public class GraphQLAdGeoLocation$Builder extends GeneratedGraphQLAdGeoLocation$Builder {
  public GraphQLAdGeoLocation$Builder() {
    super();
  }
}
