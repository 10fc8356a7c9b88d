/*
 * Gathers the six AdAccount fields through chained setters, and build passes the builder to the
 * GraphQLAdAccount constructor. The fields are public, so callers may also assign them directly.
 * Nothing is validated: unset references stay null and the funding flag stays false.
 */
package com.facebook.graphql.model;

import com.google.common.base.Preconditions;

import javax.annotation.Nullable;

/**
 * Base for the AdAccount builder; only its subclass may be made, so each setter returns that subclass.
 */
public class GeneratedGraphQLAdAccount$Builder {
  @Nullable public GraphQLCurrencyQuantity adsCurrency;
  public boolean hasFundingSource;
  @Nullable public String legacyAccountId;
  @Nullable public GraphQLCurrencyQuantity maxDailyBudget;

  @Nullable public String paymentInfo;
  @Nullable public String accountInfo;
  public GeneratedGraphQLAdAccount$Builder() {
    // checkState throws IllegalStateException when false. A direct new of this base class
    // therefore fails here, so the cast in every setter and in build can't fail later.
    Preconditions.checkState(this instanceof GraphQLAdAccount$Builder);
  }

  public final GraphQLAdAccount$Builder setAdsCurrency(@Nullable GraphQLCurrencyQuantity adsCurrency) {
    this.adsCurrency = adsCurrency;
    return (GraphQLAdAccount$Builder) this;
  }

  public final GraphQLAdAccount$Builder setHasFundingSource(boolean hasFundingSource) {
    this.hasFundingSource = hasFundingSource;
    return (GraphQLAdAccount$Builder) this;
  }

  public final GraphQLAdAccount$Builder setLegacyAccountId(@Nullable String legacyAccountId) {
    this.legacyAccountId = legacyAccountId;
    return (GraphQLAdAccount$Builder) this;
  }

  public final GraphQLAdAccount$Builder setMaxDailyBudget(@Nullable GraphQLCurrencyQuantity maxDailyBudget) {
    this.maxDailyBudget = maxDailyBudget;
    return (GraphQLAdAccount$Builder) this;
  }

  public final GraphQLAdAccount$Builder setPaymentInfo(@Nullable String paymentInfo) {
    this.paymentInfo = paymentInfo;
    return (GraphQLAdAccount$Builder) this;
  }

  public final GraphQLAdAccount$Builder setAccountInfo(@Nullable String accountInfo) {
    this.accountInfo = accountInfo;
    return (GraphQLAdAccount$Builder) this;
  }

  public final GraphQLAdAccount build() {
    // The builder is not cleared, so it can be changed and built again; nested
    // GraphQLCurrencyQuantity objects are handed over by reference.
    return new GraphQLAdAccount((GraphQLAdAccount$Builder) this);
  }
}
