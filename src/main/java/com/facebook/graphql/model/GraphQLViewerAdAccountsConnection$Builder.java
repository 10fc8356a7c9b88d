/*
 * Adds only a public no-argument constructor to the generated ViewerAdAccountsConnection builder
 * and inherits all of its setters.
 */
package com.facebook.graphql.model;

/**
 * Builds ViewerAdAccountsConnection models; every field setter is the generated builder's.
 */
public class GraphQLViewerAdAccountsConnection$Builder extends GeneratedGraphQLViewerAdAccountsConnection$Builder {
  public GraphQLViewerAdAccountsConnection$Builder() {
    super();
  }
}
