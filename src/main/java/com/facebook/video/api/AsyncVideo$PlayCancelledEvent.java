/*
 * The event carries no data. dispatchTo casts the handler, so the bus must pass only
 * AsyncVideo$PlayCancelledEvent$Handler instances, or the cast throws ClassCastException.
 */
package com.facebook.video.api;

import com.facebook.common.eventbus.TypedEvent;
import com.facebook.common.eventbus.TypedHandler;

/**
 * Posted on a video's bus when a requested play is dropped (paused or stopped) before the video started.
 */
public class AsyncVideo$PlayCancelledEvent extends TypedEvent<AsyncVideo$PlayCancelledEvent$Handler> {

  @Override
  public final void dispatchTo(TypedHandler handler) {
    ((AsyncVideo$PlayCancelledEvent$Handler) handler).onPlayCancelled(this);
  }
}
