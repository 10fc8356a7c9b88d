package com.facebook.graphql.model;

/**
 * Builds StorySet models; every field setter is the generated builder's.
 */
public class GraphQLStorySet$Builder extends GeneratedGraphQLStorySet$Builder {
  public GraphQLStorySet$Builder() {
    super();
  }
}
