/*
 * Concrete builder for GraphQLActivityTemplateToken; it adds no setters or state beyond its
 * generated parent.
 */
package com.facebook.graphql.model;

/**
 * Builds ActivityTemplateToken models; every field setter is the generated builder's.
 */
public class GraphQLActivityTemplateToken$Builder extends GeneratedGraphQLActivityTemplateToken$Builder {
  public GraphQLActivityTemplateToken$Builder() {
    super();
  }
}
