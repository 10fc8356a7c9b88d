/*
 * Gathers count and edges for a BudgetRecommendationsConnection through chained setters, then
 * passes itself to the model constructor in build.
 */
package com.facebook.graphql.model;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

/**
 * Base for the BudgetRecommendationsConnection builder; only its subclass may be made, so each setter returns that subclass.
 */
public class GeneratedGraphQLBudgetRecommendationsConnection$Builder {
  public int count;
  @Nullable public ImmutableList<GraphQLBudgetRecommendationsEdge> edges;

  public GeneratedGraphQLBudgetRecommendationsConnection$Builder() {
    // Fails with IllegalStateException unless this is the
    // GraphQLBudgetRecommendationsConnection$Builder subclass, which keeps the setter casts valid.
    Preconditions.checkState(this instanceof GraphQLBudgetRecommendationsConnection$Builder);
  }

  public final GraphQLBudgetRecommendationsConnection$Builder setCount(int count) {
    this.count = count;
    return (GraphQLBudgetRecommendationsConnection$Builder) this;
  }

  /**
   * null is allowed; the built model's getEdges then turns it into an empty list.
   */
  public final GraphQLBudgetRecommendationsConnection$Builder setEdges(@Nullable ImmutableList<GraphQLBudgetRecommendationsEdge> edges) {
    this.edges = edges;
    return (GraphQLBudgetRecommendationsConnection$Builder) this;
  }

  public final GraphQLBudgetRecommendationsConnection build() {
    return new GraphQLBudgetRecommendationsConnection((GraphQLBudgetRecommendationsConnection$Builder) this);
  }
}
