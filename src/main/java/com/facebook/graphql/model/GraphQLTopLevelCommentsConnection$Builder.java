/*
 * Public subclass of the generated top-level comments builder whose only addition is a no-argument
 * constructor that calls super.
 */
package com.facebook.graphql.model;

/**
 * Builds top-level comment connections; the setters and build are the generated builder's.
 */
public class GraphQLTopLevelCommentsConnection$Builder extends GeneratedGraphQLTopLevelCommentsConnection.Builder {
  public GraphQLTopLevelCommentsConnection$Builder() {
    super();
  }
}
