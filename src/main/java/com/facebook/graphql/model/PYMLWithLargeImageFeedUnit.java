/*
 * Jackson fills the title, URL and page items from JSON, and the client stores the fetch time.
 * getItemsList copies the items, or gives an empty list when none came, and getTrackingCodes walks
 * that copy to gather each page's tracking code for the unit's events; isValid rejects a unit with
 * no pages.
 */
package com.facebook.graphql.model;

import com.facebook.graphql.enums.GraphQLObjectType;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Pages suggested for the viewer to like, shown with a large image ("pyml_with_large_image_items"); the items have the pages-you-may-like item's fields.
 */
public class PYMLWithLargeImageFeedUnit implements FeedUnit, FeedTrackable {
  /**
   * The same for every instance, and written out under __type__.
   */
  @JsonProperty("__type__")
  private final GraphQLObjectType type = new GraphQLObjectType("PYMLWithLargeImageFeedUnit");
  @JsonProperty("cache_id")
  @Nullable
  private String cacheId;
  @JsonProperty("pyml_with_large_image_title")
  @Nullable
  private GraphQLTextWithEntities title;
  @JsonProperty("url")
  @Nullable
  private String urlString;
  @JsonProperty("pyml_with_large_image_items")
  @Nullable
  private List<GraphQLPagesYouMayLikeFeedUnitItem> items;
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

  public ImmutableList<GraphQLPagesYouMayLikeFeedUnitItem> getItemsList() {
    // A missing list becomes empty, so callers and getTrackingCodes can loop without a null check.
    return items == null
        ? ImmutableList.<GraphQLPagesYouMayLikeFeedUnitItem>of()
        : ImmutableList.copyOf(items);
  }

  /** The tracking strings of all its pages, in order. */
  @Override
  public ArrayNode getTrackingCodes() {
    // Built fresh on each call; for example, pages with codes a and b give the array [a, b].
    ArrayNode trackingCodes = new ArrayNode(JsonNodeFactory.instance);
    for (GraphQLPagesYouMayLikeFeedUnitItem item : getItemsList()) {
      trackingCodes.add(item.getTrackingCode());
    }
    return trackingCodes;
  }

  /** A unit is only worth showing while it suggests a page. */
  public boolean isValid() {
    // Checks the raw field, so a null list and an empty one both fail.
    return items != null && !items.isEmpty();
  }
}
