/*
 * Answers the save bubble delegate's skip question for a place. It reads the place's saved flag
 * and collection each time shouldSkip is called.
 */
package com.facebook.feed.ui.attachments;

import com.facebook.graphql.model.GraphQLPlace;
import com.facebook.nux.interstitial.SaveNuxBubbleDelegate$NuxItemInfo;

/**
 * The save bubble of a check-in's place: skipped when the viewer has saved the place already, or
 * there is no collection to tell about.
 */
public class SaveNuxPlaceInfo implements SaveNuxBubbleDelegate$NuxItemInfo {
  private final GraphQLPlace place;

  public SaveNuxPlaceInfo(GraphQLPlace place) {
    this.place = place;
  }

  @Override
  public final boolean shouldSkip() {
    // The place is not null-checked, so the one passed to the constructor must be non-null.
    return place.getHasViewerSaved() || place.getSavedCollection() == null;
  }
}
