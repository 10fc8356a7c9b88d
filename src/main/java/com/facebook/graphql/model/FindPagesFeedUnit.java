/*
 * Besides its fixed type it holds only a cache id, a URL and a fetch time, all mapped to JSON
 * properties. getFeedUnitUrlString returns the "url" value, which may be null.
 */
package com.facebook.graphql.model;

import com.facebook.graphql.enums.GraphQLObjectType;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

/**
 * A unit that invites the viewer to find pages to like; it opens the link it carries.
 */
public class FindPagesFeedUnit implements FeedUnit {
  /**
   * Initialized to FindPagesFeedUnit for every instance; getType returns this same object.
   */
  @JsonProperty("__type__")
  private final GraphQLObjectType type = new GraphQLObjectType("FindPagesFeedUnit");
  @JsonProperty("cache_id")
  @Nullable
  private String cacheId;
  @JsonProperty("url")
  @Nullable
  private String urlString;
  /** -1 until the client stores when it fetched the unit. */
  @JsonProperty("fetchTimeMs")
  private long fetchTimeMs = -1L;

  @Override
  @Nullable
  public String getCacheId() {
    return cacheId;
  }

  @Override
  public GraphQLObjectType getType() {
    return type;
  }

  @Override
  public long getFetchTimeMs() {
    return fetchTimeMs;
  }

  @Override
  public void setFetchTimeMs(long fetchTimeMs) {
    // Overwrites the starting value of -1; nothing prevents it from being set again later.
    this.fetchTimeMs = fetchTimeMs;
  }

  @Override
  @Nullable
  public String getFeedUnitUrlString() {
    return urlString;
  }
}
