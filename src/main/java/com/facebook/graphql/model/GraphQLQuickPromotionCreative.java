/*
 * Concrete QuickPromotionCreative model whose constructors only forward to the generated base;
 * JSON goes through GraphQLQuickPromotionCreativeDeserializer, which maps no keys of its own.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete QuickPromotionCreative model; its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLQuickPromotionCreativeDeserializer.class)
public class GraphQLQuickPromotionCreative extends GeneratedGraphQLQuickPromotionCreative {
  public GraphQLQuickPromotionCreative() {
    super();
  }

  protected GraphQLQuickPromotionCreative(Parcel parcel) {
    super(parcel);
  }
}
