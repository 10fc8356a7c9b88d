/*
 * Feed unit model that Jackson fills through its annotated fields, holding an id, a cache id, a
 * tracking string, a URL and a list of story attachments. Alongside that data it carries
 * client-side state that Jackson ignores: whether its impression was logged and which item is
 * visible.
 */
package com.facebook.graphql.model;

import com.facebook.graphql.enums.GraphQLObjectType;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

/**
 * Articles suggested after the viewer opened one, shown one at a time in a scrolling row.
 */
public class GraphQLArticleChainingFeedUnit implements FeedUnit {
  @JsonProperty("__type__")
  private final GraphQLObjectType type = new GraphQLObjectType("ArticleChainingFeedUnit");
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
   * One-way flag: markImpressionLogged sets it and nothing here clears it.
   */
  @JsonIgnore
  private boolean impressionLogged;
  @JsonProperty("article_chaining_items")
  @Nullable
  private ImmutableList<GraphQLStoryAttachment> items;
  /**
   * Starts at 0 and is stored as given, with no check against the size of getItemsList().
   */
  @JsonIgnore
  private int visibleItemIndex;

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

  public ImmutableList<GraphQLStoryAttachment> getItemsList() {
    // Never returns null; a missing items key gives an empty list.
    return items == null ? ImmutableList.<GraphQLStoryAttachment>of() : items;
  }

  public int getVisibleItemIndex() {
    return visibleItemIndex;
  }

  public void setVisibleItemIndex(int visibleItemIndex) {
    this.visibleItemIndex = visibleItemIndex;
  }
}
