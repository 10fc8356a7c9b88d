/*
 * Declares no state; its public no-argument constructor forwards to
 * GeneratedGraphQLTaggableActivityAllIconsConnection$Builder, which holds all the values.
 */
package com.facebook.graphql.model;

/**
 * Builds TaggableActivityAllIconsConnection models; every field setter is the generated builder's.
 */
public class GraphQLTaggableActivityAllIconsConnection$Builder extends GeneratedGraphQLTaggableActivityAllIconsConnection$Builder {
  public GraphQLTaggableActivityAllIconsConnection$Builder() {
    super();
  }
}
