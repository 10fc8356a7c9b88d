package com.facebook.graphql.model;

/**
 * Builds PremiumVideosFeedUnit models; every field setter is the generated builder's.
 */
public class GraphQLPremiumVideosFeedUnit$Builder extends GeneratedGraphQLPremiumVideosFeedUnit$Builder {
  public GraphQLPremiumVideosFeedUnit$Builder() {
    super();
  }
}
