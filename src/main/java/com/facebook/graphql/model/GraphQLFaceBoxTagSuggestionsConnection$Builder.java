/*
 * Builder for FaceBoxTagSuggestionsConnection models; its constructor only calls the generated
 * base builder, which holds every setter.
 */
package com.facebook.graphql.model;

/**
 * Builds FaceBoxTagSuggestionsConnection models; every field setter is the generated builder's.
 */
public class GraphQLFaceBoxTagSuggestionsConnection$Builder extends GeneratedGraphQLFaceBoxTagSuggestionsConnection$Builder {
  public GraphQLFaceBoxTagSuggestionsConnection$Builder() {
    super();
  }
}
