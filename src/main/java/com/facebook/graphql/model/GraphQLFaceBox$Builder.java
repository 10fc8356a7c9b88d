/*
 * Builder for FaceBox models; every setter and all builder state come from the generated base
 * builder.
 */
package com.facebook.graphql.model;

/**
 * Builds FaceBox models; every field setter is the generated builder's.
 */
public class GraphQLFaceBox$Builder extends GeneratedGraphQLFaceBox$Builder {
  public GraphQLFaceBox$Builder() {
    super();
  }
}
