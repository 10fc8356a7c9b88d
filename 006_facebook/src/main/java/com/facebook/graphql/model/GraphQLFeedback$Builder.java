package com.facebook.graphql.model;

/**
 * Builds Feedback models; every field setter is the generated builder's.
 */
public class GraphQLFeedback$Builder extends GeneratedGraphQLFeedback$Builder {
  public GraphQLFeedback$Builder() {
    super();
  }
}
