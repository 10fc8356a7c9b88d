/*
 * Adds nothing to GeneratedGraphQLPrivacyScope$Builder; GraphQLPrivacyScope's builder constructor
 * reads the fields it inherits.
 */
package com.facebook.graphql.model;

/**
 * Builds PrivacyScope models; every field setter is the generated builder's.
 */
public class GraphQLPrivacyScope$Builder extends GeneratedGraphQLPrivacyScope$Builder {
  public GraphQLPrivacyScope$Builder() {
    super();
  }
}
