/*
 * Delivers events synchronously, in registration order, to each subscriber whose event class
 * matches.
 */
package com.facebook.content.event;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands each posted event, on the posting thread, to every registered subscriber whose event
 * class it is an instance of. Subscribers may register or unregister while an event is posted.
 */
public class FbEventBus<S extends FbEventSubscriber, E extends FbEvent> {
  /**
   * A copy-on-write list iterates over a snapshot, so changes made during post take effect from
   * the next post.
   */
  private final List<S> subscribers = new CopyOnWriteArrayList<S>();

  public void register(S subscriber) {
    // Registering twice keeps one entry, so an event reaches a subscriber only once.
    if (!subscribers.contains(subscriber)) {
      subscribers.add(subscriber);
    }
  }

  public void unregister(S subscriber) {
    subscribers.remove(subscriber);
  }

  public void post(E event) {
    for (S subscriber : subscribers) {
      if (subscriber.getEventClass().isInstance(event)) {
        subscriber.onEvent(event);
      }
    }
  }
}
