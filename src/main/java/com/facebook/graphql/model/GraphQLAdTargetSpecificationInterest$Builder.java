/*
 * Adds only a public no-argument constructor to the generated builder that fills an interest
 * model's fields.
 */
package com.facebook.graphql.model;

/**
 * Builds AdTargetSpecificationInterest models; every field setter is the generated builder's.
 */
public class GraphQLAdTargetSpecificationInterest$Builder extends GeneratedGraphQLAdTargetSpecificationInterest$Builder {
  public GraphQLAdTargetSpecificationInterest$Builder() {
    super();
  }
}
