/*
 * Gives GraphQLPageInfo a builder type whose fields all come from
 * GeneratedGraphQLPageInfo$Builder.
 */
package com.facebook.graphql.model;

/**
 * Builds PageInfo models; every field setter is the generated builder's.
 */
public class GraphQLPageInfo$Builder extends GeneratedGraphQLPageInfo$Builder {
  public GraphQLPageInfo$Builder() {
    super();
  }
}
