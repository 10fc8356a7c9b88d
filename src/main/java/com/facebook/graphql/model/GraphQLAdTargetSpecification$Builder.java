/*
 * Concrete builder for GraphQLAdTargetSpecification; every setter and field it has comes from the
 * generated parent.
 */
package com.facebook.graphql.model;

/**
 * Builds AdTargetSpecification models; every field setter is the generated builder's.
 */
public class GraphQLAdTargetSpecification$Builder extends GeneratedGraphQLAdTargetSpecification$Builder {
  public GraphQLAdTargetSpecification$Builder() {
    super();
  }
}
