/*
 * Collects isDefault and the node for a BudgetRecommendationsEdge through chained setters and
 * passes itself to the model constructor in build.
 */
package com.facebook.graphql.model;

import com.google.common.base.Preconditions;

import javax.annotation.Nullable;

/**
 * Base for the BudgetRecommendationsEdge builder; only its subclass may be made, so each setter returns that subclass.
 */
public class GeneratedGraphQLBudgetRecommendationsEdge$Builder {
  /**
   * Starts false, so an edge built without setIsDefault is not marked as the default.
   */
  public boolean isDefault;
  @Nullable public GraphQLBudgetRecommendationData node;

  public GeneratedGraphQLBudgetRecommendationsEdge$Builder() {
    // Only a GraphQLBudgetRecommendationsEdge$Builder gets past this check, so the casts in the
    // setters and build hold.
    Preconditions.checkState(this instanceof GraphQLBudgetRecommendationsEdge$Builder);
  }

  public final GraphQLBudgetRecommendationsEdge$Builder setIsDefault(boolean isDefault) {
    this.isDefault = isDefault;
    return (GraphQLBudgetRecommendationsEdge$Builder) this;
  }

  public final GraphQLBudgetRecommendationsEdge$Builder setNode(@Nullable GraphQLBudgetRecommendationData node) {
    this.node = node;
    return (GraphQLBudgetRecommendationsEdge$Builder) this;
  }

  public final GraphQLBudgetRecommendationsEdge build() {
    return new GraphQLBudgetRecommendationsEdge((GraphQLBudgetRecommendationsEdge$Builder) this);
  }
}
