/*
 * Takes no inputs: every call to build returns a new, separate connection made with the
 * no-argument constructor.
 */
package com.facebook.graphql.model;

/**
 * Builds PageVisitsConnection models; a built one is a fresh connection with no visits
 * counted.
 */
public class GraphQLPageVisitsConnection$Builder {
  public GraphQLPageVisitsConnection build() {
    return new GraphQLPageVisitsConnection();
  }
}
