/*
 * Pairs the dedup key that names where a fresher feed unit belongs with the unit itself. Both
 * fields are fixed at construction.
 */
package com.facebook.api.feedcache.memory;

import com.facebook.graphql.model.FeedUnit;

import javax.annotation.Nullable;

/**
 * A fresher copy of a feed unit that is already in a feed: the dedup key of the edge that holds
 * it, and the unit to put there.
 */
public class FeedUpdate {
  @Nullable public final String dedupKey;
  public final FeedUnit feedUnit;

  public FeedUpdate(@Nullable String dedupKey, FeedUnit feedUnit) {
    this.dedupKey = dedupKey;
    this.feedUnit = feedUnit;
  }
}
