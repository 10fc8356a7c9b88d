/*
 * Concrete budget recommendations edge whose constructors each hand straight to the generated
 * base: empty for JSON reading, restored from a parcel, or filled from its builder.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete BudgetRecommendationsEdge model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLBudgetRecommendationsEdgeDeserializer.class)
public class GraphQLBudgetRecommendationsEdge extends GeneratedGraphQLBudgetRecommendationsEdge {
  public GraphQLBudgetRecommendationsEdge() {
    super();
  }

  protected GraphQLBudgetRecommendationsEdge(Parcel parcel) {
    super(parcel);
  }

  /**
   * Takes this class's own builder type, so a plain generated builder cannot be passed.
   */
  protected GraphQLBudgetRecommendationsEdge(GraphQLBudgetRecommendationsEdge$Builder builder) {
    super(builder);
  }
}
