package com.facebook.graphql.model;

import android.os.Parcel;

/**
 * The concrete GreetingCardPromotionFeedUnit model; every field and its reading and writing are the generated base's.
 */
public class GraphQLGreetingCardPromotionFeedUnit extends GeneratedGraphQLGreetingCardPromotionFeedUnit {
  public GraphQLGreetingCardPromotionFeedUnit() {
    super();
  }

  protected GraphQLGreetingCardPromotionFeedUnit(Parcel parcel) {
    super(parcel);
  }
}
