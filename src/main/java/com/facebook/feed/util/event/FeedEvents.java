/*
 * Holds nothing, and its private constructor keeps it from being instantiated.
 */
package com.facebook.feed.util.event;

/**
 * Events of the feed's like and comment buttons; each is a FeedEvents$X class.
 */
public final class FeedEvents {
  private FeedEvents() {
  }
}
