/*
 * Concrete builder for GraphQLActor that inherits every setter from its generated parent.
 */
package com.facebook.graphql.model;

/**
 * Builds Actor models; every field setter is the generated builder's.
 */
public class GraphQLActor$Builder extends GeneratedGraphQLActor$Builder {
  public GraphQLActor$Builder() {
    super();
  }
}
