/*
 * Holds no state; its private constructor keeps it from being instantiated.
 */
package com.facebook.feed.util.event;

/**
 * Events of the feed's photos; each is a PhotoEvents$X class.
 */
public final class PhotoEvents {
  private PhotoEvents() {
  }
}
