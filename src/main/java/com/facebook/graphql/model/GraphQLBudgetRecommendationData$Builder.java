/*
 * Concrete builder for GraphQLBudgetRecommendationData that only calls the generated builder's
 * no-argument constructor.
 */
package com.facebook.graphql.model;

/**
 * Builds BudgetRecommendationData models; every field setter is the generated builder's.
 */
public class GraphQLBudgetRecommendationData$Builder extends GeneratedGraphQLBudgetRecommendationData$Builder {
  public GraphQLBudgetRecommendationData$Builder() {
    super();
  }
}
