/*
 * Base for handlers of feed unit mutations; getEventClass is final and always returns the
 * mutated-event class, so subclasses cannot change it.
 */
package com.facebook.feed.util.event;

public abstract class StoryEvents$FeedUnitMutatedEventSubscriber extends FeedEventSubscriber<StoryEvents$FeedUnitMutatedEvent> {
  @Override
  public final Class<StoryEvents$FeedUnitMutatedEvent> getEventClass() {
    return StoryEvents$FeedUnitMutatedEvent.class;
  }
}
