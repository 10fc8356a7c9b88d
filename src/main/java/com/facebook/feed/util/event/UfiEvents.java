/*
 * A holder class with no state; the private constructor blocks instances.
 */
package com.facebook.feed.util.event;

/**
 * Events of the UFI (likes, comments, shares) on the feed's event bus; each is a UfiEvents$X class.
 */
public final class UfiEvents {
  private UfiEvents() {
  }
}
