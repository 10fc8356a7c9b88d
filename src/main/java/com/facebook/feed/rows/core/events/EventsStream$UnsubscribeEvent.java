/*
 * Wraps one subscription and returns it as its key; it holds nothing else and never changes.
 */
package com.facebook.feed.rows.core.events;

/**
 * An unsubscription made while events were being dispatched, queued until the dispatch ends. Its
 * key is the subscription to remove.
 */
class EventsStream$UnsubscribeEvent implements KeyedEvent<Subscription> {
  private final Subscription subscription;

  EventsStream$UnsubscribeEvent(Subscription subscription, byte unused) {
    this.subscription = subscription;
  }

  @Override
  public final Subscription getKey() {
    return subscription;
  }
}
