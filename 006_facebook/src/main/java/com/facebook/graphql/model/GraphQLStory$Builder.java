package com.facebook.graphql.model;

/**
 * Builds stories; every field setter is the generated builder's.
 */
public class GraphQLStory$Builder extends GeneratedGraphQLStory$Builder {
  public GraphQLStory$Builder() {
    super();
  }
}
