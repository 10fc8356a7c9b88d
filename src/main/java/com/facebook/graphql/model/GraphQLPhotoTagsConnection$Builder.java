/*
 * Gives PhotoTagsConnection a builder type of its own, which the model's protected builder
 * constructor takes.
 */
package com.facebook.graphql.model;

/**
 * Builds PhotoTagsConnection models; every field setter is the generated builder's.
 */
public class GraphQLPhotoTagsConnection$Builder extends GeneratedGraphQLPhotoTagsConnection$Builder {
  public GraphQLPhotoTagsConnection$Builder() {
    super();
  }
}
