/*
 * A feed unit that Jackson fills from the "id", "cache_id", "tracking" and "url" keys, with a
 * fixed object type. Like other feed units, it stores its fetch time and an in-memory impression
 * flag. isValid tells callers whether there is any tracking string to log.
 */
package com.facebook.graphql.model;

import com.facebook.graphql.enums.GraphQLObjectType;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

/**
 * The place of an ad held out from the viewer for measuring: it shows nothing and carries only the
 * tracking data that logs it.
 */
public class GraphQLHoldoutAdFeedUnit implements FeedUnit {
  @JsonProperty("__type__")
  private final GraphQLObjectType type = new GraphQLObjectType("HoldoutAdFeedUnit");
  @JsonProperty("id")
  @Nullable
  private String id;
  @JsonProperty("cache_id")
  @Nullable
  private String cacheId;
  @JsonProperty("tracking")
  @Nullable
  private String tracking;
  @JsonProperty("url")
  @Nullable
  private String urlString;
  /** -1 until the client stores when it fetched the unit. */
  @JsonProperty("fetchTimeMs")
  private long fetchTimeMs = -1L;
  /**
   * Jackson skips this field, so a unit read from JSON starts unlogged; only markImpressionLogged
   * changes it, and only to true.
   */
  @JsonIgnore
  private boolean impressionLogged;

  @Nullable
  public String getId() {
    return id;
  }

  @Nullable
  public String getCacheId() {
    return cacheId;
  }

  @Nullable
  public String getTracking() {
    return tracking;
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
    this.fetchTimeMs = fetchTimeMs;
  }

  @Override
  @Nullable
  public String getFeedUnitUrlString() {
    return urlString;
  }

  public boolean isImpressionLogged() {
    return impressionLogged;
  }

  public void markImpressionLogged() {
    impressionLogged = true;
  }

  /** A holdout unit is only worth keeping while it has tracking data to log. */
  public boolean isValid() {
    // A null or "" tracking gives false; any non-empty string, even a single space, gives true.
    return tracking != null && !tracking.isEmpty();
  }
}
