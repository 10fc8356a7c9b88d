/*
 * Binds Jackson to this model's registered deserializer and gives it a default constructor and a
 * Parcel constructor, both of which defer to the generated base.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete PageRecommendationsConnection model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLPageRecommendationsConnectionDeserializer.class)
public class GraphQLPageRecommendationsConnection extends GeneratedGraphQLPageRecommendationsConnection {
  public GraphQLPageRecommendationsConnection() {
    super();
  }

  /**
   * Hands the parcel unchanged to the generated base constructor.
   */
  protected GraphQLPageRecommendationsConnection(Parcel parcel) {
    super(parcel);
  }
}
