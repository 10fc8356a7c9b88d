/*
 * Concrete type for ContactRecommendationField that routes JSON reading through its own
 * deserializer; both constructors hand off to the generated base unchanged.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete ContactRecommendationField model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLContactRecommendationFieldDeserializer.class)
public class GraphQLContactRecommendationField extends GeneratedGraphQLContactRecommendationField {
  public GraphQLContactRecommendationField() {
    super();
  }

  protected GraphQLContactRecommendationField(Parcel parcel) {
    super(parcel);
  }
}
