/*
 * Jackson fills this unit from the server's JSON fields; the client then sets the fetch time and
 * marks the impression once it is logged. getItems and isValid turn a missing item list into an
 * empty list or an invalid unit, so callers of getItems always get a list, never null.
 */
package com.facebook.graphql.model;

import com.facebook.graphql.enums.GraphQLObjectType;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nullable;

/**
 * A unit offering the viewer's carrier's data plans (zero-rating upsell), one promotion per item,
 * with the tracking its impressions log.
 */
public class MobileZeroUpsellFeedUnit implements FeedUnit {
  /**
   * The type name is the same for every instance and is written out with the unit.
   */
  @JsonProperty("__type__")
  private final GraphQLObjectType type = new GraphQLObjectType("MobileZeroUpsellFeedUnit");
  @JsonProperty("cache_id")
  @Nullable
  private String cacheId;
  @JsonProperty("tracking")
  @Nullable
  private String tracking;
  @JsonProperty("url")
  @Nullable
  private String urlString;
  @JsonProperty("items")
  @Nullable
  private List<GraphQLMobileZeroUpsellFeedUnitItem> items;
  /** -1 until the client stores when it fetched the unit. */
  @JsonProperty("fetchTimeMs")
  private long fetchTimeMs = -1L;
  /**
   * Kept out of JSON, so a unit read back from storage starts with its impression not yet logged.
   */
  @JsonIgnore
  private boolean impressionLogged;

  @Override
  @Nullable
  public String getCacheId() {
    return cacheId;
  }

  @Nullable
  public String getTracking() {
    return tracking;
  }

  public ImmutableList<GraphQLMobileZeroUpsellFeedUnitItem> getItems() {
    // Copies the list on each call, so callers get an immutable snapshot.
    return items == null ? ImmutableList.<GraphQLMobileZeroUpsellFeedUnitItem>of() : ImmutableList.copyOf(items);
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

  /** A unit is only worth showing while it has items. */
  public boolean isValid() {
    return items != null && !items.isEmpty();
  }
}
