/*
 * Exposes the generated album builder through a public no-argument constructor.
 */
package com.facebook.graphql.model;

/**
 * Builds Album models; every field setter is the generated builder's.
 */
public class GraphQLAlbum$Builder extends GeneratedGraphQLAlbum$Builder {
  public GraphQLAlbum$Builder() {
    super();
  }
}
