/*
 * Builder for GraphQLLifeEventUnit that adds nothing to the generated builder it extends.
 */
package com.facebook.graphql.model;

/**
 * Builds LifeEventUnit models; every field setter is the generated builder's.
 */
public class GraphQLLifeEventUnit$Builder extends GeneratedGraphQLLifeEventUnit$Builder {
  public GraphQLLifeEventUnit$Builder() {
    super();
  }
}
