/*
 * Connects the feed event bus to FeedStoryVisibilityController. getEventClass names the event type
 * this subscriber accepts, and onEvent casts each delivered event and forwards it to the
 * controller.
 */
package com.facebook.feedcontrollers;

import com.facebook.content.event.FbEvent;
import com.facebook.feed.util.event.FeedEventSubscriber;
import com.facebook.feed.util.event.HideEvents$StoryVisibilityEvent;

/** Hands the feed's HideEvents$StoryVisibilityEvents to its controller. */
class FeedStoryVisibilityController$StoryVisibilitySubscriber extends FeedEventSubscriber<HideEvents$StoryVisibilityEvent> {
  private final FeedStoryVisibilityController controller;

  FeedStoryVisibilityController$StoryVisibilitySubscriber(FeedStoryVisibilityController controller) {
    this.controller = controller;
  }

  @Override
  public final Class<HideEvents$StoryVisibilityEvent> getEventClass() {
    return HideEvents$StoryVisibilityEvent.class;
  }

  @Override
  public final void onEvent(FbEvent event) {
    // The cast relies on only HideEvents$StoryVisibilityEvent arriving, as getEventClass declares;
    // anything else would throw ClassCastException.
    controller.onEvent((HideEvents$StoryVisibilityEvent) event);
  }
}
