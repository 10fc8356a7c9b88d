/*
 * Builder for GraphQLEntity that adds nothing to the generated builder.
 */
package com.facebook.graphql.model;

/**
 * Builds entity models; the fields are the generated builder's.
 */
public class GraphQLEntity$Builder extends GeneratedGraphQLEntity$Builder {
  public GraphQLEntity$Builder() {
    super();
  }
}
