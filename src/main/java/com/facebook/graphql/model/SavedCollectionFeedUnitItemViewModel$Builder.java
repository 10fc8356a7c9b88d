/*
 * Copies the tracking and action links of a card, lets the links be replaced, and builds a new
 * card from them.
 */
package com.facebook.graphql.model;

import com.google.common.collect.ImmutableList;

/**
 * Builds a saved collection card from another one with other action links.
 */
public class SavedCollectionFeedUnitItemViewModel$Builder {
  private final String tracking;
  private ImmutableList<GraphQLStoryActionLink> actionLinks;

  public SavedCollectionFeedUnitItemViewModel$Builder(SavedCollectionFeedUnitItemViewModel model) {
    this.tracking = model.tracking;
    this.actionLinks = model.actionLinks;
  }

  public SavedCollectionFeedUnitItemViewModel$Builder setActionLinks(
      ImmutableList<GraphQLStoryActionLink> actionLinks) {
    this.actionLinks = actionLinks;
    return this;
  }

  public SavedCollectionFeedUnitItemViewModel build() {
    // The new card starts with its impression flag unset; the flag of the source card is not
    // carried over.
    return new SavedCollectionFeedUnitItemViewModel(actionLinks, tracking);
  }
}
