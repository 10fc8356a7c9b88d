package com.facebook.graphql.model;

/**
 * Builds PageVisitsConnection models; the connection holds no field of its own yet, so a built
 * one is a fresh empty connection.
 */
public class GraphQLPageVisitsConnection$Builder {
  public GraphQLPageVisitsConnection build() {
    return new GraphQLPageVisitsConnection();
  }
}
