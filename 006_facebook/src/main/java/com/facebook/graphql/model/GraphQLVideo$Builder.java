package com.facebook.graphql.model;

/**
 * Builds Video models; every field setter is the generated builder's.
 */
public class GraphQLVideo$Builder extends GeneratedGraphQLVideo$Builder {
  public GraphQLVideo$Builder() {
    super();
  }
}
