/*
 * Adapts the event bus's subscriber type to FeedDeletePostController. It declares which event
 * class it accepts, and casts each delivered event before passing it to the controller.
 */
package com.facebook.feedcontrollers;

import com.facebook.content.event.FbEvent;
import com.facebook.feed.util.event.FeedEventSubscriber;
import com.facebook.feed.util.event.HideEvents$StoryDeleteEvent;

/** Hands the feed's HideEvents$StoryDeleteEvents to its controller. */
class FeedDeletePostController$StoryDeleteSubscriber extends FeedEventSubscriber<HideEvents$StoryDeleteEvent> {
  private final FeedDeletePostController controller;

  FeedDeletePostController$StoryDeleteSubscriber(FeedDeletePostController controller) {
    this.controller = controller;
  }

  @Override
  public final Class<HideEvents$StoryDeleteEvent> getEventClass() {
    return HideEvents$StoryDeleteEvent.class;
  }

  @Override
  public final void onEvent(FbEvent event) {
    // The cast relies on only HideEvents$StoryDeleteEvent arriving, as getEventClass declares; any
    // other event would throw ClassCastException.
    controller.onEvent((HideEvents$StoryDeleteEvent) event);
  }
}
