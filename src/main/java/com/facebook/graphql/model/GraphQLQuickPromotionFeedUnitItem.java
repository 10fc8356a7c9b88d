/*
 * Concrete QuickPromotionFeedUnitItem model whose constructors only forward to the generated base;
 * GraphQLQuickPromotionFeedUnitItemDeserializer reads its quick_promotion key, which the feed
 * unit's getPromotion relies on.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete QuickPromotionFeedUnitItem model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLQuickPromotionFeedUnitItemDeserializer.class)
public class GraphQLQuickPromotionFeedUnitItem extends GeneratedGraphQLQuickPromotionFeedUnitItem {
  public GraphQLQuickPromotionFeedUnitItem() {
    super();
  }

  protected GraphQLQuickPromotionFeedUnitItem(Parcel parcel) {
    super(parcel);
  }
}
