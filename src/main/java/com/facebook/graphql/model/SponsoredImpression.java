/*
 * Wraps an item's sponsored data as an impression, with NONE as the shared result for items that
 * have no such data.
 */
package com.facebook.graphql.model;

import javax.annotation.Nullable;

/**
 * The impression of an ad: made from the item's sponsored data; NONE stands for an item that is
 * not sponsored and logs nothing.
 */
public class SponsoredImpression extends Impression {
  public static final SponsoredImpression NONE = new SponsoredImpression(null);

  @Nullable private final GraphQLSponsoredData sponsoredData;

  private SponsoredImpression(@Nullable GraphQLSponsoredData sponsoredData) {
    this.sponsoredData = sponsoredData;
  }

  public static SponsoredImpression from(@Nullable GraphQLSponsoredData sponsoredData) {
    // Null data always yields the shared NONE, so a not-sponsored impression can be compared by
    // identity; non-null data gets a new object on each call.
    return sponsoredData == null ? NONE : new SponsoredImpression(sponsoredData);
  }

  public static SponsoredImpression fromData(@Nullable GraphQLSponsoredData sponsoredData) {
    return from(sponsoredData);
  }

  @Nullable
  public GraphQLSponsoredData getSponsoredData() {
    return sponsoredData;
  }

  public boolean isSponsored() {
    return sponsoredData != null;
  }

  @Override
  public boolean isLoggable() {
    return isSponsored();
  }
}
