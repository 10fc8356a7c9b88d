/*
 * Adds nothing to the generated builder whose counters the insights constructor copies.
 */
package com.facebook.graphql.model;

/**
 * Builds StoryInsights models; every field setter is the generated builder's.
 */
public class GraphQLStoryInsights$Builder extends GeneratedGraphQLStoryInsights$Builder {
  public GraphQLStoryInsights$Builder() {
    super();
  }
}
