package com.facebook.graphql.model;

/**
 * Builds AggregatedEntitiesAtRange models; every field setter is the generated builder's.
 */
public class GraphQLAggregatedEntitiesAtRange$Builder extends GeneratedGraphQLAggregatedEntitiesAtRange$Builder {
  public GraphQLAggregatedEntitiesAtRange$Builder() {
    super();
  }
}
