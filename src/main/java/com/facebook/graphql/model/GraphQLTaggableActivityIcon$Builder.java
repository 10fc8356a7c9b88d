/*
 * Adds only a public no-argument constructor; all state comes from
 * GeneratedGraphQLTaggableActivityIcon$Builder.
 */
package com.facebook.graphql.model;

/**
 * Builds TaggableActivityIcon models; every field setter is the generated builder's.
 */
public class GraphQLTaggableActivityIcon$Builder extends GeneratedGraphQLTaggableActivityIcon$Builder {
  public GraphQLTaggableActivityIcon$Builder() {
    super();
  }
}
