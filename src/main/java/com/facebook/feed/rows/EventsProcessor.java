/*
 * Exposes only subscribe, so callers can start processing but cannot stop it through this type.
 */
package com.facebook.feed.rows;

/**
 * Listens to feed events (likes, friending, ...) and applies them to the feed once subscribed.
 */
public interface EventsProcessor {
  void subscribe();
}
