/*
 * Forwards like-clicked events from the feed event bus to FeedLikeController.onLikeClicked.
 */
package com.facebook.feedcontrollers;

import com.facebook.content.event.FbEvent;
import com.facebook.feed.util.event.UfiEvents$LikeClickedEvent;
import com.facebook.feed.util.event.UfiEvents$LikeClickedEventSubscriber;

/** Hands the feed's like taps to its controller. */
class FeedLikeController$LikeClickedSubscriber extends UfiEvents$LikeClickedEventSubscriber {
  private final FeedLikeController controller;

  FeedLikeController$LikeClickedSubscriber(FeedLikeController controller) {
    this.controller = controller;
  }

  @Override
  public final void onEvent(FbEvent event) {
    // The event is cast without a check; any other event type reaching here would throw
    // ClassCastException.
    controller.onLikeClicked((UfiEvents$LikeClickedEvent) event);
  }
}
