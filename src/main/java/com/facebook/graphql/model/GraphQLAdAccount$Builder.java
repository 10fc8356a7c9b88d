/*
 * Concrete builder for GraphQLAdAccount; all of its setters and state come from the generated
 * parent.
 */
package com.facebook.graphql.model;

/**
 * Builds AdAccount models; every field setter is the generated builder's.
 */
public class GraphQLAdAccount$Builder extends GeneratedGraphQLAdAccount$Builder {
  public GraphQLAdAccount$Builder() {
    super();
  }
}
