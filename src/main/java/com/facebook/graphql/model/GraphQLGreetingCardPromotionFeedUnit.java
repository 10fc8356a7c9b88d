/*
 * Adds nothing to its generated base but the Jackson annotation that sends JSON input through
 * GraphQLGreetingCardPromotionFeedUnitDeserializer; the no-argument and Parcel constructors only
 * delegate to the base.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete GreetingCardPromotionFeedUnit model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLGreetingCardPromotionFeedUnitDeserializer.class)
public class GraphQLGreetingCardPromotionFeedUnit extends GeneratedGraphQLGreetingCardPromotionFeedUnit {
  public GraphQLGreetingCardPromotionFeedUnit() {
    super();
  }

  protected GraphQLGreetingCardPromotionFeedUnit(Parcel parcel) {
    super(parcel);
  }
}
