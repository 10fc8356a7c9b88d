/*
 * Adds nothing to the generated builder; its constructor only calls the parent's.
 */
package com.facebook.graphql.model;

/**
 * Builds Icon models; every field setter is the generated builder's.
 */
public class GraphQLIcon$Builder extends GeneratedGraphQLIcon$Builder {
  public GraphQLIcon$Builder() {
    super();
  }
}
