/*
 * Builder for GraphQLInlineActivity that adds nothing beyond the generated builder it extends.
 */
package com.facebook.graphql.model;

/**
 * Builds InlineActivity models; every field setter is the generated builder's.
 */
public class GraphQLInlineActivity$Builder extends GeneratedGraphQLInlineActivity$Builder {
  public GraphQLInlineActivity$Builder() {
    super();
  }
}
