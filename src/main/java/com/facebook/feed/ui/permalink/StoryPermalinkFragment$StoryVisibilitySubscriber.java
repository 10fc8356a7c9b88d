/*
 * Receives story visibility events, applies the new visibility to the matching story inside the
 * one shown, then gives the story back to the adapter so its rows are rebuilt.
 */
package com.facebook.feed.ui.permalink;

import com.facebook.content.event.FbEvent;
import com.facebook.feed.util.event.FeedEventSubscriber;
import com.facebook.feed.util.event.HideEvents$StoryVisibilityEvent;
import com.facebook.graphql.model.GraphQLStory;

/**
 * The story shown was hidden or shown again (from its menu): the story takes the new visibility
 * and the list shows it as hidden or as the story.
 */
class StoryPermalinkFragment$StoryVisibilitySubscriber extends FeedEventSubscriber<HideEvents$StoryVisibilityEvent> {
  final StoryPermalinkFragment fragment;

  private StoryPermalinkFragment$StoryVisibilitySubscriber(StoryPermalinkFragment fragment) {
    this.fragment = fragment;
  }

  StoryPermalinkFragment$StoryVisibilitySubscriber(StoryPermalinkFragment fragment, byte ignored) {
    this(fragment);
  }

  @Override
  public final Class<HideEvents$StoryVisibilityEvent> getEventClass() {
    return HideEvents$StoryVisibilityEvent.class;
  }

  @Override
  public final void onEvent(FbEvent fbEvent) {
    HideEvents$StoryVisibilityEvent event = (HideEvents$StoryVisibilityEvent) fbEvent;
    GraphQLStory story = this.fragment.story;
    // findStory can return a story nested inside the one shown, so the story that changes may be a
    // shared story while the adapter still receives the outer one.
    GraphQLStory changed = story == null || event.cacheId == null ? null : story.findStory(event.cacheId);
    if (changed == null) {
      return;
    }
    // Changes the story object in place, stamped with the current time, so the story the fragment
    // holds already carries the new state.
    changed.setStoryState(System.currentTimeMillis(), event.visibility, event.visibleHeight);
    if (this.fragment.adapter != null) {
      // The same outer story goes back so the adapter can work out its rows again.
      this.fragment.adapter.setFeedback(story);
    }
  }
}
