package com.facebook.graphql.query;

/**
 * A parameter whose value is taken from the result of another query in the same batch, at the
 * given path in that result.
 */
public class GraphQLRefParam {
  public final GraphQlQueryString query;
  public final String path;

  public GraphQLRefParam(GraphQlQueryString query, String path) {
    this.query = query;
    this.path = path;
  }
}
