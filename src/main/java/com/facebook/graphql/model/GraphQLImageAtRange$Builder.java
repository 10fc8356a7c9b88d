/*
 * Builder for GraphQLImageAtRange that adds nothing to the generated builder it extends.
 */
package com.facebook.graphql.model;

/**
 * Builds ImageAtRange models; every field setter is the generated builder's.
 */
public class GraphQLImageAtRange$Builder extends GeneratedGraphQLImageAtRange$Builder {
  public GraphQLImageAtRange$Builder() {
    super();
  }
}
