/*
 * Adds only a public constructor; the protected builder constructor of GraphQLUser takes its
 * instances.
 */
package com.facebook.graphql.model;

/**
 * Builds User models; every field setter is the generated builder's.
 */
public class GraphQLUser$Builder extends GeneratedGraphQLUser$Builder {
  public GraphQLUser$Builder() {
    super();
  }
}
