/*
 * Builder for GraphQLEntityAtRange that adds nothing to the generated builder.
 */
package com.facebook.graphql.model;

/**
 * Builds EntityAtRange models; every field setter is the generated builder's.
 */
public class GraphQLEntityAtRange$Builder extends GeneratedGraphQLEntityAtRange$Builder {
  public GraphQLEntityAtRange$Builder() {
    super();
  }
}
