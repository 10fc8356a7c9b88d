/*
 * Gives the face-box tag suggestions edge a concrete builder type whose only constructor defers to
 * the generated builder.
 */
package com.facebook.graphql.model;

/**
 * Builds FaceBoxTagSuggestionsEdge models; every field setter is the generated builder's.
 */
public class GraphQLFaceBoxTagSuggestionsEdge$Builder extends GeneratedGraphQLFaceBoxTagSuggestionsEdge$Builder {
  public GraphQLFaceBoxTagSuggestionsEdge$Builder() {
    super();
  }
}
