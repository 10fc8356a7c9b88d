/*
 * Bundles a share request in four final fields set once by the constructor; the shareable id is
 * passed apart from the story, and the pressed View is held by reference, not copied.
 */
package com.facebook.feed.util.event;

import android.view.View;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.ipc.composer.model.ComposerSourceType;

/**
 * The share button of a story was pressed: what to share, where the share starts from, and the
 * view that was pressed.
 */
public class UfiEvents$ShareStoryEvent extends FeedEvent {
  public final String shareableId;
  public final GraphQLStory story;
  public final ComposerSourceType sourceType;
  public final View view;

  public UfiEvents$ShareStoryEvent(String shareableId, GraphQLStory story, ComposerSourceType sourceType, View view) {
    this.shareableId = shareableId;
    this.story = story;
    this.sourceType = sourceType;
    this.view = view;
  }
}
