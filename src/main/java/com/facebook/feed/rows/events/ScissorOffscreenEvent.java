/*
 * Has no fields and carries no data, so every instance is alike; its key is always null.
 */
package com.facebook.feed.rows.events;

import com.facebook.feed.rows.core.events.KeyedEvent;

/**
 * Posted when the scissor row is unbound, i.e. scrolled off the screen or recycled. It concerns
 * the whole feed, so it carries no key and reaches the listeners subscribed without one.
 */
public class ScissorOffscreenEvent implements KeyedEvent<Void> {

  @Override
  public final Void getKey() {
    return null;
  }
}
