/*
 * Gives PhotoFaceBoxesConnection a builder type of its own, the one the model's protected builder
 * constructor accepts.
 */
package com.facebook.graphql.model;

/**
 * Builds PhotoFaceBoxesConnection models; every field setter is the generated builder's.
 */
public class GraphQLPhotoFaceBoxesConnection$Builder extends GeneratedGraphQLPhotoFaceBoxesConnection$Builder {
  public GraphQLPhotoFaceBoxesConnection$Builder() {
    super();
  }
}
