/*
 * Public no-argument constructor over the generated builder for ads-interest models.
 */
package com.facebook.graphql.model;

/**
 * Builds AdsInterest models; every field setter is the generated builder's.
 */
public class GraphQLAdsInterest$Builder extends GeneratedGraphQLAdsInterest$Builder {
  public GraphQLAdsInterest$Builder() {
    super();
  }
}
