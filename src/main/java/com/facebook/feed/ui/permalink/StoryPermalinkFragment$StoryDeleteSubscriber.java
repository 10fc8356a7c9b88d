/*
 * Receives story delete events and closes the permalink screen when the deleted cache id belongs
 * to the story shown or to a story inside it.
 */
package com.facebook.feed.ui.permalink;

import com.facebook.content.event.FbEvent;
import com.facebook.feed.util.event.FeedEventSubscriber;
import com.facebook.feed.util.event.HideEvents$StoryDeleteEvent;
import com.facebook.graphql.model.GraphQLStory;

/**
 * The story shown (or the story it shares) is being deleted: there is nothing left to show, so
 * the screen closes.
 */
class StoryPermalinkFragment$StoryDeleteSubscriber extends FeedEventSubscriber<HideEvents$StoryDeleteEvent> {
  final StoryPermalinkFragment fragment;

  private StoryPermalinkFragment$StoryDeleteSubscriber(StoryPermalinkFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * The byte argument is ignored; this constructor only forwards to the private one.
   */
  StoryPermalinkFragment$StoryDeleteSubscriber(StoryPermalinkFragment fragment, byte ignored) {
    this(fragment);
  }

  @Override
  public final Class<HideEvents$StoryDeleteEvent> getEventClass() {
    return HideEvents$StoryDeleteEvent.class;
  }

  @Override
  public final void onEvent(FbEvent fbEvent) {
    HideEvents$StoryDeleteEvent event = (HideEvents$StoryDeleteEvent) fbEvent;
    GraphQLStory story = this.fragment.story;
    // The screen stays open when no story is loaded yet, when the event has no cache id, or when
    // findStory does not find that id within the story shown.
    if (story == null || event.cacheId == null || story.findStory(event.cacheId) == null) {
      return;
    }
    // Nothing happens when there is no host activity or it is already finishing, so back is not
    // pressed a second time.
    if (this.fragment.getHostActivity() != null && !this.fragment.getHostActivity().isFinishing()) {
      this.fragment.getHostActivity().onBackPressed();
    }
  }
}
