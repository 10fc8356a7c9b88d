/*
 * Adds nothing to the generated builder; its constructor only calls the parent's.
 */
package com.facebook.graphql.model;

/**
 * Builds Image models; every field setter is the generated builder's.
 */
public class GraphQLImage$Builder extends GeneratedGraphQLImage$Builder {
  public GraphQLImage$Builder() {
    super();
  }
}
