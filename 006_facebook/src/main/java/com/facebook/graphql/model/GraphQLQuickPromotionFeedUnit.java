package com.facebook.graphql.model;

import android.os.Parcel;

/**
 * The concrete QuickPromotionFeedUnit model; every field and its reading and writing are the generated base's.
 */
public class GraphQLQuickPromotionFeedUnit extends GeneratedGraphQLQuickPromotionFeedUnit {
  public GraphQLQuickPromotionFeedUnit() {
    super();
  }

  protected GraphQLQuickPromotionFeedUnit(Parcel parcel) {
    super(parcel);
  }
}
