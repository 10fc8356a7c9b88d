/*
 * A one-method callback taking the event; it returns nothing.
 */
package com.facebook.feed.rows.core.events;

/**
 * What a subscriber does with each event of its type posted on the EventsStream.
 */
public interface Action<E> {
  void handle(E event);
}
