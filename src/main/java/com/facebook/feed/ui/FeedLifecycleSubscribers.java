/*
 * A single call, subscribe, wires up the feed's processors.
 */
package com.facebook.feed.ui;

/**
 * Subscribes a feed's event processors to its events stream when the feed comes into use.
 */
public interface FeedLifecycleSubscribers {
  void subscribe();
}
