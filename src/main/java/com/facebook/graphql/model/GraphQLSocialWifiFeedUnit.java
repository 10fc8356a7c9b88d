/*
 * JSON-filled feed unit holding a title, URL, cache id and list of place items, plus two pieces of
 * client state: the fetch time that the FeedUnit contract reads and writes, and a flag recording
 * that its impression was logged.
 */
package com.facebook.graphql.model;

import com.facebook.graphql.enums.GraphQLObjectType;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nullable;

/**
 * A unit of nearby places where the viewer's friends used free wifi ("social_wifi_items"); all its
 * items are logged in one impression batch.
 */
public class GraphQLSocialWifiFeedUnit implements FeedUnit {
  @JsonProperty("__type__")
  private final GraphQLObjectType type = new GraphQLObjectType("SocialWifiFeedUnit");
  @JsonProperty("cache_id")
  @Nullable
  private String cacheId;
  @JsonProperty("social_wifi_title")
  @Nullable
  private GraphQLTextWithEntities title;
  @JsonProperty("url")
  @Nullable
  private String urlString;
  @JsonProperty("social_wifi_items")
  @Nullable
  private List<GraphQLSocialWifiFeedUnitItem> items;
  /** -1 until the client stores when it fetched the unit. */
  @JsonProperty("fetchTimeMs")
  private long fetchTimeMs = -1L;
  /**
   * Excluded from JSON, so a freshly read unit starts unlogged; markImpressionLogged only ever
   * sets it to true, and nothing here resets it.
   */
  @JsonIgnore
  private boolean impressionLogged;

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
    this.fetchTimeMs = fetchTimeMs;
  }

  @Override
  @Nullable
  public String getFeedUnitUrlString() {
    return urlString;
  }

  @Nullable
  public GraphQLTextWithEntities getTitle() {
    return title;
  }

  /**
   * Absent items give an empty list; each call copies, and the copy throws if the list holds a
   * null item.
   */
  public ImmutableList<GraphQLSocialWifiFeedUnitItem> getItemsList() {
    return items == null
        ? ImmutableList.<GraphQLSocialWifiFeedUnitItem>of()
        : ImmutableList.copyOf(items);
  }

  public boolean isImpressionLogged() {
    return impressionLogged;
  }

  public void markImpressionLogged() {
    impressionLogged = true;
  }
}
