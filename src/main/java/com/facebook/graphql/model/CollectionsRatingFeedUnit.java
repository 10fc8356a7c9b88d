/*
 * Its fields map to JSON properties through @JsonProperty, and only fetchTimeMs has a setter.
 * getItemsList and isValid read the same items field, so a unit with a title and one item is valid
 * and lists that one item.
 */
package com.facebook.graphql.model;

import com.facebook.graphql.enums.GraphQLObjectType;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nullable;

/**
 * A unit asking the viewer to rate pages of a collection ("collections_rating_items"), one page per
 * item.
 */
public class CollectionsRatingFeedUnit implements FeedUnit {
  /**
   * Initialized to CollectionsRatingFeedUnit for every instance; getType returns this same object.
   */
  @JsonProperty("__type__")
  private final GraphQLObjectType type = new GraphQLObjectType("CollectionsRatingFeedUnit");
  @JsonProperty("cache_id")
  @Nullable
  private String cacheId;
  @JsonProperty("collections_rating_title")
  @Nullable
  private GraphQLTextWithEntities title;
  @JsonProperty("url")
  @Nullable
  private String urlString;
  @JsonProperty("collections_rating_items")
  @Nullable
  private List<GraphQLCollectionsRatingFeedUnitItem> items;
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
   * Never returns null: an unset items field gives an empty list. Guava's copyOf throws if items
   * holds a null element.
   */
  public ImmutableList<GraphQLCollectionsRatingFeedUnitItem> getItemsList() {
    return items == null
        ? ImmutableList.<GraphQLCollectionsRatingFeedUnitItem>of()
        : ImmutableList.copyOf(items);
  }

  /** A unit is only worth showing with a title and at least one page to rate. */
  public boolean isValid() {
    // A unit with a title but an empty item list is invalid, even though getItemsList still
    // returns that empty list.
    return title != null && items != null && !items.isEmpty();
  }
}
