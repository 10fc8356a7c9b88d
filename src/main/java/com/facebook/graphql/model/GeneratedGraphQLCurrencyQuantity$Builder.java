/*
 * Gathers amount, amountWithOffset, currency and offset for a GraphQLCurrencyQuantity through
 * chained setters. build() passes the builder itself to the model's constructor, so the same
 * builder can be changed and built again.
 */
package com.facebook.graphql.model;

import com.google.common.base.Preconditions;

import javax.annotation.Nullable;

/**
 * Base for the CurrencyQuantity builder; only its subclass may be made, so each setter returns that subclass.
 */
public class GeneratedGraphQLCurrencyQuantity$Builder {
  /**
   * Unset numbers stay 0 and currency stays null; build() checks none of them.
   */
  public double amount;
  public int amountWithOffset;
  @Nullable public String currency;
  public int offset;

  public GeneratedGraphQLCurrencyQuantity$Builder() {
    // Fails with IllegalStateException unless this is a GraphQLCurrencyQuantity$Builder, so the
    // casts below cannot fail.
    Preconditions.checkState(this instanceof GraphQLCurrencyQuantity$Builder);
  }

  public final GraphQLCurrencyQuantity$Builder setAmount(double amount) {
    this.amount = amount;
    return (GraphQLCurrencyQuantity$Builder) this;
  }

  public final GraphQLCurrencyQuantity$Builder setAmountWithOffset(int amountWithOffset) {
    this.amountWithOffset = amountWithOffset;
    return (GraphQLCurrencyQuantity$Builder) this;
  }

  public final GraphQLCurrencyQuantity$Builder setCurrency(@Nullable String currency) {
    this.currency = currency;
    return (GraphQLCurrencyQuantity$Builder) this;
  }

  public final GraphQLCurrencyQuantity$Builder setOffset(int offset) {
    this.offset = offset;
    return (GraphQLCurrencyQuantity$Builder) this;
  }

  public final GraphQLCurrencyQuantity build() {
    return new GraphQLCurrencyQuantity((GraphQLCurrencyQuantity$Builder) this);
  }
}
