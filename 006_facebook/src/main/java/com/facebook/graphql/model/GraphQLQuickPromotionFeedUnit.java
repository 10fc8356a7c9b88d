package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete QuickPromotionFeedUnit model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLQuickPromotionFeedUnitDeserializer.class)
public class GraphQLQuickPromotionFeedUnit extends GeneratedGraphQLQuickPromotionFeedUnit {
  public GraphQLQuickPromotionFeedUnit() {
    super();
  }

  protected GraphQLQuickPromotionFeedUnit(Parcel parcel) {
    super(parcel);
  }
}
