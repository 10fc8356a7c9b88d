/*
 * Holds a saved collection unit as read from JSON: the collection, a title, a link and the list of
 * saved items. Cards are made lazily: getItemViewModels calls prepare(), which builds one card per
 * item on the first call and reuses those cards afterward. So the cards follow the items only as
 * they stood at that first call.
 */
package com.facebook.graphql.model;

import com.facebook.graphql.enums.GraphQLObjectType;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nullable;

/**
 * A unit showing the things the viewer saved in one collection ("saved_items"), one card per item.
 */
public class SavedCollectionFeedUnit implements FeedUnit {
  @JsonProperty("__type__")
  private final GraphQLObjectType type = new GraphQLObjectType("SavedCollectionFeedUnit");
  @JsonProperty("cache_id")
  @Nullable
  String cacheId;
  @JsonProperty("saved_title")
  @Nullable
  GraphQLTextWithEntities title;
  @JsonProperty("saved_collection")
  @Nullable
  GraphQLTimelineAppCollection savedCollection;
  @JsonProperty("url")
  @Nullable
  String urlString;
  @JsonProperty("saved_items")
  @Nullable
  List<GraphQLSavedCollectionFeedUnitItem> items;
  /** -1 until the client stores when it fetched the unit. */
  @JsonProperty("fetchTimeMs")
  long fetchTimeMs = -1L;
  /** Built from the items by prepare(), unless a builder gave them. */
  @JsonIgnore
  @Nullable
  ImmutableList<SavedCollectionFeedUnitItemViewModel> itemViewModels;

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

  @Nullable
  public GraphQLTimelineAppCollection getSavedCollection() {
    return savedCollection;
  }

  /**
   * Returns a fresh immutable copy on every call, and a missing list reads as empty, so callers
   * never get null. ImmutableList.copyOf rejects null elements, so a list holding null throws
   * here.
   */
  public ImmutableList<GraphQLSavedCollectionFeedUnitItem> getItemsList() {
    return items == null
        ? ImmutableList.<GraphQLSavedCollectionFeedUnitItem>of()
        : ImmutableList.copyOf(items);
  }

  public ImmutableList<SavedCollectionFeedUnitItemViewModel> getItemViewModels() {
    prepare();
    return itemViewModels;
  }

  /** Builds the cards from the items, once; cards a builder gave are kept. */
  public void prepare() {
    // Null means not built yet. An empty list counts as built, so a unit with no items builds once
    // and then keeps the empty list.
    if (itemViewModels == null) {
      ImmutableList.Builder<SavedCollectionFeedUnitItemViewModel> cards = ImmutableList.builder();
      for (GraphQLSavedCollectionFeedUnitItem item : getItemsList()) {
        cards.add(new SavedCollectionFeedUnitItemViewModel(item));
      }
      itemViewModels = cards.build();
    }
  }

  /** A unit is only worth showing with its collection and at least one item. */
  public boolean isValid() {
    // Reads the raw field, not getItemsList(). E.g. a collection whose saved_items is missing or
    // [] is invalid; with one item it is valid.
    return savedCollection != null && items != null && !items.isEmpty();
  }
}
