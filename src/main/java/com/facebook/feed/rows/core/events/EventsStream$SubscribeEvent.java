/*
 * Carries the pair and action unchanged; getKey and getPair return the same pair, and the action
 * comes back raw.
 */
package com.facebook.feed.rows.core.events;

import android.util.Pair;

/**
 * A subscription made while events were being dispatched, queued until the dispatch ends. Its key
 * is the class and key pair the action listens on.
 */
class EventsStream$SubscribeEvent implements KeyedEvent<Pair> {
  private final Pair pair;
  private final Action<?> action;

  EventsStream$SubscribeEvent(Pair pair, Action<?> action, byte unused) {
    this.pair = pair;
    this.action = action;
  }

  @Override
  public final Pair getKey() {
    return pair;
  }

  final Pair getPair() {
    return pair;
  }

  /**
   * Returned without a type argument, so the caller casts it back.
   */
  final Action getAction() {
    return action;
  }
}
