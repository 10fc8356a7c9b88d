/*
 * Jackson fills the title, URL and page items; the client sets the fetch time, the index of the
 * page now shown, and whether the impression was logged, and only the fetch time of these is
 * written out. Every list read goes through getItemViewModels, which copies the items or gives an
 * empty list, so getVisibleItem, getTrackingCodes and getItemsList all see the same order. The
 * fetch time also serves as the unit's timestamp.
 */
package com.facebook.graphql.model;

import com.facebook.graphql.enums.GraphQLObjectType;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nullable;

/**
 * A unit of pages suggested for the viewer to like ("pyml_items"), shown as a row scrolled
 * sideways; its impression is logged once, for the page that shows first.
 */
public class PagesYouMayLikeFeedUnit
    implements ScrollableItemListFeedUnit<GraphQLPagesYouMayLikeFeedUnitItem>, FeedTrackable {
  @JsonProperty("__type__")
  private final GraphQLObjectType type = new GraphQLObjectType("PagesYouMayLikeFeedUnit");
  @JsonProperty("cache_id")
  @Nullable
  private String cacheId;
  @JsonProperty("pyml_title")
  @Nullable
  private GraphQLTextWithEntities title;
  @JsonProperty("url")
  @Nullable
  private String urlString;
  @JsonProperty("pyml_items")
  @Nullable
  private List<GraphQLPagesYouMayLikeFeedUnitItem> items;
  /** -1 until the client stores when it fetched the unit. */
  @JsonProperty("fetchTimeMs")
  private long fetchTimeMs = -1L;
  /**
   * Starts at 0, the first page, and is kept out of JSON, so a unit read back starts at its first
   * page.
   */
  @JsonIgnore
  private int visibleItemIndex;
  /**
   * Kept out of JSON; a unit read back starts with its impression not yet logged.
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

  @Override
  public List<GraphQLPagesYouMayLikeFeedUnitItem> getItemViewModels() {
    return items == null
        ? ImmutableList.<GraphQLPagesYouMayLikeFeedUnitItem>of()
        : ImmutableList.copyOf(items);
  }

  @Override
  public List getItemsList() {
    return getItemViewModels();
  }

  /** The page that shows now, or null when the index is outside the items. */
  @Nullable
  public SuggestedPageUnitItemViewModel getVisibleItem() {
    List<GraphQLPagesYouMayLikeFeedUnitItem> shown = getItemViewModels();
    // Example: with 3 pages, an index of 3 or -1 gives null, and 0 to 2 gives that page.
    return visibleItemIndex >= 0 && visibleItemIndex < shown.size()
        ? shown.get(visibleItemIndex)
        : null;
  }

  @Override
  @Nullable
  public GraphQLTextWithEntities getFeedUnitTitle() {
    return title;
  }

  @Override
  public long getTimeStamp() {
    // Uses the fetch time, so the timestamp is -1 until the client sets it.
    return fetchTimeMs;
  }

  @Override
  @Nullable
  public ItemListFeedUnit$ItemListSeeAllModel getSeeAllModel() {
    // This unit never shows a see-all button.
    return null;
  }

  @Override
  public int getVisibleItemIndex() {
    return visibleItemIndex;
  }

  @Override
  public void setVisibleItemIndex(int visibleItemIndex) {
    this.visibleItemIndex = visibleItemIndex;
  }

  /** The tracking strings of all its pages, in order. */
  @Override
  public ArrayNode getTrackingCodes() {
    // Built fresh on each call, with one entry per page in list order.
    ArrayNode trackingCodes = new ArrayNode(JsonNodeFactory.instance);
    for (GraphQLPagesYouMayLikeFeedUnitItem item : getItemViewModels()) {
      trackingCodes.add(item.getTrackingCode());
    }
    return trackingCodes;
  }

  public boolean isImpressionLogged() {
    return impressionLogged;
  }

  public void markImpressionLogged() {
    impressionLogged = true;
  }

  /** A unit is only worth showing while it suggests a page. */
  public boolean isValid() {
    // Checks the raw field, so a null list and an empty one both fail.
    return items != null && !items.isEmpty();
  }
}
