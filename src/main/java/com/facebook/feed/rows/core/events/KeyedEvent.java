/*
 * A one-method interface parameterized by the key's type.
 */
package com.facebook.feed.rows.core.events;

/**
 * An event addressed by key: only the subscribers registered for the same key receive it.
 */
public interface KeyedEvent<K> {
  K getKey();
}
