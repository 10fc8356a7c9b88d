/*
 * Gives the generated interests-connection builder a public no-argument constructor and nothing
 * more; all setters come from the base.
 */
package com.facebook.graphql.model;

/**
 * Builds AdTargetSpecificationInterestsConnection models; every field setter is the generated builder's.
 */
public class GraphQLAdTargetSpecificationInterestsConnection$Builder extends GeneratedGraphQLAdTargetSpecificationInterestsConnection$Builder {
  public GraphQLAdTargetSpecificationInterestsConnection$Builder() {
    super();
  }
}
