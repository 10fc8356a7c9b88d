/*
 * Adds nothing to the generated builder; GraphQLPageAdminInfo takes it in a protected constructor.
 */
package com.facebook.graphql.model;

/**
 * Builds PageAdminInfo models; every field setter is the generated builder's.
 */
public class GraphQLPageAdminInfo$Builder extends GeneratedGraphQLPageAdminInfo$Builder {
  public GraphQLPageAdminInfo$Builder() {
    super();
  }
}
