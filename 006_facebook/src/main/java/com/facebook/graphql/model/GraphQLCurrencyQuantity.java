package com.facebook.graphql.model;

import android.os.Parcel;

/**
 * The concrete CurrencyQuantity model; every field and its reading and writing are the generated base's.
 */
public class GraphQLCurrencyQuantity extends GeneratedGraphQLCurrencyQuantity {
  public GraphQLCurrencyQuantity() {
    super();
  }

  protected GraphQLCurrencyQuantity(Parcel parcel) {
    super(parcel);
  }
}
