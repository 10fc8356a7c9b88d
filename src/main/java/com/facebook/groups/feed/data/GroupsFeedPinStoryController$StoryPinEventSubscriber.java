/*
 * Adapts the feed event bus to the pin controller: getEventClass names the one event type this
 * subscriber takes, and every event received is passed on unfiltered.
 */
package com.facebook.groups.feed.data;

import com.facebook.content.event.FbEvent;
import com.facebook.feed.util.event.FeedEventSubscriber;

/** Hands the feed's pin events to its controller. */
class GroupsFeedPinStoryController$StoryPinEventSubscriber extends FeedEventSubscriber<GroupsFeedEvents$StoryPinEvent> {
  private final GroupsFeedPinStoryController controller;

  GroupsFeedPinStoryController$StoryPinEventSubscriber(GroupsFeedPinStoryController controller) {
    this.controller = controller;
  }

  @Override
  public final Class<GroupsFeedEvents$StoryPinEvent> getEventClass() {
    return GroupsFeedEvents$StoryPinEvent.class;
  }

  @Override
  public final void onEvent(FbEvent event) {
    // The cast relies on only StoryPinEvents reaching here; the controller does the listener and
    // story checks.
    controller.onStoryPin((GroupsFeedEvents$StoryPinEvent) event);
  }
}
