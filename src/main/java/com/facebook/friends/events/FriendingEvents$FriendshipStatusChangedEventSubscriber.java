/*
 * Bridges the untyped bus callback to a typed one: the bus asks getEventClass which events to
 * deliver, and onEvent(FbEvent) casts and forwards.
 */
package com.facebook.friends.events;

import com.facebook.content.event.FbEvent;
import com.facebook.content.event.FbEventSubscriber;

/**
 * Subscriber to friendship status changes; subclasses handle the typed event.
 */
public abstract class FriendingEvents$FriendshipStatusChangedEventSubscriber
    extends FbEventSubscriber<FriendingEvents$FriendshipStatusChangedEvent> {
  @Override
  public final Class<FriendingEvents$FriendshipStatusChangedEvent> getEventClass() {
    return FriendingEvents$FriendshipStatusChangedEvent.class;
  }

  @Override
  public final void onEvent(FbEvent event) {
    // The cast assumes delivery only of the class named by getEventClass; any other event would
    // throw ClassCastException.
    onEvent((FriendingEvents$FriendshipStatusChangedEvent) event);
  }

  public abstract void onEvent(FriendingEvents$FriendshipStatusChangedEvent event);
}
