/*
 * Adds nothing to the generated PrivacyOption builder apart from a public constructor.
 */
package com.facebook.graphql.model;

/**
 * Builds PrivacyOption models; every field setter is the generated builder's.
 */
public class GraphQLPrivacyOption$Builder extends GeneratedGraphQLPrivacyOption$Builder {
  public GraphQLPrivacyOption$Builder() {
    super();
  }
}
