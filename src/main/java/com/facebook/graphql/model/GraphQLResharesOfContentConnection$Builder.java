/*
 * Concrete builder for the reshares-of-content connection that adds nothing to the generated
 * builder it extends.
 */
package com.facebook.graphql.model;

/**
 * Builds ResharesOfContentConnection models; every field setter is the generated builder's.
 */
public class GraphQLResharesOfContentConnection$Builder extends GeneratedGraphQLResharesOfContentConnection$Builder {
  public GraphQLResharesOfContentConnection$Builder() {
    super();
  }
}
