/*
 * Copies every field of an existing saved collection unit, lets a caller swap its item list or its
 * cards, and builds a new unit from the result. The source unit itself is not changed. Fields
 * other than items and cards are final and pass through as they were.
 */
package com.facebook.graphql.model;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Builds a saved collection unit from another one with its items or cards replaced.
 */
public class SavedCollectionFeedUnit$Builder {
  @Nullable private final String cacheId;
  @Nullable private final GraphQLTextWithEntities title;
  @Nullable private final GraphQLTimelineAppCollection savedCollection;
  @Nullable private final String urlString;
  private final long fetchTimeMs;
  @Nullable private List<GraphQLSavedCollectionFeedUnitItem> items;
  @Nullable private ImmutableList<SavedCollectionFeedUnitItemViewModel> itemViewModels;

  public SavedCollectionFeedUnit$Builder(SavedCollectionFeedUnit unit) {
    cacheId = unit.cacheId;
    title = unit.title;
    savedCollection = unit.savedCollection;
    urlString = unit.urlString;
    fetchTimeMs = unit.fetchTimeMs;
    // The builder holds the same list and card objects as the source unit; the assignments do not
    // copy them.
    items = unit.items;
    itemViewModels = unit.itemViewModels;
  }

  /**
   * Replacing items alone keeps the cards copied from the source, because prepare() only builds
   * cards when there are none. Also pass Optional.absent() to setItemViewModels to have the cards
   * rebuilt from the new items.
   */
  public SavedCollectionFeedUnit$Builder setItemsList(ImmutableList<GraphQLSavedCollectionFeedUnitItem> items) {
    this.items = items;
    return this;
  }

  /** An absent value leaves the cards to be built from the items. */
  public SavedCollectionFeedUnit$Builder setItemViewModels(
      Optional<ImmutableList<SavedCollectionFeedUnitItemViewModel>> itemViewModels) {
    this.itemViewModels = itemViewModels.orNull();
    return this;
  }

  public SavedCollectionFeedUnit build() {
    SavedCollectionFeedUnit unit = new SavedCollectionFeedUnit();
    unit.cacheId = cacheId;
    unit.title = title;
    unit.savedCollection = savedCollection;
    unit.urlString = urlString;
    unit.fetchTimeMs = fetchTimeMs;
    unit.items = items;
    unit.itemViewModels = itemViewModels;
    return unit;
  }
}
