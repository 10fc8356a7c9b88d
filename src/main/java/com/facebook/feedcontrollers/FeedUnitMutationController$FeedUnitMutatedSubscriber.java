/*
 * Event bus subscriber for FeedUnitMutationController that forwards each event it receives to the
 * controller's onFeedUnitMutated.
 */
package com.facebook.feedcontrollers;

import com.facebook.content.event.FbEvent;
import com.facebook.feed.util.event.StoryEvents$FeedUnitMutatedEvent;
import com.facebook.feed.util.event.StoryEvents$FeedUnitMutatedEventSubscriber;

/** Hands the feed's changed units to its controller. */
class FeedUnitMutationController$FeedUnitMutatedSubscriber extends StoryEvents$FeedUnitMutatedEventSubscriber {
  private final FeedUnitMutationController controller;

  FeedUnitMutationController$FeedUnitMutatedSubscriber(FeedUnitMutationController controller) {
    this.controller = controller;
  }

  @Override
  public final void onEvent(FbEvent event) {
    // Any event that is not a FeedUnitMutatedEvent makes this cast throw ClassCastException.
    controller.onFeedUnitMutated((StoryEvents$FeedUnitMutatedEvent) event);
  }
}
