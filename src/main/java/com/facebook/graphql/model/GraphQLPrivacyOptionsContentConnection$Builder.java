/*
 * Adds no setters or state of its own: the no-argument constructor leaves all building to the
 * GeneratedGraphQLPrivacyOptionsContentConnection$Builder base.
 */
package com.facebook.graphql.model;

/**
 * Builds PrivacyOptionsContentConnection models; every field setter is the generated builder's.
 */
public class GraphQLPrivacyOptionsContentConnection$Builder extends GeneratedGraphQLPrivacyOptionsContentConnection$Builder {
  public GraphQLPrivacyOptionsContentConnection$Builder() {
    super();
  }
}
