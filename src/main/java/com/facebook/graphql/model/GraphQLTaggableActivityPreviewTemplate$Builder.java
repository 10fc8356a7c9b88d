/*
 * Declares no state; its public no-argument constructor forwards to
 * GeneratedGraphQLTaggableActivityPreviewTemplate$Builder, which holds all the values.
 */
package com.facebook.graphql.model;

/**
 * Builds TaggableActivityPreviewTemplate models; every field setter is the generated builder's.
 */
public class GraphQLTaggableActivityPreviewTemplate$Builder extends GeneratedGraphQLTaggableActivityPreviewTemplate$Builder {
  public GraphQLTaggableActivityPreviewTemplate$Builder() {
    super();
  }
}
