/*
 * Gives PhotoTagsEdge a builder type that the model's protected builder constructor accepts.
 */
package com.facebook.graphql.model;

/**
 * Builds PhotoTagsEdge models; every field setter is the generated builder's.
 */
public class GraphQLPhotoTagsEdge$Builder extends GeneratedGraphQLPhotoTagsEdge$Builder {
  public GraphQLPhotoTagsEdge$Builder() {
    super();
  }
}
