/*
 * Lets the save bubble delegate decide whether to skip the bubble for a story's save action link.
 * shouldSkip reads the link's item on every call rather than once at construction.
 */
package com.facebook.feed.ui.attachments;

import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.nux.interstitial.SaveNuxBubbleDelegate$NuxItemInfo;

/**
 * The save bubble of a story's save action: skipped when the link has no item to save, or the
 * viewer has saved it already, or there is no collection to tell about.
 */
public class SaveNuxItemInfo implements SaveNuxBubbleDelegate$NuxItemInfo {
  private final GraphQLStoryActionLink saveActionLink;

  public SaveNuxItemInfo(GraphQLStoryActionLink saveActionLink) {
    this.saveActionLink = saveActionLink;
  }

  @Override
  public final boolean shouldSkip() {
    GraphQLNode item = saveActionLink.getItem();
    // The item is null-checked first, so the saved flag and the collection are read only on a real
    // item.
    return item == null || item.getHasViewerSaved() || item.getSavedCollection() == null;
  }
}
