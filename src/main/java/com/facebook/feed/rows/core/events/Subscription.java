/*
 * Records the event class, key and action that EventsStream.unsubscribe uses to remove exactly
 * that listener.
 */
package com.facebook.feed.rows.core.events;

public class Subscription<E extends KeyedEvent<K>, K> {
  final Class<E> eventClass;
  final K key;
  final Action<E> action;

  Subscription(Class<E> eventClass, K key, Action<E> action) {
    this.eventClass = eventClass;
    this.key = key;
    this.action = action;
  }
}
