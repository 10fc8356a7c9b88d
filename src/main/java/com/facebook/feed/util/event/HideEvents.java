/*
 * A holder class that cannot be instantiated; its private constructor blocks any instance.
 */
package com.facebook.feed.util.event;

/**
 * Events of hiding and deleting stories on the feed's event bus; each is a HideEvents$X class.
 */
public final class HideEvents {
  private HideEvents() {
  }
}
