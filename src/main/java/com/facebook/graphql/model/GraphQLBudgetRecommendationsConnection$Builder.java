/*
 * Gives the budget recommendations connection a builder that adds nothing to the generated builder
 * it extends, so every field is set through the inherited setters.
 */
package com.facebook.graphql.model;

/**
 * Builds BudgetRecommendationsConnection models; every field setter is the generated builder's.
 */
public class GraphQLBudgetRecommendationsConnection$Builder extends GeneratedGraphQLBudgetRecommendationsConnection$Builder {
  public GraphQLBudgetRecommendationsConnection$Builder() {
    super();
  }
}
