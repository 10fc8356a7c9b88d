/*
 * Requests arrive here with the target collection, the update parameters and the listener that
 * hears the outcome. The two methods differ only in direction, and both take the result listener
 * first so the outcome can go back to the button that asked.
 */
package com.facebook.feed.ui.attachments;

import com.facebook.graphql.model.GraphQLTimelineAppCollection;
import com.facebook.story.UpdateTimelineAppCollectionParams;

/**
 * Carries out a collection button's request to add its item to, or remove it from, a timeline
 * collection, and tells the button's result listener how it went.
 */
public interface CollectionUpdateRequestListener {
  void addToCollection(CollectionUpdateResultListener listener,
      GraphQLTimelineAppCollection collection, UpdateTimelineAppCollectionParams params);

  void removeFromCollection(CollectionUpdateResultListener listener,
      GraphQLTimelineAppCollection collection, UpdateTimelineAppCollectionParams params);
}
