/*
 * Concrete budget recommendations connection whose three constructors each hand straight to the
 * generated base: an empty instance for JSON reading, one restored from a parcel, and one filled
 * from its builder.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete BudgetRecommendationsConnection model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLBudgetRecommendationsConnectionDeserializer.class)
public class GraphQLBudgetRecommendationsConnection extends GeneratedGraphQLBudgetRecommendationsConnection {
  public GraphQLBudgetRecommendationsConnection() {
    super();
  }

  protected GraphQLBudgetRecommendationsConnection(Parcel parcel) {
    super(parcel);
  }

  /**
   * Takes this class's own builder type, so a plain generated builder cannot be passed here.
   */
  protected GraphQLBudgetRecommendationsConnection(GraphQLBudgetRecommendationsConnection$Builder builder) {
    super(builder);
  }
}
