/*
 * Builder for GraphQLInterval that adds nothing to the generated builder it extends.
 */
package com.facebook.graphql.model;

/**
 * Builds Interval models; every field setter is the generated builder's.
 */
public class GraphQLInterval$Builder extends GeneratedGraphQLInterval$Builder {
  public GraphQLInterval$Builder() {
    super();
  }
}
