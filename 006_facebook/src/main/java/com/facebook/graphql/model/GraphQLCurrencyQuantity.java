package com.facebook.graphql.model;

import android.os.Parcel;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

/**
 * The concrete CurrencyQuantity model; every field and its reading and writing are the generated base's.
 */
@JsonDeserialize(using = GraphQLCurrencyQuantityDeserializer.class)
public class GraphQLCurrencyQuantity extends GeneratedGraphQLCurrencyQuantity {
  public GraphQLCurrencyQuantity() {
    super();
  }

  protected GraphQLCurrencyQuantity(Parcel parcel) {
    super(parcel);
  }

  protected GraphQLCurrencyQuantity(GraphQLCurrencyQuantity$Builder builder) {
    super(builder);
  }
}
