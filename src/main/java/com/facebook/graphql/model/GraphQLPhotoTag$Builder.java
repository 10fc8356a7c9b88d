/*
 * Gives PhotoTag a builder type that the model's protected builder constructor accepts.
 */
package com.facebook.graphql.model;

/**
 * Builds PhotoTag models; every field setter is the generated builder's.
 */
public class GraphQLPhotoTag$Builder extends GeneratedGraphQLPhotoTag$Builder {
  public GraphQLPhotoTag$Builder() {
    super();
  }
}
