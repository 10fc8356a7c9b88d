/*
 * Concrete BudgetRecommendationData model that forwards its no-argument, parcel and builder
 * constructors to the generated base and names its JSON deserializer.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete BudgetRecommendationData model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLBudgetRecommendationDataDeserializer.class)
public class GraphQLBudgetRecommendationData extends GeneratedGraphQLBudgetRecommendationData {
  public GraphQLBudgetRecommendationData() {
    super();
  }

  protected GraphQLBudgetRecommendationData(Parcel parcel) {
    super(parcel);
  }

  /**
   * Takes the concrete builder type; all copying of the builder's fields happens in the base.
   */
  protected GraphQLBudgetRecommendationData(GraphQLBudgetRecommendationData$Builder builder) {
    super(builder);
  }
}
