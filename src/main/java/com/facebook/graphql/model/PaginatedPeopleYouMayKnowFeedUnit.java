/*
 * Jackson fills the raw people, and the builder supplies the valid-items map, which is kept out of
 * JSON. getItemViewModels filters the raw list through that map on every call, and getItemsList
 * and isValid both use it, so a unit rebuilt with a new map shows fewer people and may become
 * invalid. getAllItemSize and getItemAt read the raw list instead.
 */
package com.facebook.graphql.model;

import com.facebook.graphql.enums.GraphQLObjectType;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * A people-you-may-know unit whose people are loaded page by page. The client marks people it no
 * longer shows (for example after the viewer sent a request or removed them) in the valid-items
 * map, keyed by the person's tracking code; the unit shows only the people still valid.
 */
public class PaginatedPeopleYouMayKnowFeedUnit
    implements ScrollableItemListFeedUnit<GraphQLPeopleYouMayKnowFeedUnitItem> {
  @JsonProperty("__type__")
  private final GraphQLObjectType type = new GraphQLObjectType("PaginatedPeopleYouMayKnowFeedUnit");
  /**
   * Fields are package-private so the builder can read and write them directly.
   */
  @JsonProperty("cache_id")
  @Nullable
  String cacheId;
  @JsonProperty("title")
  @Nullable
  GraphQLTextWithEntities title;
  @JsonProperty("url")
  @Nullable
  String urlString;
  @JsonProperty("items")
  @Nullable
  List<GraphQLPeopleYouMayKnowFeedUnitItem> items;
  /** -1 until the client stores when it fetched the unit. */
  @JsonProperty("fetchTimeMs")
  long fetchTimeMs = -1L;
  /**
   * Starts empty, so every person shows until a builder sets a map.
   */
  @JsonIgnore
  ImmutableMap<String, Boolean> validItems = ImmutableMap.of();
  @JsonIgnore
  private int visibleItemIndex;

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

  /** Every person loaded so far, shown or not. */
  public int getAllItemSize() {
    return items == null ? 0 : items.size();
  }

  public GraphQLPeopleYouMayKnowFeedUnitItem getItemAt(int index) {
    // Reads the raw list, so the index counts hidden people too; it must lie between 0 and
    // getAllItemSize() minus 1.
    return items.get(index);
  }

  /** Which people are still shown, by tracking code; a person not in the map is shown. */
  public ImmutableMap<String, Boolean> getValidItems() {
    return validItems;
  }

  private boolean isItemValid(GraphQLPeopleYouMayKnowFeedUnitItem item) {
    // Example: with the map {x: false}, the person coded x is hidden, while y, or x mapped to
    // true, is shown.
    Boolean valid = validItems.get(String.valueOf(item.getTrackingCode()));
    return valid == null || valid;
  }

  @Override
  public List<GraphQLPeopleYouMayKnowFeedUnitItem> getItemViewModels() {
    // A new list is built on each call, so once anyone is hidden its indexes differ from those of
    // getItemAt.
    ImmutableList.Builder<GraphQLPeopleYouMayKnowFeedUnitItem> shown = ImmutableList.builder();
    if (items != null) {
      for (GraphQLPeopleYouMayKnowFeedUnitItem item : items) {
        if (isItemValid(item)) {
          shown.add(item);
        }
      }
    }
    return shown.build();
  }

  @Override
  public List getItemsList() {
    return getItemViewModels();
  }

  @Override
  @Nullable
  public GraphQLTextWithEntities getFeedUnitTitle() {
    return title;
  }

  @Override
  public long getTimeStamp() {
    return fetchTimeMs;
  }

  @Override
  @Nullable
  public ItemListFeedUnit$ItemListSeeAllModel getSeeAllModel() {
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

  /** A unit is only worth showing while it still shows someone. */
  public boolean isValid() {
    // Unlike the other units, checks the filtered list, so a unit whose people are all invalid
    // fails.
    return !getItemViewModels().isEmpty();
  }
}
