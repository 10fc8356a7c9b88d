/*
 * Declares what ad logging needs from a feed item. Only hasBeenSeen has a body, and it answers
 * from the logged bitmask alone: e.g. a mask of 0 means not seen, and 4 means seen.
 */
package com.facebook.graphql.model;

/**
 * A feed item that may be an ad: it tells whether it is sponsored, hands out the impression that
 * logs it, and keeps the bitmask of impression kinds already logged for it.
 */
public interface Sponsorable extends FeedTrackable {
  SponsoredImpression getSponsoredImpression();

  boolean isSponsored();

  int getImpressionsLoggedBitmask();

  /** ORs the given impression kinds into the logged bitmask. */
  void addImpressionLoggedFlags(int flags);

  /** Seen once any impression of the item was logged. */
  default boolean hasBeenSeen() {
    return getImpressionsLoggedBitmask() != 0;
  }
}
