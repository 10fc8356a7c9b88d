/*
 * Concrete CurrencyQuantity model with a convenience constructor that builds through
 * GraphQLCurrencyQuantity$Builder.
 */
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

  /** An amount in the currency's smallest unit (the amount times the currency's offset). */
  public GraphQLCurrencyQuantity(long amountWithOffset, String currency) {
    // The long is narrowed to int, which keeps its low 32 bits: 1999 stays 1999, but 3000000000
    // becomes -1294967296. Only amount with offset and currency are set.
    this(new GraphQLCurrencyQuantity$Builder()
        .setAmountWithOffset((int) amountWithOffset)
        .setCurrency(currency));
  }

  protected GraphQLCurrencyQuantity(Parcel parcel) {
    super(parcel);
  }

  /**
   * Takes its values from the builder through the base.
   */
  protected GraphQLCurrencyQuantity(GraphQLCurrencyQuantity$Builder builder) {
    super(builder);
  }
}
