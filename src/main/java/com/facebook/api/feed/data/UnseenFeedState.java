/*
 * Three shared marker edges, all with empty fields, for the boundaries of a feed's unseen part.
 */
package com.facebook.api.feed.data;

import com.facebook.graphql.model.FeedEdge;
import com.facebook.graphql.model.FeedUnitEdge;

/**
 * The edges that bound the unseen part of a feed: where it starts and ends, and the marker row
 * shown between unseen and seen stories. Rows compare against them by identity.
 */
public final class UnseenFeedState {
  /**
   * All three are built the same way with null fields, so only object identity tells them apart.
   */
  public static final FeedEdge START_SENTINEL_EDGE = new FeedUnitEdge(null, null, null, null);
  public static final FeedEdge END_SENTINEL_EDGE = new FeedUnitEdge(null, null, null, null);
  public static final FeedEdge MARKER_EDGE = new FeedUnitEdge(null, null, null, null);

  private UnseenFeedState() {
  }
}
