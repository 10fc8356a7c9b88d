/*
 * A FeedUnit with a fixed cache id and type, no server fields, and a settable fetch time.
 */
package com.facebook.api.feed.data;

import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.model.FeedUnit;

import javax.annotation.Nullable;

/**
 * The feed unit that stands for the separator in the feed's list: it has no server data, only the
 * time it was put in the list.
 */
public class SeparatorSentinel$SeparatorSentinelFeedUnit implements FeedUnit {
  /**
   * Every instance returns this same cache id and type, so anything keyed by cache id treats all
   * separators as one unit.
   */
  private static final String CACHE_ID = "separator_sentinel";
  private static final GraphQLObjectType TYPE = new GraphQLObjectType("SeparatorSentinel");

  /**
   * The only per-instance state; it stays zero until setFetchTimeMs is called.
   */
  private long fetchTimeMs;

  @Override
  public String getCacheId() {
    return CACHE_ID;
  }

  @Override
  public GraphQLObjectType getType() {
    return TYPE;
  }

  @Override
  public long getFetchTimeMs() {
    return fetchTimeMs;
  }

  @Override
  public void setFetchTimeMs(long fetchTimeMs) {
    this.fetchTimeMs = fetchTimeMs;
  }

  /** The separator links nowhere. */
  @Override
  @Nullable
  public String getFeedUnitUrlString() {
    return null;
  }
}
