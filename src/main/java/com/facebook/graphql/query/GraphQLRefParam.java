/*
 * Immutable holder that links a parameter to another query's result by a path and a mode.
 */
package com.facebook.graphql.query;

/**
 * A parameter whose value is taken from the result of another query in the same batch, at the
 * given path in that result; the mode tells how the values found there are taken (e.g. the first,
 * or each).
 */
public class GraphQLRefParam {
  public final GraphQlQueryString query;
  public final String path;
  /**
   * Plain text; this class does not check it against any set of modes.
   */
  public final String mode;

  public GraphQLRefParam(GraphQlQueryString query, String path, String mode) {
    this.query = query;
    this.path = path;
    this.mode = mode;
  }
}
