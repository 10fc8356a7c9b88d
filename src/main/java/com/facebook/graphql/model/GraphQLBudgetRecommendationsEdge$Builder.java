/*
 * Gives the budget recommendations edge a builder that adds nothing to the generated builder it
 * extends.
 */
package com.facebook.graphql.model;

/**
 * Builds BudgetRecommendationsEdge models; every field setter is the generated builder's.
 */
public class GraphQLBudgetRecommendationsEdge$Builder extends GeneratedGraphQLBudgetRecommendationsEdge$Builder {
  public GraphQLBudgetRecommendationsEdge$Builder() {
    super();
  }
}
