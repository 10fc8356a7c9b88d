/*
 * Collects the five BudgetRecommendationData values in public fields through chained setters, then
 * hands them all at once to the GraphQLBudgetRecommendationData constructor in build.
 */
package com.facebook.graphql.model;

import com.google.common.base.Preconditions;

import javax.annotation.Nullable;

/**
 * Base for the BudgetRecommendationData builder; only its subclass may be made, so each setter returns that subclass.
 */
public class GeneratedGraphQLBudgetRecommendationData$Builder {
  /**
   * Unset ints stay 0 and unset nested models stay null, and build passes those defaults on
   * unchanged.
   */
  public int amountOffset;
  @Nullable public GraphQLCurrencyQuantity budget;
  public int duration;
  public int offset;
  @Nullable public GraphQLInterval reachInterval;

  public GeneratedGraphQLBudgetRecommendationData$Builder() {
    // Guava's checkState throws IllegalStateException when a plain instance of this base is made,
    // so the casts in every setter and in build can never fail.
    Preconditions.checkState(this instanceof GraphQLBudgetRecommendationData$Builder);
  }

  public final GraphQLBudgetRecommendationData$Builder setAmountOffset(int amountOffset) {
    this.amountOffset = amountOffset;
    return (GraphQLBudgetRecommendationData$Builder) this;
  }

  public final GraphQLBudgetRecommendationData$Builder setBudget(@Nullable GraphQLCurrencyQuantity budget) {
    this.budget = budget;
    return (GraphQLBudgetRecommendationData$Builder) this;
  }

  public final GraphQLBudgetRecommendationData$Builder setDuration(int duration) {
    this.duration = duration;
    return (GraphQLBudgetRecommendationData$Builder) this;
  }

  public final GraphQLBudgetRecommendationData$Builder setOffset(int offset) {
    this.offset = offset;
    return (GraphQLBudgetRecommendationData$Builder) this;
  }

  public final GraphQLBudgetRecommendationData$Builder setReachInterval(@Nullable GraphQLInterval reachInterval) {
    this.reachInterval = reachInterval;
    return (GraphQLBudgetRecommendationData$Builder) this;
  }

  /**
   * The model constructor copies each field, so values set afterwards reach only models built
   * later; the two nested objects are passed by reference, not copied.
   */
  public final GraphQLBudgetRecommendationData build() {
    return new GraphQLBudgetRecommendationData((GraphQLBudgetRecommendationData$Builder) this);
  }
}
