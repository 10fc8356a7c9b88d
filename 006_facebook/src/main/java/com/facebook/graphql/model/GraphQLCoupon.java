package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete Coupon model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLCouponDeserializer.class)
public class GraphQLCoupon extends GeneratedGraphQLCoupon {
  public GraphQLCoupon() {
    super();
  }

  protected GraphQLCoupon(Parcel parcel) {
    super(parcel);
  }
}
