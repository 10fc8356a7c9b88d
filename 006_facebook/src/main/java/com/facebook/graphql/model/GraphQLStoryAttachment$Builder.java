package com.facebook.graphql.model;

/**
 * Builds StoryAttachment models; every field setter is the generated builder's.
 */
public class GraphQLStoryAttachment$Builder extends GeneratedGraphQLStoryAttachment$Builder {
  public GraphQLStoryAttachment$Builder() {
    super();
  }
}
