/*
 * Outcome callbacks for CollectionUpdateRequestListener requests.
 */
package com.facebook.feed.ui.attachments;

import com.facebook.graphql.model.GraphQLTimelineAppCollection;
import com.facebook.story.UpdateTimelineAppCollectionParams$Action;

/**
 * Told when a requested collection update is done: on success, or on failure with the collection
 * and the action that was asked for, so the button can offer that action again.
 */
public interface CollectionUpdateResultListener {
  /**
   * Takes no arguments, so the listener must already know which collection and action it asked
   * for.
   */
  void onCollectionUpdateSucceeded();

  void onCollectionUpdateFailed(
      GraphQLTimelineAppCollection collection, UpdateTimelineAppCollectionParams$Action action);
}
