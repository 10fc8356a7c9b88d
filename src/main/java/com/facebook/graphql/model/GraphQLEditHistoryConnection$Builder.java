/*
 * Builder for GraphQLEditHistoryConnection that adds nothing to the generated builder it extends.
 */
package com.facebook.graphql.model;

/**
 * Builds EditHistoryConnection models; every field setter is the generated builder's.
 */
public class GraphQLEditHistoryConnection$Builder extends GeneratedGraphQLEditHistoryConnection$Builder {
  public GraphQLEditHistoryConnection$Builder() {
    super();
  }
}
