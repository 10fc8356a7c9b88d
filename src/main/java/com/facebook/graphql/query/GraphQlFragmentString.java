/*
 * Immutable name and text of a fragment; GraphQlQueryString.getQueryString appends the text, after
 * a newline, to the query that uses it.
 */
package com.facebook.graphql.query;

/**
 * A named GraphQL fragment; queries that use it ("@Name") send its text along with theirs.
 */
public class GraphQlFragmentString {
  private final String name;
  private final String fragment;

  public GraphQlFragmentString(String name, String fragment) {
    this.name = name;
    this.fragment = fragment;
  }

  public final String getName() {
    return name;
  }

  public final String getFragment() {
    return fragment;
  }
}
