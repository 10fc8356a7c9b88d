/*
 * Static helpers that accept null, so getImpression(getSponsorable(item)) gives null for any item
 * that is not an ad.
 */
package com.facebook.feed.sponsored;

import com.facebook.graphql.model.Impression;
import com.facebook.graphql.model.Sponsorable;

import javax.annotation.Nullable;

/** Helpers for feed items that may be ads. */
public final class SponsoredUtils {
  private SponsoredUtils() {
  }

  /** The item as an ad-capable feed item, or null when it is none. */
  @Nullable
  public static Sponsorable getSponsorable(@Nullable Object item) {
    // instanceof is false for null, so a null item yields null without a separate check.
    return item instanceof Sponsorable ? (Sponsorable) item : null;
  }

  /** The impression that logs the item's showing: its sponsored impression; null for no item. */
  @Nullable
  public static Impression getImpression(@Nullable Sponsorable item) {
    return item == null ? null : item.getSponsoredImpression();
  }
}
