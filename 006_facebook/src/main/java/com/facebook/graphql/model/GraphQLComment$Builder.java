package com.facebook.graphql.model;

/**
 * Builds Comment models; every field setter is the generated builder's.
 */
public class GraphQLComment$Builder extends GeneratedGraphQLComment$Builder {
  public GraphQLComment$Builder() {
    super();
  }
}
