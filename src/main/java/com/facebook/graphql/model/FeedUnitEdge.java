/*
 * Holds values that never change: all four fields are set once in the constructor, any of them may
 * be null, and each getter returns its field exactly as it was set.
 */
package com.facebook.graphql.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

/**
 * A feed edge as the news feed query returns it: the unit, its dedup key, the key the feed is
 * sorted by and the page cursor after it.
 */
public class FeedUnitEdge implements FeedEdge {
  /**
   * Read from the JSON "node" property. It may be null even though FeedEdge.getFeedUnit carries no
   * nullable mark.
   */
  @JsonProperty("node")
  @Nullable
  private final FeedUnit feedUnit;
  @JsonProperty("deduplication_key")
  @Nullable
  private final String dedupKey;
  @JsonProperty("sort_key")
  @Nullable
  private final String sortKey;
  /**
   * The JSON "cursor" property of the edge, kept exactly as given.
   */
  @JsonProperty("cursor")
  @Nullable
  private final String cursor;

  public FeedUnitEdge(@Nullable FeedUnit feedUnit, @Nullable String dedupKey, @Nullable String sortKey, @Nullable String cursor) {
    this.feedUnit = feedUnit;
    this.dedupKey = dedupKey;
    this.sortKey = sortKey;
    this.cursor = cursor;
  }

  @Override
  @Nullable
  public FeedUnit getFeedUnit() {
    return feedUnit;
  }

  @Override
  @Nullable
  public String getDedupKey() {
    return dedupKey;
  }

  @Nullable
  public String getSortKey() {
    return sortKey;
  }

  @Nullable
  public String getCursor() {
    return cursor;
  }
}
