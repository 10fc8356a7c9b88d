/*
 * An immutable holder for one fetched page of a feed, together with its freshness and the client
 * time at which it was got.
 */
package com.facebook.api.feed;

import com.facebook.fbservice.results.DataFreshnessResult;
import com.facebook.graphql.model.FeedUnitEdge;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

/**
 * One fetched page of a feed: its edges in feed order, where they came from and when the client
 * got them.
 */
public class FetchFeedResult {
  /**
   * Kept private behind a getter; callers must handle null as well as an empty list.
   */
  @Nullable private final ImmutableList<FeedUnitEdge> feedUnitEdges;
  public final DataFreshnessResult freshness;
  /**
   * Milliseconds on the client clock, supplied by whoever builds the result; this class never
   * reads a clock.
   */
  public final long clientTimeMs;

  public FetchFeedResult(
      @Nullable ImmutableList<FeedUnitEdge> feedUnitEdges,
      DataFreshnessResult freshness,
      long clientTimeMs) {
    this.feedUnitEdges = feedUnitEdges;
    this.freshness = freshness;
    this.clientTimeMs = clientTimeMs;
  }

  /**
   * The page's edges; null for a page that holds none.
   */
  @Nullable
  public final ImmutableList<FeedUnitEdge> getFeedUnitEdges() {
    return feedUnitEdges;
  }
}
