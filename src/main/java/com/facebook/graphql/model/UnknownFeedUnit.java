/*
 * Stands in for any feed unit whose type this client cannot model, keeping the type name, cache
 * id, link and fetch time so the unit can still be identified.
 */
package com.facebook.graphql.model;

import com.facebook.graphql.enums.GraphQLObjectType;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.Nullable;

/**
 * A feed unit of a type this client does not know; it keeps only what every unit has, so it can
 * be recognized and left out.
 */
public class UnknownFeedUnit implements FeedUnit {
  /**
   * Unlike known units, the type is read from the JSON "__type__" key rather than fixed, so it
   * reports whatever type the server named, or null if none was given.
   */
  @JsonProperty("__type__")
  @Nullable
  private GraphQLObjectType type;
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
  @Nullable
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
}
