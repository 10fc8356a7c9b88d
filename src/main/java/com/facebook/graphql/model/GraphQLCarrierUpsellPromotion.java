/*
 * Concrete carrier upsell promotion model; it can be created empty for JSON reading or restored
 * from a parcel, and both constructors hand straight to the generated base.
 */
package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete CarrierUpsellPromotion model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLCarrierUpsellPromotionDeserializer.class)
public class GraphQLCarrierUpsellPromotion extends GeneratedGraphQLCarrierUpsellPromotion {
  public GraphQLCarrierUpsellPromotion() {
    super();
  }

  protected GraphQLCarrierUpsellPromotion(Parcel parcel) {
    super(parcel);
  }
}
