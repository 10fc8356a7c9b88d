/*
 * Passes each set-notify-me event from the feed event bus on to
 * FeedSetNotifyMeController.onSetNotifyMe.
 */
package com.facebook.feedcontrollers;

import com.facebook.content.event.FbEvent;
import com.facebook.feed.util.event.UfiEvents$SetNotifyMeEvent;
import com.facebook.feed.util.event.UfiEvents$SetNotifyMeEventSubscriber;

/** Hands the feed's notify-me changes to its controller. */
class FeedSetNotifyMeController$SetNotifyMeSubscriber extends UfiEvents$SetNotifyMeEventSubscriber {
  private final FeedSetNotifyMeController controller;

  FeedSetNotifyMeController$SetNotifyMeSubscriber(FeedSetNotifyMeController controller) {
    this.controller = controller;
  }

  @Override
  public final void onEvent(FbEvent event) {
    // Cast unchecked: any other event type delivered here would throw ClassCastException.
    controller.onSetNotifyMe((UfiEvents$SetNotifyMeEvent) event);
  }
}
