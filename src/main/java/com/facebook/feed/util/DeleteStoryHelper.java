/*
 * Deletes feed stories by packing a story's legacy id, cache id and id with a delete mode into
 * parameters and starting a background service operation of type feed_delete_story. Separately,
 * containsMedia searches a story tree recursively for media with a given id.
 */
package com.facebook.feed.util;

import android.os.Bundle;

import com.facebook.api.feed.DeleteStoryMethod$Params;
import com.facebook.api.feed.DeleteStoryMethod$Params$DeleteMode;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.ops.DefaultBlueServiceOperationFactory;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.InjectorLike;
import com.google.common.base.Objects;
import com.google.common.collect.Lists;

import java.util.List;

import javax.inject.Inject;

public class DeleteStoryHelper {
  private final BlueServiceOperationFactory blueServiceOperationFactory;

  private static DeleteStoryHelper createInstance(InjectorLike injectorLike) {
    return new DeleteStoryHelper(DefaultBlueServiceOperationFactory.getInstance(injectorLike));
  }

  /**
   * Not cached: each call builds a new helper.
   */
  public static DeleteStoryHelper getInstance(InjectorLike injectorLike) {
    return createInstance(injectorLike);
  }

  @Inject
  public DeleteStoryHelper(BlueServiceOperationFactory blueServiceOperationFactory) {
    this.blueServiceOperationFactory = blueServiceOperationFactory;
  }

  public final void deleteStory(GraphQLStory graphQLStory, DeleteStoryMethod$Params$DeleteMode deleteMode) {
    // Only the story's own cache id goes into the list; cache ids of sub-stories are not added.
    startDeleteOperation(new DeleteStoryMethod$Params(graphQLStory.getLegacyApiStoryId(),
        Lists.newArrayList(new String[]{graphQLStory.getCacheId()}), graphQLStory.getId(), deleteMode));
  }

  private void startDeleteOperation(DeleteStoryMethod$Params params) {
    Bundle bundle = new Bundle();
    // The params travel in the bundle under the key deleteStoryParams. start() runs right away and
    // its return value is not kept, so this method gives callers no completion result.
    bundle.putParcelable("deleteStoryParams", params);
    this.blueServiceOperationFactory.newOperation("feed_delete_story", bundle).start();
  }

  /**
   * Whether the story, its sub-attachments or any of its sub-stories has media with the given id.
   */
  public final boolean containsMedia(GraphQLStory graphQLStory, String mediaId) {
    // Null input ends the search with false, which also covers null sub-stories reached during
    // recursion.
    if (graphQLStory == null) {
      return false;
    }
    List<GraphQLStoryAttachment> notNullAttachments = graphQLStory.getNotNullAttachments();
    if (notNullAttachments != null) {
      for (GraphQLStoryAttachment graphQLStoryAttachment : notNullAttachments) {
        // hasMedia is checked before getMedia. Objects.equal treats two nulls as equal, so a null
        // mediaId matches media whose id is null.
        if (graphQLStoryAttachment.hasMedia() && Objects.equal(graphQLStoryAttachment.getMedia().getId(), mediaId)) {
          return true;
        }
      }
    }
    List<GraphQLStoryAttachment> subAttachments = graphQLStory.getSubAttachments();
    if (subAttachments != null) {
      for (GraphQLStoryAttachment subAttachment : subAttachments) {
        if (subAttachment.hasMedia() && Objects.equal(subAttachment.getMedia().getId(), mediaId)) {
          return true;
        }
      }
    }
    // Depth-first: each sub-story goes through the same three checks, and the first match returns
    // true without visiting the rest.
    if (graphQLStory.getSubStories() != null) {
      for (GraphQLStory subStory : graphQLStory.getSubStories()) {
        if (containsMedia(subStory, mediaId)) {
          return true;
        }
      }
    }
    return false;
  }
}
